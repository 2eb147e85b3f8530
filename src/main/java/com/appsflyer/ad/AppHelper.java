/*
 * Static pass-throughs to AppGlobals for the application, new-day flag, handler, current activity
 * and events logger, plus a debuggable check.
 */
package com.appsflyer.ad;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Handler;

import com.appsflyer.AppGlobals;
import com.facebook.appevents.AppEventsLogger;

public class AppHelper {
    public static Application getContext() {
        return AppGlobals.getContext();
    }

    public static boolean getIsNewDay() {
        return AppGlobals.getIsNewDay();
    }

    public static Handler getHandler() {
        return AppGlobals.getHandler();
    }

    public static Activity getCurrentActivity() {
        return AppGlobals.getActivity();
    }

    /**
     * True when the FLAG_DEBUGGABLE bit is set in the app's info flags.
     */
    public static boolean isDebuggable(Context context) {
        return (0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
    }

    public static AppEventsLogger getAppEventsLogger() {
        return AppGlobals.getAppEventsLogger();
    }
}
