// Stand-in for AppLovin MAX (not served here): a rewarded ad, one per ad unit, that "loads" on the main looper and "shows" by calling its listeners.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.sdk.AppLovinSdk;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd {
    private static final String TAG = "MaxStandIn";
    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();

    private final String adUnitId;
    private MaxRewardedAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private boolean ready = false;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    // Like MAX: one instance per ad unit id.
    public static synchronized MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        MaxRewardedAd ad = INSTANCES.get(adUnitId);
        if (ad == null) {
            ad = new MaxRewardedAd(adUnitId);
            INSTANCES.put(adUnitId, ad);
        }
        return ad;
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    // Posts to the main looper, then reports the load (or, with AppLovinSdk.failLoads, its failure).
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (AppLovinSdk.failLoads) {
                    ready = false;
                    if (listener != null) {
                        listener.onAdLoadFailed(adUnitId, new MaxError("stand-in: loads fail (AppLovinSdk.failLoads) for " + adUnitId));
                    }
                    return;
                }
                ready = true;
                if (listener != null) {
                    listener.onAdLoaded(new MaxAd(adUnitId, MaxAdFormat.REWARDED));
                }
            }
        });
    }

    public void showAd() {
        showAd(null);
    }

    // Calls onAdDisplayed, onAdRevenuePaid (if set), onRewardedVideoStarted, onRewardedVideoCompleted,
    // onUserRewarded, then onAdHidden; the ad is no longer ready.
    public void showAd(String placement) {
        MaxAd ad = new MaxAd(adUnitId, MaxAdFormat.REWARDED);
        if (!ready) {
            if (listener != null) {
                listener.onAdDisplayFailed(ad, new MaxError("stand-in: ad not ready for " + adUnitId));
            }
            return;
        }
        ready = false;
        Log.v(TAG, "rewarded shown: " + adUnitId + " placement " + placement);
        if (listener != null) {
            listener.onAdDisplayed(ad);
        }
        if (revenueListener != null) {
            revenueListener.onAdRevenuePaid(ad);
        }
        if (listener != null) {
            listener.onRewardedVideoStarted(ad);
            listener.onRewardedVideoCompleted(ad);
            listener.onUserRewarded(ad, new MaxReward());
            listener.onAdHidden(ad);
        }
    }
}
