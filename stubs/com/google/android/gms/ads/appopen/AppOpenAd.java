// Stand-in for Google Mobile Ads / AdMob (not served here): an app-open ad that "loads" on the main looper and "shows" by calling its callback.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    /** Stand-in only: when true, load() ends in onAdFailedToLoad instead of onAdLoaded. False by default. */
    public static boolean failLoads = false;

    /** Stand-in only: an ad loaded while this is true is stale (as an expired ad): each show() of it fails. False by default. */
    public static boolean failShows = false;

    private static final String TAG = "AppOpenAdStandIn";

    private final String adUnitId;
    private final boolean stale = failShows;
    private FullScreenContentCallback fullScreenContentCallback;

    private AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(LoadAdError loadAdError) {
        }
    }

    // Posts to the main looper, then calls onAdLoaded with a new ad for the unit (or onAdFailedToLoad with failLoads).
    public static void load(Context context, final String adUnitId, AdRequest request, int orientation,
                            final AppOpenAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (failLoads) {
                    callback.onAdFailedToLoad(new LoadAdError(3,
                            "stand-in: loads fail (AppOpenAd.failLoads) for " + adUnitId, "com.google.android.gms.ads"));
                    return;
                }
                callback.onAdLoaded(new AppOpenAd(adUnitId));
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    // Calls onAdShowedFullScreenContent, then onAdDismissedFullScreenContent (a stale ad: onAdFailedToShowFullScreenContent).
    public void show(Activity activity) {
        FullScreenContentCallback callback = fullScreenContentCallback;
        if (stale) {
            Log.v(TAG, "app-open ad failed to show: " + adUnitId);
            if (callback != null) callback.onAdFailedToShowFullScreenContent(new AdError(1, "stand-in: stale ad", "com.google.android.gms.ads"));
            return;
        }
        Log.v(TAG, "app-open ad shown: " + adUnitId);
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
