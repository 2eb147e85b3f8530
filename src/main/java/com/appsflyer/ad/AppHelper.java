package com.appsflyer.ad;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Handler;

import com.appsflyer.Ej7Azvw_smashball_2;
import com.facebook.appevents.AppEventsLogger;

public class AppHelper {
    public static Application getContext() {
        return Ej7Azvw_smashball_2.getContext();
    }

    public static boolean getIsNewDay() {
        return Ej7Azvw_smashball_2.getIsNewDay();
    }

    public static Handler getHandler() {
        return Ej7Azvw_smashball_2.getHandler();
    }

    public static Activity getCurrentActivity() {
        return Ej7Azvw_smashball_2.YREbalF_smashball();
    }

    public static boolean isDebuggable(Context context) {
        return (0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
    }

    public static AppEventsLogger getAppEventsLogger() {
        return Ej7Azvw_smashball_2.HAUnwdg_smashball();
    }
}
