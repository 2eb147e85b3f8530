package NWL2BYK_smashball;

import android.content.Context;

import com.velredex.smashball.utils.UmengUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's own event log: events, labelled events, timed events and errors; timed events (the session's end)
 * are uploaded through the tracker too.
 */
public class EventLog {

    public static void reportError(Context context, String error) {
        UmengUtil.UmengOnEvent("error", error);
    }

    public static void onEvent(Context context, String eventId, String label) {
        UmengUtil.UmengOnEvent(eventId, label);
    }

    public static void onEventValue(Context context, String eventId, HashMap<String, Object> values, int duration) {
        Map<String, Object> map = new HashMap<>(values);
        map.put("duration", duration);
        UmengUtil.UmengOnEventObject(eventId, map);
        cytaLia.Tracker.logEvent(eventId, map, true, false);
    }

    public static void onEvent(Context context, String eventId) {
        UmengUtil.UmengOnEvent(eventId, "");
    }
}
