// Stand-in for the Chartboost SDK (not served here): its version.
package com.chartboost.sdk;

public final class Chartboost {
    private Chartboost() {
    }

    public static String getSDKVersion() {
        return "stand-in";
    }
}
