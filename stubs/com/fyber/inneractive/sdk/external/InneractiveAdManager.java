// Stand-in for the Fyber (Inneractive) SDK (not served here): its version.
package com.fyber.inneractive.sdk.external;

public final class InneractiveAdManager {
    private InneractiveAdManager() {
    }

    public static String getVersion() {
        return "stand-in";
    }
}
