/*
 * Keeps one wrapper per ad unit in a static map, creating a MaxRewardedAd and its forwarding
 * listeners only on the first request for that unit. Every callback goes to an optional host
 * listener. Show, hide, click, reward and revenue events are also logged through AdLogger. Callers
 * get the wrapper with getInstance, set listeners, call loadAd, then check isReady before showAd.
 */
package lanvoNor;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

import java.util.HashMap;
import java.util.Map;

public class RewardedAdWrapper {

    /**
     * Entries are added by getInstance and never removed here, so each cached wrapper lives as
     * long as the class.
     */
    private static final Map<String, RewardedAdWrapper> INSTANCES = new HashMap<>();

    private MaxRewardedAd rewardedAd;
    private MaxRewardedAdListener listener;
    private MaxAdRevenueListener revenueListener;

    /**
     * Example: getInstance("A", first) builds and caches a wrapper. A later getInstance("A",
     * second) returns that same wrapper and ignores second.
     */
    public static RewardedAdWrapper getInstance(String adUnit, Activity activity) {
        RewardedAdWrapper instance = INSTANCES.get(adUnit);
        if (instance != null) {
            return instance;
        }
        RewardedAdWrapper wrapper = new RewardedAdWrapper(adUnit, activity);
        INSTANCES.put(adUnit, wrapper);
        return wrapper;
    }

    /**
     * Private so that instances come only through getInstance and its cache.
     */
    private RewardedAdWrapper(String adUnit, Activity activity) {
        rewardedAd = MaxRewardedAd.getInstance(adUnit, activity);

        rewardedAd.setListener(new MaxRewardedAdListener() {
            @Override public void onRewardedVideoStarted(MaxAd ad) {
                if (listener != null) listener.onRewardedVideoStarted(ad);
            }
            @Override public void onRewardedVideoCompleted(MaxAd ad) {
                if (listener != null) listener.onRewardedVideoCompleted(ad);
            }
            @Override public void onUserRewarded(MaxAd ad, MaxReward reward) {
                if (listener != null) listener.onUserRewarded(ad, reward);
                // The host listener runs before the log entry is written.
                AdLogger.logAd("rewarded_user_rewarded",
                        "max", ad);
            }
            @Override public void onAdLoaded(MaxAd ad) {
                if (listener != null) listener.onAdLoaded(ad);
            }
            @Override public void onAdLoadFailed(String adUnitId, MaxError error) {
                if (listener != null) listener.onAdLoadFailed(adUnitId, error);
            }
            @Override public void onAdDisplayed(MaxAd ad) {
                if (listener != null) listener.onAdDisplayed(ad);
                AdLogger.logAd("rewarded_shown",
                        "max", ad);
            }
            @Override public void onAdHidden(MaxAd ad) {
                if (listener != null) listener.onAdHidden(ad);
                AdLogger.logAd("rewarded_hidden",
                        "max", ad);
            }
            @Override public void onAdClicked(MaxAd ad) {
                if (listener != null) listener.onAdClicked(ad);
                AdLogger.logAd("rewarded_clicked",
                        "max", ad);
            }
            @Override public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                if (listener != null) listener.onAdDisplayFailed(ad, error);
            }
        });

        rewardedAd.setRevenueListener(new MaxAdRevenueListener() {
            @Override public void onAdRevenuePaid(MaxAd ad) {
                if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
                AdLogger.logAd("revenue",
                        "max", ad);
            }
        });
    }

    /**
     * One wrapper is shared per ad unit, so a later setListener replaces the earlier listener, and
     * that caller receives all further callbacks.
     */
    public void setListener(MaxRewardedAdListener listener) { this.listener = listener; }
    public void setRevenueListener(MaxAdRevenueListener l) { this.revenueListener = l; }
    public boolean isReady() { return rewardedAd.isReady(); }
    public void showAd() { rewardedAd.showAd(); }
    public void showAd(String placement) { rewardedAd.showAd(placement); }
    /**
     * The activity argument is unused, so this behaves exactly like showAd(placement).
     */
    public void showAd(Activity activity, String placement) { showAd(placement); }

    public void loadAd() { rewardedAd.loadAd(); }
}
