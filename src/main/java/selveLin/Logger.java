/*
 * Wraps android.util.Log at debug, verbose and error levels. A static flag, true by default,
 * silences all three levels once setDebug(false) is called; the class is package-private.
 */
package selveLin;

import android.util.Log;

class Logger {

    private static boolean DEBUG = true;

    public static void setDebug(boolean debug) {
        DEBUG = debug;
    }

    public static void d(String tag, String msg) {
        if (!DEBUG) {
            return;
        }

        Log.d(tag, msg);
    }

    public static void v(String tag, String msg) {
        if (!DEBUG) {
            return;
        }

        Log.v(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (!DEBUG) {
            return;
        }

        Log.e(tag, msg);
    }

}
