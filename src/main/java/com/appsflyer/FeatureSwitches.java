package com.appsflyer;

import android.content.Context;

/**
 * The build's feature switches, read by the SDK's parts.
 */
public class FeatureSwitches {
    // NetOpt (network optimisation) on
    static boolean netOpt = true;
    // game server stack A (JSON over WebSocket) instead of stack B (Pomelo)
    static boolean jsonStack = false;
    // IronSource's GoldSource mediation on
    static boolean goldSource = false;
    // MediationMiscSdk's ad families (icons, offer wall) on
    static boolean miscSdk = true;
    // ad revenue events on
    static boolean adRevenue = true;
    // remote config's cached values override the defaults
    static boolean cachedConfig = true;
    // the package name comes from remote config instead of the app's own
    static boolean configPackageName = false;
    // the app key that goes with server URLs and the mediation start
    static String appKey = "";

    public static boolean isNetOptEnabled() {
        return netOpt;
    }

    public static boolean isJsonStack() {
        return jsonStack;
    }

    public static boolean isGoldSourceEnabled() {
        return goldSource;
    }

    public static boolean isMiscSdkEnabled() {
        return miscSdk;
    }

    public static boolean isAdRevenueEnabled() {
        return adRevenue;
    }

    public static boolean isCachedConfigEnabled() {
        return cachedConfig;
    }

    public static boolean isConfigPackageName(Context context) {
        return configPackageName;
    }

    public static String getAppKey() {
        return appKey;
    }
}
