/*
 * Static front end for event reporting: callers log counts, statuses, events, JSON, user
 * properties, ad revenue and key/value pairs, and each call is wrapped in a typed item and handed
 * to the single Uploader held in impl. init must run first, because it stores the token, starts
 * session tracking and picks the uploader; until impl is set, every logging call only writes an
 * error log and returns. Session callbacks feed session-end and time-slice durations back through
 * logEvent and EventLog. onLoginSuccess and setGameIdAndKey save server settings on the context
 * handler and then tell the uploader through onAddressSet.
 */
package cytaLia;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AppLog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class Tracker {

    /**
     * Shared by every method. It is assigned only inside init, and only while still null, so once
     * an uploader exists later init calls change nothing and no shown code sets it back to null.
     */
    private static Uploader impl = null;

    /**
     * Log tag used by every Log and AppLog call in the class.
     */
    private static String TAG = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
    /**
     * Forwards a name to the attribution wrapper; any exception is printed, so an attribution
     * failure never breaks the logging call that triggered it.
     */
    private static void trackEvent(String eventName) {
        try {
            com.appsflyer.AttributionWrapper.logEvent(eventName);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Falls back to a built-in token when ReportConfig has none stored, so the two-argument init
     * always receives a token.
     */
    public static void init(Application app) {
        String token = ReportConfig.getUserToken();
        if (TextUtils.isEmpty(token)) {
            token = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
        }
        init(app, token);
    }

    /**
     * Work runs only while impl is null. If building the uploader throws, impl stays null and a
     * later init call repeats the whole setup, session tracker included.
     */
    public static void init(Application app, final String token) {
        // The context holder is set up before the guard on every call, because the preference
        // writes and EventLog calls below read AppContextHolder.getContext().
        AppContextHolder.init(app);
        if (impl == null) {
            ReportConfig.setUserToken(token);
            Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")+token);

            // Stores the current wall-clock time in milliseconds under a preference key, once per
            // successful setup.
            AppUtils.putAndCommitKey(AppContextHolder.getContext(), fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), System.currentTimeMillis());
            try {
                // The session tracker is started before impl exists, so each callback checks impl
                // or goes through a method that checks it.
                new lanraLix.SessionTracker().start(app, new lanraLix.SessionListener() {

                    @Override
                    public void onSessionStart() {
                        // A session can start before the uploader below is assigned; in that case
                        // the start is not forwarded.
                        if (impl != null) {
                            impl.onSessionStart();
                        }
                    }

                    @Override
                    public void afterActivityPaused() {
                        // Routes through Tracker.onPause, which logs an error instead of failing
                        // when impl is still null.
                        onPause();
                    }

                    @Override
                    public void onSessionEnd(final String sessionId, final long sessionStartMillis, final long duration) {
                        try {
                            // The duration is narrowed to int for EventLog; a value above
                            // Integer.MAX_VALUE would wrap.
                            NWL2BYK_smashball.EventLog.onEventValue(AppContextHolder.getContext(), "session_end", new HashMap<String, Object>(), (int) duration);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Each slice is reported three ways: a value event, a plain event, and a
                    // session_time event through the uploader. Each has its own try, so a failure
                    // in one does not stop the others.
                    @Override
                    public void onTimeSlice(final String sessionId, final long sessionStartMillis, final long sliceStart, final long duration) {
                        try {
                            NWL2BYK_smashball.EventLog.onEventValue(AppContextHolder.getContext(), fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), new HashMap<String, Object>(), (int) duration);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            // Failures of this plain event are dropped without printing.
                            NWL2BYK_smashball.EventLog.onEvent(AppContextHolder.getContext(), fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));

                        } catch (Exception e) {

                        }

                        try {
                            Map<String, Object> params = new HashMap<String, Object>();
                            JSONObject obj = new JSONObject();
                            obj.put("activity", sessionId);
                            obj.put("start", sessionStartMillis);
                            obj.put("end", sliceStart);
                            // The duration is treated as milliseconds and sent in seconds; for
                            // example 2500 becomes 2.5.
                            obj.put("duration", duration / 1000.0);
                            params.put("slice", obj);
                            // Sent with immediately true and limit false, so slices skip EventGate
                            // and are not held back by it.
                            Tracker.logEvent("session_time", params, true, false);
                            Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + duration / 1000.0);
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onActivityPaused(Activity activity) {

                    }

                    @Override
                    public void onActivityResumed(Activity activity) {

                    }

                    @Override
                    public void onActivityTime(String sessionId, long sessionStartMillis, String componentName, long activityStart, long duration) {

                    }
                });
            } catch (Exception e) {
            }

            // The stored-token check picks the uploader type: UidUploader when it matches,
            // AppKeyUploader otherwise. This must happen before the logEvent calls below, which
            // return early while impl is null.
            try {
                if (isTokenMatched()) {
                    impl = new UidUploader();
                    Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")+token);
                } else {
                    impl = new AppKeyUploader();
                    Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")+token);
                }
            } catch (Exception e) {

            }
            try {
                // Two fixed key/value pairs are added through an anonymous HashMap subclass
                // initializer.
                Map<String, Object> params = new HashMap<String, Object>(){{
                    put(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""),fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
                    put(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""),fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
                }};
                // Sent with limit false so EventGate cannot block it, and with immediately false
                // so the uploader may queue it.
                logEvent(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""),params, false,false);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A startup event with no properties, sent with immediately true. It is not wrapped in
            // try like the other calls.
            logEvent(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""),null, true,false);
            try{
                NWL2BYK_smashball.EventLog.onEvent(AppContextHolder.getContext(),fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
                Log.v(TAG,fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void logAd(String scene, String screen, String input, String platform, String ad_unit_id, double revenue) {
        // Six-argument shortcut; the four extra ad fields go through as null.
        logAd(scene, screen, input, platform, ad_unit_id, revenue, null, null, null, null);
    }

    /**
     * The float revenue is widened to double and goes to the ten-argument overload, so float and
     * double callers share one path.
     */
    public static void logAd(String scene, String screen, String input, String platform, String ad_unit_id, float revenue) {
        logAd(scene, screen, input, platform, ad_unit_id, revenue, null, null, null, null);
    }

    /**
     * Each ad impression is recorded twice: as an ad_impression JSON event through logAdImpression
     * and as an ad_revenue item. The two-argument send uses immediately true, so the revenue item
     * is not queued as a normal item.
     */
    public static void logAd(String scene, String screen, String input, String platform, String ad_unit_id, double revenue, String ad_type, String network_name, String network_placement_id, String impression_id) {

        if (impl == null) {
            Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")
                + scene + fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + screen +
                fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + ad_unit_id
                + fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")
                + revenue);
        // The arguments are passed in the order of logAdImpression's parameters as they stand:
        // screen, ad_unit_id, revenue, ad_type, network_name, network_placement_id and
        // impression_id, followed by two nulls.
        logAdImpression(screen, ad_unit_id, revenue, ad_type, network_name, network_placement_id, impression_id, null, null);
        send("ad_revenue", new renraTra.AdRevenueItem(scene, screen, input, platform, ad_unit_id, revenue, ad_type, network_name, network_placement_id, impression_id));
    }

    /**
     * Same as the ten-argument form, but it also passes adUnitId2 and adUnitId3 into the
     * impression JSON and the AdRevenueItem.
     */
    public static void logAd(String scene, String screen, String input, String platform, String ad_unit_id, double revenue, String ad_type, String network_name, String network_placement_id, String impression_id, String adUnitId2, String adUnitId3) {

        if (impl == null) {
            Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")
                + scene + fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + screen +
                fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + ad_unit_id
                + fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")
                + revenue+fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")+ad_type+fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")+adUnitId2);
        logAdImpression(screen, ad_unit_id, revenue, ad_type, network_name, network_placement_id, impression_id, adUnitId2, adUnitId3);
        send("ad_revenue", new renraTra.AdRevenueItem(scene, screen, input, platform, ad_unit_id, revenue, ad_type, network_name, network_placement_id, impression_id,adUnitId2,adUnitId3));
    }


    /**
     * Builds {"mediation":"max","value":{...}} and sends it through logJson. A JSONObject.put with
     * a null value drops that key, so missing ad fields are left out instead of written as null.
     * JSON errors are printed and the event is skipped.
     */
    private static void logAdImpression(String scene, String screen, double revenue, String adtype, String networkname, String adsourceid, String impression_id, String adUnitId2, String adUnitId3) {
        try {
            JSONObject wrapper = new JSONObject();
            JSONObject value = new JSONObject();
            value.put("screen", (screen));
            value.put("scene", scene);
            value.put("ad_type", adtype);
            value.put("network_name", networkname);
            value.put("ad_source_id", adsourceid);
            value.put("impression_id", impression_id);
            value.put("revenue", revenue);
            value.put("ad_unit_id2", adUnitId2);
            value.put("ad_unit_id3", adUnitId3);
            wrapper.put("mediation", "max");
            wrapper.put("value", value);
            logJson("ad_impression", wrapper);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Defaults immediately to false.
     */
    public static void logCount(String name, int value) {
        logCount(name, value, false);
    }

    /**
     * The name is written to the log before the empty check, so an empty name still leaves a log
     * line and then sends nothing. A sent count is also passed to the attribution wrapper under
     * the same name.
     */
    public static void logCount(String name, int value, boolean immediately) {
        if (impl == null) {
            Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")+name);
        if (TextUtils.isEmpty(name)) {
            return;
        }

        send("count", new renraTra.IntItem(name, value), immediately);
        trackEvent(name);
    }

    /**
     * Defaults immediately to false.
     */
    public static void logStatus(String name, String status) {
        logStatus(name, status, false);
    }

    /**
     * The status item is always sent; the attribution event is raised only when the name ends with
     * the fixed suffix checked below.
     */
    public static void logStatus(String name, String status, boolean immediately) {
        if (impl == null) {
            Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")+name);
        if (TextUtils.isEmpty(name)) {
            return;
        }

        send("status", new renraTra.TypeTargetItem(name, status), immediately);
        if (name.endsWith(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""))) {
            trackEvent(name);
        }
    }

    /**
     * Defaults to immediately false and limit true.
     */
    public static void logEvent(String name, Map<String, Object> properties) {
        logEvent(name, properties, false);
    }

    /**
     * Defaults limit to true, so plain callers are subject to EventGate.
     */
    public static void logEvent(String name, Map<String, Object> properties, boolean immediately) {
        logEvent(name, properties, immediately, true);
    }

    /**
     * When limit is true, EventGate.allow decides from the name and properties whether the event
     * may go out; a refused event is logged by name and dropped. Internal callers pass limit false
     * to skip the gate.
     */
    public static void logEvent(String name, Map<String, Object> properties, boolean immediately , boolean limit) {
        if (impl == null) {
            Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        if (TextUtils.isEmpty(name)) {
            return;
        }
        if(limit){
            if(!TMIaz0Y_smashball.EventGate.getInstance().allow(name ,properties)){
                Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")+name);
                return;
            }
        }
        send("event", new renraTra.MapItem(name, properties), immediately);
    }

    /**
     * Wraps an SDK event name and optional properties as {"event":..., "properties":...}. The
     * properties key is left out when properties is null, and the result goes out as sdk_event
     * with immediately false.
     */
    public static void logSdkEvent(String event, JSONObject properties) {
        try {
            JSONObject wrapper = new JSONObject();
            wrapper.put("event", event);
            if (properties != null) {
                wrapper.put("properties", properties);
            }
            logJson("sdk_event", wrapper);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes no arguments and does nothing; the Application overloads do the real setup.
     */
    public static void init() {

    }

    /**
     * Does nothing; debug mode is set through setDebugMode.
     */
    public static void setLogDebug(boolean debug) {

    }


    /**
     * Defaults immediately to false.
     */
    public static void logJson(String event, JSONObject properties) {
        logJson(event, properties, false);
    }


    /**
     * Unlike the name-based methods, there is no empty check on eventName and no EventGate check.
     */
    public static void logJson(String eventName, JSONObject properties, boolean immediately) {
        if (impl == null) {
            Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));

        send("json", new renraTra.JsonObjectItem(eventName, properties), immediately);
    }


    /**
     * Defaults immediately to false.
     */
    public static void logUser(String distinctid, String properties) {
        logUser(distinctid, properties, false);
    }


    /**
     * User items always pass through EventGate, keyed by distinctid and the raw properties string;
     * an empty distinctid is dropped before the gate is asked.
     */
    public static void logUser(String distinctid, String properties, boolean immediately) {
        if (impl == null) {
            Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        if (TextUtils.isEmpty(distinctid)) {
            return;
        }
        if(!TMIaz0Y_smashball.EventGate.getInstance().allow(distinctid , properties)){
            Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")+distinctid);
            return;
        }
        send("user", new renraTra.UserItem(distinctid, properties), immediately);
    }

    /**
     * Defaults immediately to false.
     */
    public static void logJson(String eventName, String properties) {
        logJson(eventName, properties, false);
    }


    /**
     * The string is parsed into a JSONObject first; if parsing fails, the exception is printed and
     * nothing is sent.
     */
    public static void logJson(String eventName, String properties, boolean immediately) {
        if (impl == null) {
            Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));

        try {
            logJson(eventName, new JSONObject(properties), immediately);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always sent with immediately true; there is no overload that lets callers queue it.
     */
    public static void logNameValue(final String name, final String value) {
        if (impl == null) {
            Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")+name);
        if (TextUtils.isEmpty(name)) {
            return;
        }
        send("name_value", new renraTra.NameValueItem(name, value), true);
    }

    /**
     * Same flow as logNameValue but with a TypeValueItem under the type_value kind.
     */
    public static void logTypeValue(final String name, final String value) {
        if (impl == null) {
            Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")+name);
        if (TextUtils.isEmpty(name)) {
            return;
        }
        send("type_value", new renraTra.TypeValueItem(name, value), true);
    }


    /**
     * Sends an item with no payload under a fixed kind, always with immediately true.
     */
    public static void EIssCVc_smashball() {
        if (impl == null) {
            Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));

        send(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), new renraTra.NullItem(), true);
    }

    /**
     * Two-argument form defaults immediately to true, unlike the public logging overloads, which
     * default to false.
     */
    private static void send(String kind, renraTra.EventItem item) {
        send(kind, item, true);
    }
    /**
     * Single exit point to the uploader. The impl check here repeats the callers' guard, so a null
     * impl only writes a log line.
     */
    private static void send(String kind, renraTra.EventItem item, boolean immediately) {
        if (impl != null) {
            impl.add(kind, item, immediately);
        } else {
            Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        }
    }



    /**
     * Forwards resume to the uploader only when one exists, without logging an error.
     */
    private static void onResume() {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        if (impl != null) {
            impl.onResume();
        }
    }

    /**
     * Called from the session listener's afterActivityPaused.
     */
    private static void onPause() {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        if (impl == null) {
            Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        impl.onPause();
    }

    /**
     * Passes the flag to the uploader. Before init has created impl, the call is logged and
     * ignored, so the flag is not remembered for later.
     */
    public static void setEnabled(boolean enabled) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")+enabled);
        if (impl == null) {
            Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        impl.setEnabled(enabled);
    }


    /**
     * Writes a global flag directly and works whether or not init has run.
     */
    public static void setDebugMode(boolean debugMode) {
        ConfigFlags.debugMode = debugMode;
    }
    public static boolean isTokenMatched() {
        return ReportConfig.isTokenMatched();
     }

    public static String getUid() {
        return UserPrefs.getUid();
    }

    public static void setIDFA(String idfa) {
        AppUtils.putAndCommitKey(AppContextHolder.getContext(),AppKeys.KEY_IDFA,idfa);
    }

    public static String getIDFA(){
       return AppUtils.getByKey(AppContextHolder.getContext(),AppKeys.KEY_IDFA,"");
    }
    /**
     * Returns without any log when impl is null, unlike most other methods here.
     */
    public static void retry() {
        if (impl == null) {
            return;
        }
        impl.retry();

    }

    /**
     * Both values must be non-empty; this also guarantees url has at least one character, so the
     * charAt in the posted task cannot go out of range. impl is checked before posting, and since
     * it is never reset, it is still set when the task runs.
     */
    public static void onLoginSuccess(final String uid, final String url) {
        if (impl == null) {
            Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(url)) {
            Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        AppContextHolder.getHandler().post(new Runnable() {
            @Override
            public void run() {
                AppLog.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")+uid+fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")+url);
                String newUrl = url;
                // Only one trailing slash is removed; for example "a/b/" becomes "a/b", while
                // "a/b//" becomes "a/b/".
                if (newUrl.charAt(newUrl.length() - 1) == '/') {
                    newUrl = newUrl.substring(0, newUrl.length() - 1);
                }
                // sdk_url and uid are committed before onAddressSet, so the uploader reads the new
                // values when it is notified.
                AppUtils.putAndCommitKey(AppContextHolder.getContext(), "sdk_url", newUrl);
                AppLog.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")+url);
                AppUtils.putAndCommitKey(AppContextHolder.getContext(), "uid", uid);
                impl.onAddressSet();
                    try{
                        NWL2BYK_smashball.EventLog.onEvent(AppContextHolder.getContext(),fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""),url);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
            }
        });
    }

    /**
     * gameId must be positive, and gameKey and url must be non-empty. As in onLoginSuccess, the
     * non-empty url keeps the charAt below in range, and the storing runs later on the context
     * handler.
     */
    public static void setGameIdAndKey(final long gameId, final String gameKey, final String url) {
        if (impl == null) {
            Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        if (gameId <= 0 || TextUtils.isEmpty(gameKey) || TextUtils.isEmpty(url)) {
            Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        AppContextHolder.getHandler().post(new Runnable() {
            @Override
            public void run() {
                AppLog.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")+gameId+fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")+url);
                String newUrl = url;
                if (newUrl.charAt(newUrl.length() - 1) == '/') {
                    newUrl = newUrl.substring(0, newUrl.length() - 1);
                }
                // After the trailing slash is cut, two fixed text replacements rewrite the url
                // before it is stored.
                newUrl = newUrl.replace(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), "");
                newUrl = newUrl.replace(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
                AppLog.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")+newUrl);
                AppUtils.putAndCommitKey(AppContextHolder.getContext(), "sdk_url", newUrl);
                // The game id is stored twice: as a long under app_id and as its decimal string
                // under a second key.
                AppUtils.putAndCommitKey(AppContextHolder.getContext(), "app_id", gameId);
                AppUtils.putAndCommitKey(AppContextHolder.getContext(), fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), gameId + "");
                AppUtils.putAndCommitKey(AppContextHolder.getContext(), "app_key", gameKey);
                // Runs after all four values are committed, so the uploader sees the full new
                // address and credentials together.
                impl.onAddressSet();
            }
        });
    }
}
