package com.appsflyer;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.velredex.smashball.utils.UmengUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The analytics wrapper: counts events, errors and page sessions through UmengUtil, and hands each to the SDK's
 * own tracker (cytaLia.Tracker), which uploads them.
 */
public class AnalyticsWrapper {
    private static final String TAG = "YREbalF";

    public static void onEvent(Context ctx, String eventName) {
        UmengUtil.UmengOnEvent(eventName, "");
        cytaLia.Tracker.logEvent(eventName, new HashMap<String, Object>());
    }

    public static void reportError(Context ctx, Throwable throwable) {
        reportError(Log.getStackTraceString(throwable));
    }

    public static void onEvent(Context ctx, String key, String value) {
        UmengUtil.UmengOnEvent(key, value);
        cytaLia.Tracker.logEvent(key, Collections.<String, Object>singletonMap("label", value));
    }

    public static void logInfo(Context ctx, String info) {
        UmengUtil.UmengOnEvent("info", info);
        cytaLia.Tracker.logEvent("info", Collections.<String, Object>singletonMap("info", info));
    }

    public static void onEvent(Context ctx, String eventName, Map<String, String> params) {
        Map<String, Object> map = params == null ? new HashMap<>() : new HashMap<String, Object>(params);
        UmengUtil.UmengOnEventObject(eventName, map);
        cytaLia.Tracker.logEvent(eventName, map);
    }

    public static void onEventValue(Context ctx, String eventName, Map<String, String> params, int value) {
        Map<String, Object> map = params == null ? new HashMap<>() : new HashMap<String, Object>(params);
        map.put("__ct__", value);
        UmengUtil.UmengOnEventObject(eventName, map);
        cytaLia.Tracker.logEvent(eventName, map);
    }

    public static void reportError(String error) {
        Log.e(TAG, "error: " + error);
        UmengUtil.UmengOnEvent("error", error);
        cytaLia.Tracker.logNameValue("error", error);
    }

    public static void onResume(Activity activity) {
        UmengUtil.UmengOnEvent("page_start", activity.getClass().getSimpleName());
        cytaLia.Tracker.logEvent("page_start", Collections.<String, Object>singletonMap("screen", activity.getClass().getSimpleName()), false, false);
    }

    public static void onPause(Activity activity) {
        UmengUtil.UmengOnEvent("page_end", activity.getClass().getSimpleName());
        cytaLia.Tracker.logEvent("page_end", Collections.<String, Object>singletonMap("screen", activity.getClass().getSimpleName()), false, false);
    }
}
