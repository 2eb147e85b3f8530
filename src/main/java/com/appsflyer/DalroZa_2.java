package com.appsflyer;

import android.util.Log;

public class DalroZa_2 {

    private static boolean CgsJuaG_smashball;

    public static void setIsDebug(boolean val){
        CgsJuaG_smashball = val;
    }

    public static boolean getDebug() {
        return CgsJuaG_smashball;
    }

    public static void d (String TAG, String msg) {
        if (CgsJuaG_smashball) {
            Log.d(TAG, msg);
        }
    }

    public static void d (String TAG, String msg, Throwable throwable) {
        if (CgsJuaG_smashball) {
            Log.d(TAG, msg, throwable);
        }
    }

    public static void e (String TAG, String msg) {
        if (CgsJuaG_smashball) {
            Log.e(TAG, msg);
        }
    }

    public static void e (String TAG, String msg, Throwable throwable) {
        if (CgsJuaG_smashball) {
            Log.e(TAG, msg, throwable);
        }
    }

    public static void i (String TAG, String msg) {
        if (CgsJuaG_smashball) {
            Log.i(TAG, msg);
        }
    }

    public static void i (String TAG, String msg, Throwable throwable) {
        if (CgsJuaG_smashball) {
            Log.i(TAG, msg, throwable);
        }
    }

    public static void v (String TAG, String msg) {
        if (CgsJuaG_smashball) {
            Log.v(TAG, msg);
        }
    }

    public static void v (String TAG, String msg, Throwable throwable) {
        if (CgsJuaG_smashball) {
            Log.v(TAG, msg, throwable);
        }
    }

    public static void w (String TAG, String msg) {
        if (CgsJuaG_smashball) {
            Log.w(TAG, msg);
        }
    }

    public static void w (String TAG, Throwable throwable) {
        if (CgsJuaG_smashball) {
            Log.w(TAG, throwable);
        }
    }

    public static void w (String TAG, String msg, Throwable throwable) {
        if (CgsJuaG_smashball) {
            Log.w(TAG, msg, throwable);
        }
    }
}
