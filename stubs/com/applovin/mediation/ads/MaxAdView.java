// Stand-in for AppLovin MAX (not served here): a banner view (a FrameLayout in one plain colour, no creative) that "loads" on the main looper.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
        setBackgroundColor(0xFF6A1B9A);
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    // Posts to the main looper, then calls onAdLoaded and, a banner counting as displayed once loaded,
    // onAdRevenuePaid if a revenue listener is set; with AppLovinSdk.failLoads it calls onAdLoadFailed instead.
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (AppLovinSdk.failLoads) {
                    if (listener != null) {
                        listener.onAdLoadFailed(adUnitId, new MaxError("stand-in: loads fail (AppLovinSdk.failLoads) for " + adUnitId));
                    }
                    return;
                }
                MaxAd ad = new MaxAd(adUnitId, MaxAdFormat.BANNER);
                if (listener != null) {
                    listener.onAdLoaded(ad);
                }
                if (revenueListener != null) {
                    revenueListener.onAdRevenuePaid(ad);
                }
            }
        });
    }

    // The stand-in runs no refresh timer; it logs where the banner stands when its refresh would start or stop.
    public void startAutoRefresh() {
        android.util.Log.v("MaxStandIn", "banner shown: " + adUnitId + " in " + (getParent() == null ? null : getParent().getClass().getSimpleName()));
    }

    public void stopAutoRefresh() {
        android.util.Log.v("MaxStandIn", "banner hidden: " + adUnitId);
    }
}
