// Stand-in for the Tapjoy SDK (not served here): its version.
package com.tapjoy;

public final class Tapjoy {
    private Tapjoy() {
    }

    public static String getVersion() {
        return "stand-in";
    }
}
