package cytaLia;

import android.app.Application;
import android.os.Looper;

import garviTix.GameSdkBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static List<String> eventLog() {
        return ShadowLog.getLogsForTag("UmengOnEvent").stream().map(l -> l.msg).collect(Collectors.toList());
    }

    @Test
    public void aTrackedCounterReachesTheEventLogUnderTheNameTheConfigMapsItTo() {
        com.appsflyer.AttributionWrapper.setEventNames(Collections.singletonMap("level_up", "af_level_achieved"));
        Tracker.init(app, "");
        Tracker.logCount("level_up", 3);
        Tracker.logCount("coins", 1);
        assertTrue(eventLog().contains("af_level_achieved"));
        assertTrue(eventLog().contains("coins"));
    }

    @Test
    public void theEventLoggerForwardsTimedEventsOnlyWithinTheirLimit() {
        RendaLix.EventLogger.logWithLimit(app, "load_time", Collections.singletonMap("scene", "menu"), 40, 100);
        RendaLix.EventLogger.logWithLimit(app, "load_time", Collections.singletonMap("scene", "boss"), 400, 100);
        List<String> log = eventLog();
        assertEquals(1, log.stream().filter(m -> m.startsWith("load_time")).count());
        assertTrue(log.stream().anyMatch(m -> m.contains("menu") && m.contains("__ct__=40")));
    }

    private static String nameOf(JSONObject event) {
        JSONObject data = event.optJSONObject("data");
        return data == null ? "" : data.optString("name", data.optString("type"));
    }

    // Waits until the collector holds n of the events named (the uploads run on the uploader's own thread).
    static List<JSONObject> await(standin.Collector collector, int n, String... names) throws InterruptedException {
        List<String> wanted = java.util.Arrays.asList(names);
        List<JSONObject> got = Collections.emptyList();
        for (long end = System.currentTimeMillis() + 60_000; got.size() < n && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            got = collector.events.stream().filter(e -> wanted.contains(nameOf(e))).collect(Collectors.toList());
        }
        return got;
    }

    static String names(List<JSONObject> events) {
        return events.stream().map(AnalyticsTest::nameOf).collect(Collectors.joining(","));
    }

    private static standin.Collector login(String uid) throws Exception {
        standin.Collector collector = new standin.Collector();
        GameSdkBridge.onLoginSuccess(uid, collector.start(0) + "/");
        // events other tests of this sandbox logged before any login go out now: wait until they are in, then forget them
        for (int seen = -1; seen != collector.events.size(); Thread.sleep(400)) {
            seen = collector.events.size();
            shadowOf(Looper.getMainLooper()).idle();
        }
        collector.events.clear();
        return collector;
    }

    @Test
    public void eventsTheGameLogsAfterLoginReachTheCollectorWithTheirFields() throws Exception {
        standin.Collector collector = login("u1");
        GameSdkBridge.logEvent("");
        GameSdkBridge.logEvent("level_start");
        GameSdkBridge.logEventNormal("buy", "{\"item\":\"gem\",\"n\":2}");
        GameSdkBridge.reportError("oops");
        GameSdkBridge.onEventMap("shop", "{\"item\":\"sword\"}");
        List<JSONObject> got = await(collector, 4, "", "level_start", "buy", "error", "shop");
        Thread.sleep(200);
        assertEquals("level_start,buy,error,shop", names(got));
        JSONObject first = got.get(0);
        assertEquals("u1", first.getString("uid"));
        assertEquals("count", first.getString("name"));
        assertEquals(1, first.getJSONObject("data").getInt("value"));
        assertTrue(Math.abs(first.getLong("time") - System.currentTimeMillis() / 1000) < 60);
        assertEquals(2, got.get(1).getJSONObject("data").getJSONObject("properties").getInt("n"));
        assertEquals("oops", got.get(2).getJSONObject("data").getString("value"));
        assertEquals("sword", got.get(3).getJSONObject("data").getJSONObject("properties").getString("item"));
        assertTrue(first.getLong("id") < got.get(3).getLong("id"));

        GameSdkBridge.reportEventObject("INTER", "max", new com.applovin.mediation.MaxAd("unit1", com.applovin.mediation.MaxAdFormat.INTERSTITIAL));
        com.velredex.smashball.Waits.until(() -> collector.events.stream().anyMatch(e -> "ad_revenue".equals(e.optString("name"))));
        JSONObject ad = collector.events.stream().filter(e -> "ad_revenue".equals(e.optString("name"))).findFirst().get().getJSONObject("data");
        assertEquals("max", ad.getString("screen"));
        assertEquals("INTER", ad.getString("ad_unit_id"));
        assertEquals("unit1", ad.getString("input"));
        // and its detail, the revenue under its own name
        com.velredex.smashball.Waits.until(() -> collector.events.stream().anyMatch(e -> "ad_impression".equals(e.optJSONObject("data").optString("name"))));
        JSONObject detail = collector.events.stream().filter(e -> "ad_impression".equals(e.optJSONObject("data").optString("name"))).findFirst().get();
        assertEquals(0.001, detail.getJSONObject("data").getJSONObject("properties").getJSONObject("value").getDouble("revenue"), 1e-9);
    }

    // the SDK's own events: the launch funnel of the game's init and a rewarded show's ad funnel, named and keyed
    @Test
    public void theSdksLaunchAndAdFunnelsReachTheCollectorUnderTheirNamesAndKeys() throws Exception {
        org.robolectric.Robolectric.buildActivity(com.appsflyer.plugin.unity.v1903.BigBangUnityPlayerActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle(); // the ads load
        standin.Collector collector = login("u6");
        GameSdkBridge.init("x");
        GameSdkBridge.showRewardedVideoAd("r1");
        List<String> wanted = List.of("app_launch app_game_start", "rewarded_show_request r1", "rewarded_shown r1", "rewarded_completed r1");
        List<String> seen = new java.util.ArrayList<>();
        com.velredex.smashball.Waits.until(() -> { // the uploader's flush is timed
            seen.clear();
            for (JSONObject e : collector.events) {
                if (!List.of("sdk_event", "ad_event").contains(nameOf(e))) continue;
                assertFalse(e.toString(), e.toString().contains("\"\":"));
                JSONObject p = e.getJSONObject("data").getJSONObject("properties");
                seen.add(p.has("event") ? p.getString("event") + " " + p.getJSONObject("properties").getString("screen")
                        : p.getJSONObject("value").getString("event") + " " + p.getJSONObject("value").getString("placement"));
            }
            return seen.containsAll(wanted);
        });
    }

    @Test
    public void aFailedUploadIsKeptAndSentAgainOnTheNextFlush() throws Exception {
        standin.Collector collector = login("u2");
        collector.refuse.set(1);
        GameSdkBridge.logEvent("first");
        Thread.sleep(500);
        assertTrue(collector.events.isEmpty());
        GameSdkBridge.logEvent("second");
        assertEquals("first,second", names(await(collector, 2, "first", "second")));
    }

    @Test
    public void theGateLetsARepeatedEventThroughOnlyAfterASecond() throws Exception {
        standin.Collector collector = login("u3");
        GameSdkBridge.onEventMap("open", "{\"box\":\"gold\"}");
        GameSdkBridge.onEventMap("open", "{\"box\":\"gold\"}");
        GameSdkBridge.onEventMap("open", "{\"box\":\"iron\"}");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        GameSdkBridge.onEventMap("open", "{\"box\":\"gold\"}");
        await(collector, 3, "open");
        Thread.sleep(300);
        assertEquals("gold,iron,gold", await(collector, 3, "open").stream()
                .map(e -> e.optJSONObject("data").optJSONObject("properties").optString("box")).collect(Collectors.joining(",")));
    }

    // The first uploader, which the tracker joins when the report token is not the configured one: once the game id
    // and key are set and the app is registered, events wait until ten are pending or one is immediate.
    @Test
    public void theFirstUploaderSendsTenPendingEventsOrAnImmediateOneAsOneBatch() throws Exception {
        Field implField = Tracker.class.getDeclaredField("impl");
        implField.setAccessible(true);
        Object impl = implField.get(null);
        implField.set(null, null);
        try {
            Tracker.init(app, "token");
            assertTrue(implField.get(null) instanceof AppKeyUploader);
            standin.Collector collector = new standin.Collector();
            Tracker.setGameIdAndKey(7L, "key7", collector.start(0));
            shadowOf(Looper.getMainLooper()).idle();
            Tracker.logNameValue("login", "now");
            assertEquals("7", await(collector, 1, "login").get(0).getString("app_id"));
            for (int i = 1; i < 10; i++) Tracker.logCount("step", i);
            Thread.sleep(500);
            assertEquals(0, await(collector, 0, "step").size());
            Tracker.logCount("step", 10);
            assertEquals(10, await(collector, 10, "step").size());
        } finally {
            implField.set(null, impl);
        }
    }
}
