// Stand-in for AppLovin MAX (not served here): what the interstitial and the rewarded ad share; loads on the main looper, shows by calling the listeners.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

abstract class FullscreenAd {
    private final String adUnitId;
    private final MaxAdFormat format;
    private final String kind;
    MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private boolean ready = false;

    FullscreenAd(String adUnitId, MaxAdFormat format, String kind) {
        this.adUnitId = adUnitId;
        this.format = format;
        this.kind = kind;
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
                ready = !AppLovinSdk.failLoads;
                if (listener == null) return;
                if (ready) {
                    listener.onAdLoaded(new MaxAd(adUnitId, format));
                } else {
                    listener.onAdLoadFailed(adUnitId, new MaxError("stand-in: loads fail (AppLovinSdk.failLoads) for " + adUnitId));
                }
            }
        });
    }

    public void showAd() {
        showAd(null);
    }

    // Calls onAdDisplayed, onAdRevenuePaid (if a revenue listener is set), what the kind adds, then onAdHidden;
    // the ad is no longer ready.
    public void showAd(String placement) {
        MaxAd ad = new MaxAd(adUnitId, format);
        if (!ready) {
            if (listener != null) listener.onAdDisplayFailed(ad, new MaxError("stand-in: ad not ready for " + adUnitId));
            return;
        }
        ready = false;
        Log.v("MaxStandIn", kind + " shown: " + adUnitId + " placement " + placement);
        if (listener != null) listener.onAdDisplayed(ad);
        if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
        beforeHidden(ad);
        if (listener != null) listener.onAdHidden(ad);
    }

    void beforeHidden(MaxAd ad) {
    }
}
