package garviTix;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;

import com.applovin.mediation.ads.MaxAdView;
import com.appsflyer.plugin.unity.v1903.BigBangUnityPlayerActivity;

import K2HMHa5_smashball.ConfigModels.Config;
import K2HMHa5_smashball.ConfigModels.AdInterval;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

// The game's script calls, made on the app as the start joins it (SBApplication, then the activity).
@RunWith(RobolectricTestRunner.class)
public class GameSdkBridgeTest {
    private final CallbackRelay relay = CallbackRelay.getInstance();

    // The game's listener: notes each call, accepts or refuses payloads.
    static class Listener extends LoggingGameListener {
        final List<String> got = new ArrayList<>();
        boolean accept;
        @Override public void onSdkInitSuccess() { got.add("ready"); }
        @Override public boolean onServerSwitch(boolean b) { got.add("mapped " + b); return true; }
        @Override public boolean onAdStateChanged(String s) { got.add("data " + s); return accept; }
        @Override public boolean onInAppProducts(List<com.appsflyer.ProductInfo> l) { got.add("events " + l.size()); return accept; }
    }

    // The mediation's ad units: the program's built-in config, read at the app's start.
    private static Activity startWithAdUnits() {
        return start();
    }

    private static String unit(String key) {
        return DalroZa.RemoteConfig.getInstance().getMapValues().get(key);
    }

    private static Activity start() {
        Activity a = Robolectric.buildActivity(BigBangUnityPlayerActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return a;
    }

    // The remote config as it arrives on stack B: minimum interstitial interval (s) and the game's values.
    private static void remoteConfig(float interval, Map<String, Object> values) {
        Config c = new Config();
        c.version = "1";
        c.adInterval = new AdInterval();
        c.adInterval.seconds = interval;
        c.values = values;
        bralaNor.LoginResponse event = new bralaNor.LoginResponse();
        event.data = new bralaNor.LoginResponse.LoginData();
        event.data.gameConfig = c;
        syteRio.ConfigManager.getInstance().onConfigReceived(event);
    }

    // Keeps what this thread prints; other threads' lines (an earlier test's collector) go on to the real stream.
    static String printed(Runnable r) {
        PrintStream old = System.out;
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        Thread test = Thread.currentThread();
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int c) {
                if (Thread.currentThread() == test) b.write(c); else old.write(c);
            }
        }, true));
        try { r.run(); } finally { System.setOut(old); }
        return b.toString();
    }

    private static List<String> log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.toList());
    }

    private static String startedUri(Activity a) {
        android.content.Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_VIEW, started.getAction());
        return started.getDataString();
    }

    @Test
    public void initWithChannelKeepsTheStatusAndTellsTheListenerAfterTenMs() {
        start();
        Listener l = new Listener();
        relay.setDelegate(l);
        GameSdkBridge.initWithChannel("para", 7, "ad", "chan");
        garviTix.ActivityTracker tracker = garviTix.ActivityTracker.getInstance();
        assertEquals(7, tracker.getStatusCode());
        assertEquals("chan", tracker.getStatusMessage());
        assertTrue(tracker.gameInitialized);
        assertTrue(l.got.isEmpty());
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        assertEquals("ready", l.got.get(0));
        assertTrue(l.got.get(1).startsWith("mapped "));
    }

    @Test
    public void theRelayReplaysWhatTheListenerRefusedOnEachFlush() {
        start();
        Listener l = new Listener();
        relay.setDelegate(l);
        assertFalse(relay.onAdStateChanged("pay"));
        assertFalse(relay.onInAppProducts(Collections.emptyList()));
        l.got.clear();
        GameSdkBridge.init("x");
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        assertTrue(l.got.contains("data pay"));
        assertTrue(l.got.contains("events 0"));
        l.got.clear();
        l.accept = true;
        GameSdkBridge.init("x");
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        assertTrue(l.got.contains("data pay"));
        l.got.clear();
        GameSdkBridge.init("x"); // delivered: not replayed again
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        assertFalse(l.got.contains("data pay"));
        assertFalse(l.got.contains("events 0"));
    }

    @Test
    public void rewardedAndInterstitialAdsLoadAndShow() {
        Activity a = startWithAdUnits();
        assertTrue(GameSdkBridge.hasRewardedVideoAd("p"));
        assertTrue(GameSdkBridge.hasInterstitialAd("p"));
        assertEquals("CallBackToJS fn hasRewardedVideoAdCallback true", printed(() -> GameSdkBridge.hasRewardedVideoAdCallback("fn", "p")).trim());
        ShadowLog.clear();
        GameSdkBridge.showRewardedVideoAd("p");
        ShadowLooper.idleMainLooper();
        assertTrue(log("MaxStandIn").contains("rewarded shown: " + unit("apl_key") + " placement p"));
        ShadowLooper.idleMainLooper();
        ShadowLog.clear();
        assertTrue(AdController.showRewardedVideoIfAvailable(a, "q"));
        ShadowLooper.idleMainLooper();
        assertTrue(log("MaxStandIn").contains("rewarded shown: " + unit("apl_key") + " placement q"));
    }

    @Test
    public void interstitialWaitsTheMinimumIntervalFromRemoteConfig() {
        Activity a = startWithAdUnits();
        ShadowLog.clear();
        remoteConfig(1e10f, null);
        GameSdkBridge.showInterstitialAd("p");
        AdController.showInterstitialAd(a, "p");
        ShadowLooper.idleMainLooper();
        assertFalse(log("MaxStandIn").contains("interstitial shown: " + unit("apl_inter") + " placement p"));
        remoteConfig(0f, null);
        GameSdkBridge.showInterstitialAd("p");
        ShadowLooper.idleMainLooper();
        assertTrue(log("MaxStandIn").contains("interstitial shown: " + unit("apl_inter") + " placement p"));
    }

    @Test
    public void bannerGoesIntoTheGameContainerAndComesOut() {
        Activity a = startWithAdUnits();
        ViewGroup container = (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        GameSdkBridge.showBannerAd(1);
        ShadowLooper.idleMainLooper();
        assertTrue(container.getChildAt(container.getChildCount() - 1) instanceof MaxAdView);
        GameSdkBridge.dismissBannerAd();
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < container.getChildCount(); i++) assertFalse(container.getChildAt(i) instanceof MaxAdView);
    }

    @Test
    public void analyticsCallsReachTheEventLog() {
        start();
        ShadowLog.clear();
        GameSdkBridge.logEvent("lvl_start");
        GameSdkBridge.logEventStatus("stage", "ok");
        GameSdkBridge.reportError("crash");
        GameSdkBridge.onEvent("tap");
        GameSdkBridge.onEvent("buy", "gem");
        GameSdkBridge.onEventMap("map", "{\"k\":\"v\"}");
        GameSdkBridge.onEventMap("bad", "not json");
        GameSdkBridge.onEventValue("val", "{\"k\":\"w\"}", 40);
        ShadowLooper.idleMainLooper();
        assertEquals(java.util.Arrays.asList("lvl_start", "stage", "errorcrash", "tap", "buygem", "map{k=v}", "val{__ct__=40, k=w}"), log("UmengOnEvent"));
    }

    @Test
    public void billingStateAnswersDirectlyAndThroughTheCallback() {
        start();
        assertTrue(GameSdkBridge.isBillingInitSuccess());
        assertEquals("CallBackToJS fn isBillingInitSuccessCallback true", printed(() -> GameSdkBridge.isBillingInitSuccessCallback("fn")).trim());
    }

    @Test
    public void remoteConfigGettersReadTheGameValuesOrTheDefaults() {
        start();
        Map<String, Object> values = new HashMap<>();
        values.put("level", 3.5);
        values.put("shop", true);
        values.put("name", "ball");
        values.put("bonus", 1);
        remoteConfig(0f, values);
        assertEquals(3.5f, GameSdkBridge.getNumberValue("level", 1f), 0f);
        assertEquals(1f, GameSdkBridge.getNumberValue("none", 1f), 0f);
        assertTrue(GameSdkBridge.getBooleanValue("shop", false));
        assertTrue(GameSdkBridge.getEnableFunc("shop"));
        assertFalse(GameSdkBridge.getEnableFunc("none"));
        assertEquals("ball", GameSdkBridge.getStringValue("name", "d"));
        assertEquals("d", GameSdkBridge.getStringValue("none", "d"));
        assertTrue(GameSdkBridge.getBooleanValue("bonus", false)); // a flag given as the number 1
        long before = GameSdkBridge.serverTimeMillisLong();
        double millis = GameSdkBridge.serverTimeMillis();
        assertTrue(millis + " " + before, millis >= before && millis <= GameSdkBridge.serverTimeMillisLong());
        long t = GameSdkBridge.serverTimeMillisLong();
        assertTrue(Math.abs(t - System.currentTimeMillis()) < 60_000);
        assertTrue(printed(() -> GameSdkBridge.serverTimeMillisCallback("fn")).startsWith("CallBackToJS fn serverTimeMillisCallback " + (t / 1_000_000)));
    }

    @Test
    public void deviceLocaleAndIdsWithTheirCallbacks() {
        start();
        String id = GameSdkBridge.getDeviceID();
        assertFalse(id.isEmpty());
        assertEquals(id, GameSdkBridge.getDeviceID());
        assertEquals("organic", GameSdkBridge.getRdType());
        assertEquals("US", GameSdkBridge.countryCode());
        assertEquals("en-US", GameSdkBridge.countryLanguageCode());
        String out = printed(() -> {
            GameSdkBridge.countryCodeCallback("a");
            GameSdkBridge.countryLanguageCodeCallback("b");
            GameSdkBridge.isNetworkAvailableCallback("c");
        });
        assertEquals("CallBackToJS a countryCodeCallback US\nCallBackToJS b countryLanguageCodeCallback en-US\nCallBackToJS c isNetworkAvailableCallback true\n", out);
    }

    @Test
    public void webPageAndStorePageOpenFromTheGameActivity() {
        Activity a = start();
        GameSdkBridge.openWebPage("https://example.com/x");
        ShadowLooper.idleMainLooper();
        assertEquals("https://example.com/x", startedUri(a));
        GameSdkBridge.openAppInPlay("com.other.game");
        ShadowLooper.idleMainLooper();
        assertTrue(startedUri(a).startsWith("market://details?id=com.other.game&referrer="));
        GameSdkBridge.openAppInPlay("");
        ShadowLooper.idleMainLooper();
        assertEquals("market://details?id=" + a.getPackageName(), startedUri(a));
    }

    @Test
    public void launcherDialogOpensTheStorePageOrStaysAwayOnceCancelled() {
        Activity a = start();
        GameSdkBridge.init("x");
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        cynelin.LauncherDialog launcher = cynelin.LauncherDialog.getInstance();
        launcher.show("update", false, "com.other.game", null);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals(android.view.View.VISIBLE, d.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(startedUri(a).startsWith("market://details?id=com.other.game&referrer="));
        launcher.show("update", false, "com.other.game", null);
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(again.isShowing());
        again.cancel();
        ShadowLooper.idleMainLooper();
        launcher.show("update", false, "com.other.game", null);
        assertSame(again, ShadowDialog.getLatestDialog());
        assertFalse(again.isShowing());
    }
}
