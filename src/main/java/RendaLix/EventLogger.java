/*
 * Forwards analytics events, values, errors and info logs to AnalyticsWrapper, and times named
 * intervals. recordTime stores a start timestamp per key in a shared map; a later getElapsed call
 * reports the elapsed milliseconds as an event value and removes the key, so each start is
 * measured once.
 */
package RendaLix;

import android.content.Context;
import android.util.Log;

import com.appsflyer.AnalyticsWrapper;

import java.util.HashMap;
import java.util.Map;

public class EventLogger {

    public static void onEvent(Context ctx, String eventName) {
        AnalyticsWrapper.onEvent(ctx, eventName);
    }

    public static void reportError(Context ctx, Throwable throwable) {
        AnalyticsWrapper.reportError(ctx, throwable);
    }

    public static void onEvent(Context ctx, String key, String value) {
        AnalyticsWrapper.onEvent(ctx, key, value);
    }

    public static void logInfo(Context ctx, String info) {
        AnalyticsWrapper.logInfo(ctx, info);
    }

    public static void onEvent(Context ctx, String eventName, Map<String, String> params) {
        AnalyticsWrapper.onEvent(ctx, eventName, params);
    }

    public static void onEventValue(Context ctx, String eventName, Map<String, String> params, int value) {
        AnalyticsWrapper.onEventValue(ctx, eventName, params, value);
    }

    /**
     * Reports only when value is strictly between 0 and limit; otherwise, for example value 0 or
     * value equal to limit, it only writes an error log line with the event name and value.
     */
    public static void logWithLimit(Context ctx, String eventName, Map<String, String> params, int value, int limit) {
        if (value > 0 && value < limit) {
            AnalyticsWrapper.onEventValue(ctx, eventName, params, value);
        } else {
            Log.e(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + eventName + fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + value);
        }
    }

    /**
     * Start times in milliseconds keyed by name; every access synchronizes on the map itself.
     */
    private static final Map<String, Long> lastTimes = new HashMap<>();

    public static void recordTime(Context ctx, String key) {
        synchronized (lastTimes) {
            lastTimes.put(key, System.currentTimeMillis());
        }
    }
    public static long getElapsedSince(Context ctx, String key) {
        // 2147483 seconds is Integer.MAX_VALUE milliseconds divided by 1000, so the bound is
        // effectively the int range of the delta.
        return getElapsed(ctx, key, 2147483);
    }
    /**
     * Returns milliseconds since recordTime and removes the key even when nothing is reported;
     * without a recorded start it returns 0. Example: start at 1000 ms, call at 4500 ms with
     * maxSeconds 3 gives delta 3500, and 3500/1000 is 3, not below 3, so nothing is reported but
     * 3500 is returned. The cast to int wraps for gaps over about 24.8 days.
     */
    public static long getElapsed(Context ctx, String key, int maxSeconds) {
        try {
            synchronized (lastTimes) {
                Long lastTime = lastTimes.get(key);
                if (lastTime != null) {
                    int delta = (int) (System.currentTimeMillis() - lastTime);
                    if (delta > 0 && delta / 1000 < maxSeconds)
                        onEventValue(ctx, key, null, delta);
                    lastTimes.remove(key);
                    return delta;
                }
            }
        } catch (Exception e) {}
        return 0;
    }
}
