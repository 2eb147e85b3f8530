/*
 * Keeps one shared interstitial slot built on lanvoNor.InterstitialAdWrapper and AppLovin MAX
 * callbacks. The unit id must be set before initialize, which builds the wrapper, attaches a
 * listener and starts loading. That listener forwards each event to the optional AdListener,
 * tagged with the static currentPlacement. It reloads once an ad is hidden. After a load or
 * display failure it posts a delayed retry through AppHelper's handler, with a delay that doubles
 * per failure and resets on load, display or hide.
 */
package com.appsflyer.ad;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import java.util.Date;

public class InterstitialAdManager {
    private static final InterstitialAdManager INSTANCE;
    private static String TAG;
    /**
     * Shared across all instances and changed only by showInterstitialAd, so events before the
     * first show carry the empty string.
     */
    public static String currentPlacement = "";
    /**
     * Epoch milliseconds of the last display or hide; stays 0 until an ad is first displayed.
     */
    private long lastAdTimeMillis = 0;
    private AdListener listener = null;
    private String adUnitId = "";

    private lanvoNor.InterstitialAdWrapper interstitialAd;
    private int retryAttempt = 0;

    static {
        TAG = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
        INSTANCE = new InterstitialAdManager();
    }

    private InterstitialAdManager() {
    }

    public static InterstitialAdManager getInstance() {
        return INSTANCE;
    }

    public InterstitialAdManager initialize(Activity activity) {
        loadAd(activity);
        return this;
    }

    /**
     * The placement argument does not affect the result: only a non-null wrapper that reports
     * ready yields true.
     */
    public boolean hasInterstitialAd(String placement) {
        if (interstitialAd == null) return false;
        if (interstitialAd.isReady()) {
            return true;
        }
        return false;
    }
     
    public void showInterstitialAd(Activity activity, String placement) {
        if (hasInterstitialAd(placement)) {
            currentPlacement = placement;
            interstitialAd.showAd(activity, placement);
        }
    }

    public long getLastAdTimeMillis() {
        return lastAdTimeMillis;
    }

    public void updateLastAdTime() {
        lastAdTimeMillis = new Date().getTime();
    }

    public InterstitialAdManager setAdEventListener(AdListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Stores the id without loading; call before initialize, since loadAd returns early on an
     * empty id.
     */
    public InterstitialAdManager setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
        return this;
    }

    /**
     * Unlike setAdUnitId, a non-empty id that differs from the current one triggers a fresh load
     * on AppHelper's current activity; empty or equal ids leave everything unchanged.
     */
    public InterstitialAdManager updateAdUnitId(String adUnitId) {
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
        loadAd(AppHelper.getCurrentActivity());
        return this;
    }

    private void loadAd(Activity activity) {
        if (TextUtils.isEmpty(adUnitId)) {
            Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        if (TextUtils.equals(adUnitId, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""))) {
            Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            return;
        }


        // A null or finishing activity aborts before the wrapper is replaced, so any earlier
        // wrapper stays in use.
        if ((activity == null) || activity.isFinishing()) {
            Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        interstitialAd = new lanvoNor.InterstitialAdWrapper(adUnitId, activity);
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                if (listener != null) listener.onAdLoaded(currentPlacement);
                resetRetryAttempt();
            }
 
            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                Log.e(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + error.getAdLoadFailureInfo());
                if (listener != null) listener.onAdFailed(currentPlacement);
                scheduleRetry();
            }
 
            @Override
            public void onAdDisplayed(MaxAd ad) {
                if (listener != null) listener.onAdOpened(currentPlacement);
                updateLastAdTime();
                resetRetryAttempt();
            }
 
            @Override
            public void onAdHidden(MaxAd ad) {
                resetRetryAttempt();
                // The next ad is requested before the listener hears of the close, so the slot
                // refills without caller action.
                if (interstitialAd != null) interstitialAd.loadAd();
                if (listener != null) listener.onAdClosed(currentPlacement);
                updateLastAdTime();
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                if (listener != null) listener.onAdClicked(currentPlacement);
            }
 
            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                Log.e(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + error.getAdLoadFailureInfo());
                scheduleRetry();
            }
        });
        interstitialAd.loadAd();
    }

    /**
     * One shared Runnable loads whatever wrapper is current when it runs, not the one that failed.
     */
    private final Runnable retryRunnable = new Runnable() {
        @Override
        public void run() {
            if (interstitialAd != null) interstitialAd.loadAd();
        }
    };

    private void scheduleRetry() {
       // Caps the exponent at 9, so the longest delay is 2^9 * 1000 = 512000 ms; after that
       // retryAttempt grows to 10 and is clamped back on each later failure.
       if (retryAttempt > 9) {
           retryAttempt = 9;
       }
        
        // Calculate exponential backoff: 1s, 2s, 4s, 8s, 16s...
        int retryDelay = (int) Math.pow(2, retryAttempt) * 1000;

        // Schedule with manual backoff
        AppHelper.getHandler().postDelayed(retryRunnable, retryDelay);

        // Increase retry count
        retryAttempt++;
    }
 
    private void resetRetryAttempt() {
        retryAttempt = 0;
     }
}
