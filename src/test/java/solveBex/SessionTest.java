package solveBex;

import android.app.Activity;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import garviTix.GameSdkBridge;
import standin.GameServerA;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// Stack A's session against its stand-in server, started as the game's init starts it. A sandbox of its own:
// the session, the bus and the reconnects are process-wide singletons; each test has a new server.
@Config(instrumentedPackages = "solveBex")
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    private GameServerA server;
    private final List<Object> states = new CopyOnWriteArrayList<>();
    // what the SDK hands the game: "method arg"
    private final List<String> game = new CopyOnWriteArrayList<>();

    @Before
    public void start() throws Exception {
        server = new GameServerA();
        com.appsflyer.SocketUrls.urls = new String[]{server.start()};
        Field stack = com.appsflyer.FeatureSwitches.class.getDeclaredField("jsonStack");
        stack.setAccessible(true);
        stack.setBoolean(null, true);
        com.appsflyer.AppGlobals.inForeground = true; // the game's activity is up
        DalroZa.RemoteConfig.getInstance().init();
        SocketManager.getInstance().rebuildUrlsFor(null); // this test's server: the URLs are built again
        garviTix.CallbackRelay.getInstance().setDelegate((garviTix.GameListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{garviTix.GameListener.class}, (proxy, method, args) -> {
                    Object arg = args == null ? "" : args[0];
                    game.add(method.getName() + " " + (arg instanceof String ? arg : com.appsflyer.GsonHolder.gson().toJson(arg)));
                    return method.getReturnType() == boolean.class ? (Object) true : null;
                }));
        HAUnwdg_smashball.EventBus.getInstance().subscribe((type, data) -> states.add(data),
                HAUnwdg_smashball.EventType.zKIN3ZB_smashball);
        SessionManager.getInstance().start();
        await(() -> SessionManager.getInstance().isLoggedIn());
    }

    @After
    public void stop() throws Exception {
        server.drop();
        server.stop();
    }

    private static void await(BooleanSupplier done) throws Exception {
        com.velredex.smashball.Waits.until(done::getAsBoolean);
    }

    private List<String> sent(String type) {
        List<String> list = new ArrayList<>();
        for (String message : server.received) if (message.contains("\"type\":\"" + type + "\"")) list.add(message);
        return list;
    }

    private String lastToGame(String method) {
        String last = null;
        for (String call : game) if (call.startsWith(method + " ")) last = call.substring(method.length() + 1);
        return last;
    }

    // the purchases the game was last told of: in-app ones not consumed yet, and subscriptions
    private String purchasesTold() {
        return lastToGame("onPurchasesToDeliver") + " " + lastToGame("onSubscriptions");
    }

    private void relogin() throws Exception {
        states.clear();
        server.drop();
        await(() -> states.contains(SessionManager.State.pg0RZTu_smashball));
    }

    @Test
    public void afterInitTheSessionLogsInAndGetUidAnswersTheServersUid() {
        assertTrue(states.toString(), states.indexOf(SessionManager.State.AaMObIo_smashball)
                < states.indexOf(SessionManager.State.IcEWiCm_smashball));
        String uid = GameSdkBridge.getUID();
        assertTrue(uid, uid.matches("\\d+_[0-9a-f]{2}"));
        assertEquals(uid, mineVio.UserSession.getInstance().getUid());
        assertTrue(sent("C2S_login").get(0).contains("\"deviceId\":\"" + RendaLix.DeviceInfo.getUtdid() + "\""));
        assertFalse(mineVio.UserSession.getInstance().getToken().isEmpty());
        assertEquals("US", cynelin.SdkFacade.getInstance().getIpCountryCode());
    }

    // the socket URLs' uid: a profile uid with no valid part gives way to the generated one
    @Test
    public void aProfileUidWithoutAValidPartGivesWayToTheGeneratedOneInTheUrls() throws Exception {
        Field flag = telbeNor.BuildFlags.class.getDeclaredField("uidInUrl");
        flag.setAccessible(true);
        flag.setBoolean(telbeNor.BuildFlags.getInstance(), true);
        try {
            cytaLia.AppUtils.putAndCommitKey(RuntimeEnvironment.getApplication(), cytaLia.AppKeys.KEY_UID, "12345");
            SocketManager.getInstance().rebuildUrlsFor(null);
            SocketManager.getInstance().connect();
            String url = SocketManager.getInstance().urls[0];
            assertTrue(url, url.endsWith("?uid=" + RendaLix.DeviceInfo.getHashSuffix()));
        } finally {
            flag.setBoolean(telbeNor.BuildFlags.getInstance(), false);
            SocketManager.getInstance().rebuildUrlsFor(null);
        }
    }

    @Test
    public void aDroppedSocketIsReconnectedAndTheSameDeviceLogsInAsTheSameUid() throws Exception {
        String uid = GameSdkBridge.getUID();
        relogin();
        await(() -> SessionManager.getInstance().isLoggedIn());
        assertEquals(2, sent("C2S_login").size());
        assertEquals(uid, GameSdkBridge.getUID());
    }

    @Test
    public void theServersConfigReachesTheGettersAndIsReadBackFromTheSavedCopy() throws Exception {
        assertEquals(2.5f, GameSdkBridge.getNumberValue("speed", 1f), 0f);
        assertEquals("Smash Ball", GameSdkBridge.getStringValue("title", "none"));
        assertTrue(GameSdkBridge.getBooleanValue("music", false));
        assertTrue(GameSdkBridge.getEnableFunc("daily_bonus"));
        assertEquals(7f, GameSdkBridge.getNumberValue("unknown", 7f), 0f);
        Field config = mineVio.ConfigManager.class.getDeclaredField("config");
        config.setAccessible(true);
        config.set(mineVio.ConfigManager.getInstance(), null); // the next start: nothing in memory
        assertEquals(2.5f, GameSdkBridge.getNumberValue("speed", 1f), 0f);
    }

    // the server's config gives the rewarded waterfall: its SDKs in order, each with its day ("priority") and round limits
    @Test
    public void theRewardedAndInterstitialWaterfallsAreTheServersConfig() throws Exception {
        Field day = tortedor.BaseAd.class.getDeclaredField("dayLimit"), round = tortedor.BaseAd.class.getDeclaredField("loopLimit");
        day.setAccessible(true);
        round.setAccessible(true);
        List<List<?>> waterfalls = new ArrayList<>();
        for (String[] names : new String[][]{{"sdkPriorityApplied", "rewardedVideoAds"}, {"interstitialPriorityApplied", "interstitialAds"}}) {
            Field applied = dalraRen.AdsManager.class.getDeclaredField(names[0]);
            applied.setAccessible(true);
            applied.setBoolean(dalraRen.AdsManager.getInstance(), false); // taken once a process: a new one
            Field list = dalraRen.AdManager.class.getDeclaredField(names[1]);
            list.setAccessible(true);
            waterfalls.add((List<?>) list.get(dalraRen.AdManager.getInstance()));
        }
        relogin();
        await(() -> waterfalls.get(0).size() == 2 && waterfalls.get(1).size() == 2);
        List<?> rewarded = waterfalls.get(0), interstitial = waterfalls.get(1);
        assertTrue(rewarded.get(0) instanceof GaltaNor.RewardedAdapter && rewarded.get(1) instanceof GaltaNor.MiscRewardedAdapter);
        assertEquals(List.of(20, 2, 10, 1), List.of(day.get(rewarded.get(0)), round.get(rewarded.get(0)), day.get(rewarded.get(1)), round.get(rewarded.get(1))));
        assertTrue(interstitial.get(0) instanceof GaltaNor.InterstitialAdapter && interstitial.get(1) instanceof GaltaNor.MiscInterstitialAdapter);
        assertEquals(List.of(3, 2, 10, 1), List.of(day.get(interstitial.get(0)), round.get(interstitial.get(0)), day.get(interstitial.get(1)), round.get(interstitial.get(1))));
    }

    @Test
    public void theServersSwitchApplies() throws Exception {
        assertFalse(cynelin.SdkFacade.getInstance().isServerSwitchOn());
        server.testers.add(RendaLix.DeviceInfo.getUtdid());
        relogin();
        await(() -> SessionManager.getInstance().isLoggedIn());
        assertTrue(cynelin.SdkFacade.getInstance().isServerSwitchOn());
        assertEquals("true", lastToGame("onServerSwitch"));
    }

    @Test
    public void serverTimeFollowsTheServersClockFromLoginAndHeartbeats() throws Exception {
        long hour = 3600_000L;
        assertTrue(Math.abs(GameSdkBridge.serverTimeMillisLong() - System.currentTimeMillis()) < 5000);
        server.clockSkewSeconds = 3600;
        ShadowLooper.idleMainLooper(telbeNor.bW8hn8r_smashball_2.HEARTBEAT_INTERVAL_MS, TimeUnit.MILLISECONDS);
        await(() -> sent("C2S_heartbeat").size() > 0);
        await(() -> Math.abs(GameSdkBridge.serverTimeMillisLong() - System.currentTimeMillis() - hour) < 5000);
        server.clockSkewSeconds = -3600;
        relogin();
        await(() -> Math.abs(GameSdkBridge.serverTimeMillisLong() - System.currentTimeMillis() + hour) < 5000);
    }

    private static final String GEMS = "{\"orderId\":\"GPA.1\",\"packageName\":\"com.android.game\",\"productId\":\"gems_100\",\"purchaseToken\":\"t1\"}";
    private static final String VIP = "{\"orderId\":\"GPA.2\",\"packageName\":\"com.android.game\",\"productId\":\"vip_week\",\"purchaseToken\":\"t2\"}";

    @Test
    public void purchasesGoToTheServerAndItsOrdersComeBackToTheGame() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        telbeNor.IapManager purchases = telbeNor.IapManager.getInstance();
        purchases.register(activity);
        GameSdkBridge.launchBillingFlow("gems_100"); // the store stand-in answers unpaid: nothing reaches the server
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(sent("C2S_iap").isEmpty());
        // a paid purchase as billing hands it over: its order goes to the server, which holds it for the game
        purchases.onPurchaseSuccess(GEMS, "sig");
        await(() -> purchasesTold().contains("gems_100"));
        assertTrue(sent("C2S_iap").get(0).contains("\"signature\":\"sig\""));
        purchases.onPurchaseSuccess(GEMS.replace("gems_100", "no_such_product").replace("GPA.1", "GPA.9"), "sig");
        GameSdkBridge.consumeBillingIapPurchase("GPA.1");
        await(() -> !purchasesTold().contains("gems_100"));
        assertFalse(purchasesTold().contains("no_such_product"));
    }

    @Test
    public void anExpiredSubscriptionLeavesWhatTheGameIsTold() throws Exception {
        server.subscriptionSeconds = 2;
        telbeNor.IapManager purchases = telbeNor.IapManager.getInstance();
        purchases.register(Robolectric.buildActivity(Activity.class).setup().get());
        purchases.onSubscriptionSuccess(VIP);
        await(() -> purchasesTold().contains("vip_week"));
        assertTrue(sent("C2S_subscription").get(0).contains("\"purchaseToken\":\"t2\""));
        Thread.sleep(2500);
        ShadowLooper.idleMainLooper(telbeNor.bW8hn8r_smashball_2.HEARTBEAT_INTERVAL_MS, TimeUnit.MILLISECONDS);
        await(() -> !purchasesTold().contains("vip_week"));
    }

    @Test
    public void itemsAndPmaxReachTheServerAndItsAnswersComeBackToTheGame() throws Exception {
        GameSdkBridge.pMaxGetConfig("{\"conf_ids\":[1]}");
        await(() -> lastToGame("onGoods") != null);
        assertTrue(lastToGame("onGoods").contains("\"id\":101") && !lastToGame("onGoods").contains("201"));
        GameSdkBridge.pMaxCreate(101, "gems_100", "PO-1");
        await(() -> String.valueOf(lastToGame("onExchangeResult")).contains("\"status\":0"));
        GameSdkBridge.stuffCreate(999, "x");
        await(() -> String.valueOf(lastToGame("onExchangeResult")).contains("\"status\":1"));
        GameSdkBridge.pMaxCommonCreate(102, "{\"productId\":\"gems_500\"}");
        GameSdkBridge.queryOrders();
        await(() -> String.valueOf(lastToGame("onExchangeOrders")).contains("SO-2"));
        assertTrue(lastToGame("onExchangeOrders").contains("\"orderId\":\"PO-1\""));
        GameSdkBridge.updateOrderState("{\"orderId\":\"\",\"state\":\"done\"}");
        GameSdkBridge.updateOrderState("{\"orderId\":\"PO-1\",\"state\":\"done\"}");
        await(() -> lastToGame("onExchangeOrderState") != null);
        assertTrue(lastToGame("onExchangeOrderState").contains("\"state\":\"done\""));
        game.clear();
        GameSdkBridge.orderHistory("{}");
        await(() -> String.valueOf(lastToGame("onExchangeOrders")).contains("\"state\":\"done\""));
    }

    @Test
    public void reloginDelayWaitsTheServersSeconds() throws Exception {
        // another socket holds the device's session when the app logs in again
        relogin();
        WebSocket other = new OkHttpClient().newWebSocket(new Request.Builder().url(com.appsflyer.SocketUrls.urls[0]).build(), new WebSocketListener() {
        });
        other.send("{\"type\":\"C2S_login\",\"data\":{\"deviceId\":\"" + RendaLix.DeviceInfo.getUtdid() + "\"}}");
        await(() -> sent("C2S_login").size() == 2);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the first retry: refused, wait 2 s
        await(() -> sent("C2S_login").size() == 3);
        other.close(1000, null);
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        Thread.sleep(300);
        assertEquals(3, sent("C2S_login").size());
        await(() -> SessionManager.getInstance().isLoggedIn());
        assertEquals(4, sent("C2S_login").size());
    }

    @Test
    public void aUidThatIsNotTheDevicesIsReplacedByTheServersOne() throws Exception {
        String uid = GameSdkBridge.getUID();
        cytaLia.AppUtils.putAndCommitKey(com.appsflyer.AppGlobals.getContext(), "uid", "99999_00");
        relogin();
        await(() -> SessionManager.getInstance().isLoggedIn());
        assertTrue(sent("C2S_login").get(1).contains("\"uid\":\"99999_00\""));
        assertEquals(uid, GameSdkBridge.getUID());
    }

    @Test
    public void aVersionTheServerRefusesIsNotRetried() throws Exception {
        server.minVersion = 1;
        relogin();
        await(() -> sent("C2S_login").size() == 2);
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        Thread.sleep(300);
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(2, sent("C2S_login").size());
        assertFalse(SessionManager.getInstance().isLoggedIn());
    }

    @Test
    public void anUnknownMessageIsLeftAloneAndOneThatIsNoJsonEndsTheSocketAndIsReconnected() throws Exception {
        states.clear();
        server.push("{\"type\":\"S2C_news\",\"data\":{}}");
        Thread.sleep(300);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(states.toString(), states.isEmpty());
        server.push("not json");
        await(() -> states.contains(SessionManager.State.pg0RZTu_smashball));
        await(() -> SessionManager.getInstance().isLoggedIn());
        assertEquals(2, sent("C2S_login").size());
    }
}
