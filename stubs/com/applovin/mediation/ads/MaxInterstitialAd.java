// Stand-in for AppLovin MAX (not served here): an interstitial that "loads" on the main looper and "shows" by calling its listeners.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

public class MaxInterstitialAd {
    private static final String TAG = "MaxStandIn";

    private final String adUnitId;
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private boolean ready = false;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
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
                    listener.onAdLoaded(new MaxAd(adUnitId, MaxAdFormat.INTERSTITIAL));
                }
            }
        });
    }

    public void showAd() {
        showAd(null);
    }

    // Calls onAdDisplayed, onAdRevenuePaid (if a revenue listener is set), then onAdHidden; the ad is no longer ready.
    public void showAd(String placement) {
        MaxAd ad = new MaxAd(adUnitId, MaxAdFormat.INTERSTITIAL);
        if (!ready) {
            if (listener != null) {
                listener.onAdDisplayFailed(ad, new MaxError("stand-in: ad not ready for " + adUnitId));
            }
            return;
        }
        ready = false;
        Log.v(TAG, "interstitial shown: " + adUnitId + " placement " + placement);
        if (listener != null) {
            listener.onAdDisplayed(ad);
        }
        if (revenueListener != null) {
            revenueListener.onAdRevenuePaid(ad);
        }
        if (listener != null) {
            listener.onAdHidden(ad);
        }
    }
}
