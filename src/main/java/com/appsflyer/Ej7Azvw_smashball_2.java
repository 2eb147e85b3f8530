package com.appsflyer;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.appevents.AppEventsLogger;


public class Ej7Azvw_smashball_2 {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Application N0Ptr8j_smashball;
    private static Activity eUlLpZn_smashball;
    private static boolean NCXtPzN_smashball = false;
    private static Boolean NiDF0BS_smashball = null;
    public static boolean ht5GXqV_smashball;
    private static long VPyJqGn_smashball = System.currentTimeMillis();
    private static AppEventsLogger Aaa4EWh_smashball = null;

    public static Handler getHandler() {
        return HANDLER;
    }

    public static void init(Application app) {
        N0Ptr8j_smashball = app;
        NCXtPzN_smashball = renviRa();
        norneVo();
        VPyJqGn_smashball = System.currentTimeMillis();
        lanvoNor(N0Ptr8j_smashball);
    }

    public static void fExoANu_smashball(Activity activity) {
        Ej7Azvw_smashball_2.eUlLpZn_smashball = activity;
    }

    public static Activity YREbalF_smashball() {
        return eUlLpZn_smashball;
    }

    public static Application getContext() {
        return N0Ptr8j_smashball;
    }

    public static void fExoANu_smashball(Application context) {
        Ej7Azvw_smashball_2.N0Ptr8j_smashball = context;
    }

    public static boolean getIsNewDay() {
        return NCXtPzN_smashball;
    }

    // Reads a stored flag once (default true) and clears it in storage when it was set.
    public static boolean norneVo() {
        if (NiDF0BS_smashball == null) {
            NiDF0BS_smashball = RendaLix.AppUtils.getByKey(getContext(), "first_launch", Boolean.valueOf(true));
            if (NiDF0BS_smashball) {
                RendaLix.AppUtils.putAndCommitKey(getContext(), "first_launch", false);
            }
        }

        return NiDF0BS_smashball;
    }

    public static long K2HMHa5_smashball() {
        return VPyJqGn_smashball;
    }

    public static long selveLin() {
        return System.currentTimeMillis() - K2HMHa5_smashball();
    }

    // Returns true and stores the current time when the stored time lies on another day.
    private static boolean renviRa() {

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

    private static void lanvoNor(Context context) {
        String metaData = RendaLix.AppUtils.getMetaData(context, "com.facebook.sdk.ApplicationId");
        Log.v(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + metaData);
        if (!TextUtils.isEmpty(metaData) && !TextUtils.equals(metaData, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""))) {
            fExoANu_smashball(AppEventsLogger.newLogger(context));
        }
    }

    public static AppEventsLogger HAUnwdg_smashball() {
        return Aaa4EWh_smashball;
    }

    private static void fExoANu_smashball(AppEventsLogger logger) {
        Ej7Azvw_smashball_2.Aaa4EWh_smashball = logger;
    }

}
