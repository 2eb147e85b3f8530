/*
 * Gates Android logging behind a static flag that starts off; until setIsDebug(true) is called, v
 * and d print nothing, and both log at debug level.
 */
package RendaLix;

import android.util.Log;

public class DebugLog {
    private static boolean debug = false;

    public static void setIsDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static boolean getDebug() {
        return debug;
    }

    public static void v(String TAG, String msg) {
        if (debug) {
            Log.d(TAG, msg);
        }
    }

    public static void d(String TAG, String msg) {
        if (debug) {
            Log.d(TAG, msg);
        }
    }
}
