// Stand-in for AppLovin MAX (not served here): the SDK object; also holds the stand-in's one failure switch.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class AppLovinSdk {
    public static final String VERSION = "stand-in";

    /**
     * Stand-in only: when true, every MAX ad load (MaxInterstitialAd, MaxRewardedAd, MaxAdView)
     * ends in onAdLoadFailed(adUnitId, error) instead of onAdLoaded. False by default.
     */
    public static boolean failLoads = false;

    private static final String TAG = "AppLovinStandIn";
    private static AppLovinSdk instance;

    private final AppLovinSdkSettings settings = new AppLovinSdkSettings();
    private String userIdentifier;
    private String mediationProvider;

    private AppLovinSdk() {
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    // Posts the completion callback to the main looper.
    public static void initializeSdk(Context context, final SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onSdkInitialized(new AppLovinSdkConfiguration());
                }
            }
        });
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }

    public void setUserIdentifier(String userIdentifier) {
        this.userIdentifier = userIdentifier;
        Log.v(TAG, "user identifier: " + userIdentifier);
    }

    public void setMediationProvider(String mediationProvider) {
        this.mediationProvider = mediationProvider;
        Log.v(TAG, "mediation provider: " + mediationProvider);
    }

    // There is no debugger UI in the stand-in; it logs what it was given.
    public void showMediationDebugger() {
        Log.v(TAG, "mediation debugger: provider " + mediationProvider + ", user " + userIdentifier
                + ", verbose " + settings.isVerboseLogging());
    }
}
