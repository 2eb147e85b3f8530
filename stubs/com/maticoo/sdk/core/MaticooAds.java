// Stand-in for the Maticoo SDK (not served here): activity lifecycle hooks, only logged.
package com.maticoo.sdk.core;

import android.app.Activity;
import android.util.Log;

public final class MaticooAds {
    private static final String TAG = "MaticooStandIn";

    private MaticooAds() {
    }

    public static void onResume(Activity activity) {
        Log.v(TAG, "onResume " + (activity != null ? activity.getClass().getSimpleName() : null));
    }

    public static void onPause(Activity activity) {
        Log.v(TAG, "onPause " + (activity != null ? activity.getClass().getSimpleName() : null));
    }
}
