// Stand-in for the IronSource SDK (not served here): takes debug settings and an initialize call, and logs them.
package com.ironsource.gold;

import android.util.Log;

import com.ironsource.conf.DebugSettings;

public final class GoldSourceVersionF {
    private static final String TAG = "IronSourceStandIn";
    private static final GoldSourceVersionF INSTANCE = new GoldSourceVersionF();

    private DebugSettings debugSettings;

    private GoldSourceVersionF() {
    }

    public static GoldSourceVersionF getInstance() {
        return INSTANCE;
    }

    public GoldSourceVersionF setDebugSettings(DebugSettings debugSettings) {
        this.debugSettings = debugSettings;
        return this;
    }

    // Nothing is started: the call is logged.
    public void initialize(String id, String appKey) {
        Log.v(TAG, "initialize " + id + " " + appKey + " " + debugSettings);
    }
}
