// Stand-in for the AdColony SDK (not served here): its version.
package com.adcolony.sdk;

public final class AdColony {
    private AdColony() {
    }

    public static String getSDKVersion() {
        return "stand-in";
    }
}
