// Stand-in for the Adjust SDK (an ad-attribution service, not served here): returns the id it was given, none by default.
package com.adjust.sdk;

public class Adjust {
    static String adid;

    public static String getAdid() {
        return adid;
    }
}
