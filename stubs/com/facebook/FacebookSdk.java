// Stand-in for the Facebook SDK (not served here): the debug switch and logging behaviours are only logged via android.util.Log.
package com.facebook;

import android.util.Log;

public final class FacebookSdk {
    private static final String TAG = "FacebookStandIn";

    private FacebookSdk() {
    }

    public static void setIsDebugEnabled(boolean enabled) {
        Log.v(TAG, "debug enabled: " + enabled);
    }

    public static void addLoggingBehavior(LoggingBehavior behavior) {
        Log.v(TAG, "logging behavior added: " + behavior);
    }
}
