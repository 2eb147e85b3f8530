/*
 * Gates Android logcat output behind one process-wide static flag: each logging method forwards to
 * the matching android.util.Log call only while the flag is true, so nothing is logged until
 * setIsDebug(true) is called.
 */
package com.appsflyer;

import android.util.Log;

public class AppLog {

    /**
     * Shared by every method below; its default is false.
     */
    private static boolean debug;

    public static void setIsDebug(boolean val){
        debug = val;
    }

    public static boolean getDebug() {
        return debug;
    }

    /**
     * The flag is read on each call, so changing it affects the next call; callers still build
     * message strings even when they are discarded.
     */
    public static void d (String TAG, String msg) {
        if (debug) {
            Log.d(TAG, msg);
        }
    }

    public static void d (String TAG, String msg, Throwable throwable) {
        if (debug) {
            Log.d(TAG, msg, throwable);
        }
    }

    public static void e (String TAG, String msg) {
        if (debug) {
            Log.e(TAG, msg);
        }
    }

    public static void e (String TAG, String msg, Throwable throwable) {
        if (debug) {
            Log.e(TAG, msg, throwable);
        }
    }

    public static void i (String TAG, String msg) {
        if (debug) {
            Log.i(TAG, msg);
        }
    }

    public static void i (String TAG, String msg, Throwable throwable) {
        if (debug) {
            Log.i(TAG, msg, throwable);
        }
    }

    public static void v (String TAG, String msg) {
        if (debug) {
            Log.v(TAG, msg);
        }
    }

    public static void v (String TAG, String msg, Throwable throwable) {
        if (debug) {
            Log.v(TAG, msg, throwable);
        }
    }

    public static void w (String TAG, String msg) {
        if (debug) {
            Log.w(TAG, msg);
        }
    }

    /**
     * This overload takes no message, so Log.w records only the throwable.
     */
    public static void w (String TAG, Throwable throwable) {
        if (debug) {
            Log.w(TAG, throwable);
        }
    }

    public static void w (String TAG, String msg, Throwable throwable) {
        if (debug) {
            Log.w(TAG, msg, throwable);
        }
    }
}
