package com.appsflyer;

import android.content.Context;

/**
 * The build's feature switches, read by the SDK's parts.
 */
public class ixsaVel_2 {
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

    public static boolean GaltaNor() {
        return netOpt;
    }

    public static boolean fo07Ibk_smashball() {
        return jsonStack;
    }

    public static boolean sBVpA3r_smashball() {
        return goldSource;
    }

    public static boolean tortedor() {
        return miscSdk;
    }

    public static boolean velleVik() {
        return adRevenue;
    }

    public static boolean CHMXdp8_smashball() {
        return cachedConfig;
    }

    public static boolean fExoANu_smashball(Context context) {
        return configPackageName;
    }

    public static String ixsaVel() {
        return appKey;
    }
}
