/*
 * Loads and shows one rewarded ad through a shared instance, passing ad events to a listener along
 * with the last shown placement. An id is set with setAdUnitId or setAdUnitIdAndLoad, and a load
 * fetches the wrapper for it and attaches callbacks. Failed loads and failed displays are retried
 * on the AppGlobals handler with a doubling delay, which resets after a load, a display or a
 * close. hasRewardedVideo reports readiness and restarts a load once a displayed ad has gone 45
 * seconds without closing; closing an ad preloads the next one.
 */
package com.appsflyer.ad;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public class RewardedAdManager {
    private static final RewardedAdManager INSTANCE = new RewardedAdManager();
    private lanvoNor.RewardedAdWrapper rewardedAd;
    private static String TAG = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");

    private String adUnitId = "";
    /**
     * Exponent for the retry delay: it grows by one per retry, is capped at 9 when read, and is
     * zeroed by resetRetryCount.
     */
    private int retryCount = 0;
    /**
     * Time of the last display; 0 means no display is pending. It is cleared on close or when
     * hasRewardedVideo restarts a load.
     */
    private long displayedAtMillis = 0L;
    private AdListener listener = null;

    /**
     * Static; set by showRewardedVideo and passed to every listener callback, so load events also
     * report the last shown slot.
     */
    public static String currentPlacement = "";

    private RewardedAdManager() {
    }

    public static RewardedAdManager getInstance() {
        return INSTANCE;
    }

    public RewardedAdManager load(Activity act) {
        loadAd(act);
        return this;
    }

    /**
     * Returns false without a wrapper and true when it is ready. Otherwise, if an ad was displayed
     * more than 45 000 ms ago and not closed, it clears the stamp and starts a new load, still
     * returning false: displayed at t and checked at t + 50 000 gives 50 000 > 45 000, so it
     * reloads.
     */
    public boolean hasRewardedVideo(String ignoredSlot) {
        if (rewardedAd == null) return false;
        if (rewardedAd.isReady()) return true;

        final long RELOAD_TIMEOUT_MS = 45000L;
        if (displayedAtMillis > 0L && System.currentTimeMillis() - displayedAtMillis > RELOAD_TIMEOUT_MS) {
            displayedAtMillis = 0L;
            rewardedAd.loadAd();
        }
        return false;
    }

    public void showRewardedVideo(Activity act, String slot) {
        if (!hasRewardedVideo(slot)) return;
        // Set before showAd so the callbacks from this show carry its slot.
        currentPlacement = slot;
        rewardedAd.showAd(act, slot);
    }

    public RewardedAdManager setListener(AdListener listener) {
        this.listener = listener;
        return this;
    }

    public RewardedAdManager setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
        return this;
    }

    public RewardedAdManager setAdUnitIdAndLoad(String adUnitId) {
        if (TextUtils.isEmpty(adUnitId)) {
            Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            return this;
        }
        if (TextUtils.equals(adUnitId, this.adUnitId)) {
            Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            return this;
        }
        this.adUnitId = adUnitId;
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        // Uses the activity from AppGlobals; loadAd skips the load if that activity is null or
        // finishing.
        loadAd(com.appsflyer.AppGlobals.getActivity());
        return this;
    }

    /**
     * Each call fetches the wrapper for the current id and attaches a new listener before loading.
     * Exceptions are printed and swallowed, so callers such as load always get control back.
     */
    private void loadAd(Activity activity) {
        try {
            if (TextUtils.isEmpty(adUnitId)) {
                Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
                return;
            }
            if (TextUtils.equals(adUnitId, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""))) {
                Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
                return;
            }
            if (activity == null || activity.isFinishing()) {
                Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
                return;
            }

            rewardedAd = lanvoNor.RewardedAdWrapper.getInstance(adUnitId, activity);
            rewardedAd.setListener(new MaxRewardedAdListener() {

                @Override
                public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
                    if (listener != null) {
                        listener.onAdRewarded(currentPlacement);
                    }
                }

                @Override
                public void onAdLoaded(MaxAd maxAd) {
                    if (listener != null) {
                        listener.onAdLoaded(currentPlacement);
                    }
                    resetRetryCount();
                }

                @Override
                public void onAdLoadFailed(String s, MaxError maxError) {
                    Log.e(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""),
                            fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + maxError.getMessage());
                    if (listener != null) {
                        listener.onAdFailed(currentPlacement);
                    }
                    scheduleRetry();
                }

                @Override
                public void onAdDisplayed(MaxAd maxAd) {
                    displayedAtMillis = System.currentTimeMillis();
                    if (listener != null) {
                        listener.onAdOpened(currentPlacement);
                    }
                    resetRetryCount();
                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                    Log.e(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + error.getAdLoadFailureInfo());

                    // Shares the same backoff as a failed load.
                    scheduleRetry();
                }

                @Override
                public void onAdHidden(MaxAd maxAd) {
                    // Cleared so hasRewardedVideo does not treat a closed ad as stalled.
                    displayedAtMillis = 0L;
                    if (listener != null) {
                        listener.onAdClosed(currentPlacement);
                    }
                    resetRetryCount();

                    // Preload next
                    if (rewardedAd != null) {
                        rewardedAd.loadAd();
                    }
                }

                @Override
                public void onAdClicked(MaxAd maxAd) {
                    if (listener != null) {
                        listener.onAdClicked(currentPlacement);
                    }
                }

                @Override
                public void onRewardedVideoStarted(MaxAd ad) {
                }

                @Override
                public void onRewardedVideoCompleted(MaxAd ad) {
                }

            });

            rewardedAd.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the wrapper when it runs, so a retry uses whichever wrapper is current at that moment.
     */
    private final Runnable retryRunnable = new Runnable() {
        @Override
        public void run() {
            if (rewardedAd != null) {
                rewardedAd.loadAd();
            }
        }
    };

    /**
     * Delay is 2^retryCount seconds, and retryCount grows after posting: 1000, 2000, 4000 ms and
     * so on. The exponent is reset to 9 before use, so every delay from the tenth retry on is 512
     * 000 ms.
     */
    private void scheduleRetry() {
        int MAX_PACE = 9;
        if (retryCount > MAX_PACE) {
            retryCount = MAX_PACE;
        }
        int delay = (int) Math.pow(2, retryCount) * 1000;
        com.appsflyer.AppGlobals.getHandler().postDelayed(retryRunnable, delay);
        retryCount++;
    }

    private void resetRetryCount() {
        this.retryCount = 0;
    }
}
