package com.appsflyer;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.appevents.AppEventsLogger;


public class AppGlobals {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Application application;
    private static Activity activity;
    private static boolean isNewDay = false;
    private static Boolean firstLaunch = null;
    public static boolean inForeground;
    private static long startTime = System.currentTimeMillis();
    private static AppEventsLogger appEventsLogger = null;

    public static Handler getHandler() {
        return HANDLER;
    }

    public static void init(Application app) {
        application = app;
        isNewDay = checkNewDay();
        isFirstLaunch();
        startTime = System.currentTimeMillis();
        initAppEventsLogger(application);
    }

    public static void setActivity(Activity activity) {
        AppGlobals.activity = activity;
    }

    public static Activity getActivity() {
        return activity;
    }

    public static Application getContext() {
        return application;
    }

    public static void setContext(Application context) {
        AppGlobals.application = context;
    }

    public static boolean getIsNewDay() {
        return isNewDay;
    }

    // Reads a stored flag once (default true) and clears it in storage when it was set.
    public static boolean isFirstLaunch() {
        if (firstLaunch == null) {
            firstLaunch = RendaLix.AppUtils.getByKey(getContext(), "first_launch", Boolean.valueOf(true));
            if (firstLaunch) {
                RendaLix.AppUtils.putAndCommitKey(getContext(), "first_launch", false);
            }
        }

        return firstLaunch;
    }

    public static long getStartTime() {
        return startTime;
    }

    public static long getTimeSinceStart() {
        return System.currentTimeMillis() - getStartTime();
    }

    // Returns true and stores the current time when the stored time lies on another day.
    private static boolean checkNewDay() {

        long lastDate = RendaLix.AppUtils.getByKey(getContext(), "last_launch_time", 0L);
        long currentDate = System.currentTimeMillis();

        int oldDays = (int) (lastDate / (24 * 60 * 60 * 1000));
        int currentDays = (int) (currentDate / (24 * 60 * 60 * 1000));

        if (currentDays != oldDays) {
            RendaLix.AppUtils.putAndCommitKey(getContext(), "last_launch_time", currentDate);
            return true;
        }

        return false;
    }

    private static void initAppEventsLogger(Context context) {
        String metaData = RendaLix.AppUtils.getMetaData(context, "com.facebook.sdk.ApplicationId");
        Log.v(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + metaData);
        if (!TextUtils.isEmpty(metaData) && !TextUtils.equals(metaData, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""))) {
            setAppEventsLogger(AppEventsLogger.newLogger(context));
        }
    }

    public static AppEventsLogger getAppEventsLogger() {
        return appEventsLogger;
    }

    private static void setAppEventsLogger(AppEventsLogger logger) {
        AppGlobals.appEventsLogger = logger;
    }

}
