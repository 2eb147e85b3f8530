package SelraNo;

import android.app.Application;

import com.appsflyer.plugin.unity.v1903.BigBangUnityPlayerActivity;

import garviTix.GameSdkBridge;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import standin.GameServerB;

import static org.junit.Assert.*;

// Stack B from the game's calls, as the app joins it (the activity, GameSdkBridge.init, the session and the Pomelo
// client) against the stand-in server. A sandbox of its own: the session and its reconnects are process-wide
// singletons, so every test shares one server and one session, and logs in afresh in its own app.
@Config(instrumentedPackages = "SelraNo")
@RunWith(RobolectricTestRunner.class)
public class ConnectTest {
    private static GameServerB server;
    private static boolean started;
    private final List<String> got = new CopyOnWriteArrayList<>();

    // The game's listener: what the SDK hands over for the goods, exchanges and subscriptions.
    private class Game extends garviTix.LoggingGameListener {
        @Override public boolean onGoods(String s) { got.add("goods " + s); return true; }
        @Override public boolean onExchangeResult(String s) { got.add("exchanged " + s); return true; }
        @Override public boolean onExchangeOrders(String s) { got.add("exchanges " + s); return true; }
        @Override public boolean onExchangeOrderState(String s) { got.add("exchange " + s); return true; }
        @Override public boolean onPurchasesToDeliver(List<com.appsflyer.PendingPurchase> l) { got.add("delivered " + l.get(0).id + " " + l.get(0).orderId + " " + l.get(0).lanraLix); return true; }
        @Override public boolean onSubscriptions(List<com.appsflyer.SubscriptionInfo> l) { got.add("subscriptions " + l.get(0).id + " " + l.get(0).expireTime); return true; }
    }

    private static void waitFor(Callable<Boolean> done) throws Exception {
        com.velredex.smashball.Waits.until(done);
    }

    // the store's details of a product the server sells, asked for once the login brought the goods
    private static boolean sold(String sku) {
        return !selveLin.BillingFacade.getPrice(sku).isEmpty();
    }

    private static boolean logged(String tag, String msg) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.equals(msg));
    }

    private static void settle() throws Exception {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(30);
        }
    }

    private static boolean ready() {
        return SessionManager.getInstance().isLoggedIn();
    }

    // The app and its activity; the first test starts the session as the game's init does, the others log in again.
    @Before
    public void loggedIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(BigBangUnityPlayerActivity.class).setup();
        garviTix.CallbackRelay.getInstance().setDelegate(new Game());
        final int logins;
        if (!started) {
            server = new GameServerB();
            server.clockOffset = 3600_000;
            com.appsflyer.SocketUrls.urls = new String[]{"ws://127.0.0.1:1/", server.start()};
            DalroZa.RemoteConfig.getInstance().init();
            started = true;
            logins = 0;
            GameSdkBridge.init("x");
        } else {
            logins = server.logins;
            server.drop();
        }
        waitFor(() -> server.logins > logins && ready());
    }

    @Test
    public void logsInByDeviceIdAndAnswersTheUsersUidAndCountry() throws Exception {
        String uid = GameSdkBridge.getUID();
        assertTrue(uid, Long.parseLong(uid) > 1000);
        assertEquals("US", GameSdkBridge.ipCountryCode());
        // the session logs in again after a drop: the same device keeps its uid
        int logins = server.logins;
        server.drop();
        waitFor(() -> server.logins > logins && ready());
        assertEquals(uid, GameSdkBridge.getUID());
    }

    @Test
    public void theConfigIsTheServersAndItsSavedCopyIsReadOnTheNextStart() {
        assertEquals(3.5f, GameSdkBridge.getNumberValue("speed", 1f), 0f);
        assertEquals(1f, GameSdkBridge.getNumberValue("nosuch", 1f), 0f);
        assertTrue(GameSdkBridge.getBooleanValue("shop", false));
        assertTrue(GameSdkBridge.getEnableFunc("shop"));
        assertEquals("Smash Ball", GameSdkBridge.getStringValue("title", ""));
        assertEquals(3.5f, new syteRio.ConfigManager().getNumberValue("speed", 1f), 0f);
    }

    // the server's config sets the time between interstitials: a second one right after the first is refused
    @Test
    public void aSecondInterstitialWithinTheServersIntervalIsRefused() {
        GameSdkBridge.showInterstitialAd("i1");
        ShadowLooper.idleMainLooper();
        assertTrue(GameSdkBridge.hasInterstitialAd("i1")); // loaded again
        GameSdkBridge.showInterstitialAd("i1");
        ShadowLooper.idleMainLooper();
        assertEquals(1, ShadowLog.getLogsForTag("MaxStandIn").stream().filter(l -> l.msg.startsWith("interstitial shown")).count());
    }

    @Test
    public void theServerClockIsFollowed() {
        long ahead = GameSdkBridge.serverTimeMillisLong() - System.currentTimeMillis();
        assertTrue(String.valueOf(ahead), ahead > 3590_000 && ahead < 3610_000);
    }

    @Test
    public void goodsAreListedExchangedForCoinsAndTheExchangesListed() throws Exception {
        GameSdkBridge.pMaxGetConfig("{}");
        waitFor(() -> got.size() == 1);
        JSONArray goods = new JSONArray(got.get(0).substring(6));
        assertEquals(2, goods.length());
        assertEquals(11, goods.getJSONObject(0).getInt("id"));

        Object coins = ((java.util.Map<?, ?>) syteRio.UserSession.getInstance().data).get("coins");
        GameSdkBridge.stuffCreate(12, "x");
        GameSdkBridge.stuffCreate(99, "x");
        waitFor(() -> got.size() == 4);
        assertTrue(got.toString(), got.get(1).startsWith("exchange {") && got.get(1).contains("\"itemId\":12"));
        assertEquals(0, new JSONObject(got.get(2).substring(10)).getInt("status"));
        assertEquals(1, new JSONObject(got.get(3).substring(10)).getInt("status"));
        // the user-info push has updated the user's coins
        assertEquals(((Number) coins).doubleValue() - 800, ((Number) ((java.util.Map<?, ?>) syteRio.UserSession.getInstance().data).get("coins")).doubleValue(), 0);

        GameSdkBridge.queryOrders();
        waitFor(() -> got.size() == 5);
        JSONObject exchange = new JSONArray(got.get(4).substring(10)).getJSONObject(0);
        assertEquals(12, exchange.getInt("itemId"));
        assertEquals(800, exchange.getDouble("amount"), 0);
        // the goods' type and the order's state by name, the game's value under its key
        assertEquals("interstitial done {\"config\":\"x\"}", exchange.getString("type") + " " + exchange.getString("state") + " " + exchange.getString("orderId"));
    }

    @Test
    public void aSubscriptionIsOrderedOnTheServerAndItsPurchaseComesBackAsTheUsersSubscription() throws Exception {
        waitFor(() -> sold("vip_month"));
        GameSdkBridge.launchBillingFlow("vip_month", "level=3");
        // the order reaches the server, and the store answers unpaid
        waitFor(() -> logged("BillingStandIn", "purchase flow vip_month: canceled, nothing paid"));
        // the purchase as Google Play hands it over (delivered through the store only by its own tests)
        alroLin.IapManager.getInstance().onSubscriptionSuccess("{\"orderId\":\"GPA.1\",\"productId\":\"vip_month\",\"purchaseToken\":\"t1\"}");
        waitFor(() -> !got.isEmpty());
        assertTrue(got.toString(), got.get(0).startsWith("subscriptions vip_month "));
        assertTrue(Long.parseLong(got.get(0).split(" ")[2]) > System.currentTimeMillis());
    }

    @Test
    public void aPaidInAppOrderIsDeliveredToTheGame() throws Exception {
        waitFor(() -> sold("coins_100"));
        // the server's in-app order as launchBillingFlow makes it for an in-app sku (selveLin tells in-app from subscription)
        bnjOfwh_smashball.fo07Ibk_smashball_2 order = new bnjOfwh_smashball.fo07Ibk_smashball_2();
        order.qDMorSl_smashball = 1;
        order.bhSakb6_smashball = "p1";
        final List<String> answers = new CopyOnWriteArrayList<>();
        gartaTec.RequestManager.getInstance().post(zenveDor.HandlerNames.USER_IAP_ORDER, order, body -> answers.add(body.body));
        waitFor(() -> answers.size() == 1);
        // the in-app purchase as Google Play hands it over: the server's IAP push delivers the order to the game
        alroLin.IapManager.getInstance().onPurchaseSuccess("{\"orderId\":\"GPA.2\",\"productId\":\"coins_100\",\"purchaseToken\":\"t2\"}", "sig");
        waitFor(() -> !got.isEmpty());
        assertEquals("delivered coins_100 " + new JSONObject(answers.get(0)).getJSONObject("data").getLong("orderId") + " p1", got.get(0));
    }

    @Test
    public void aPurchaseTheServerRefusesComesBackFailedAndIsNoLongerPending() throws Exception {
        java.lang.reflect.Field field = alroLin.IapManager.class.getDeclaredField("pendingRequests");
        field.setAccessible(true);
        java.util.Map<?, ?> pending = (java.util.Map<?, ?>) field.get(alroLin.IapManager.getInstance());
        // an in-app purchase with no open order on the server: kept for a retry until the server's push says it failed
        alroLin.IapManager.getInstance().onPurchaseSuccess("{\"orderId\":\"GPA.3\",\"productId\":\"coins_500\",\"purchaseToken\":\"t3\"}", "sig");
        assertTrue(pending.containsKey("GPA.3"));
        waitFor(() -> !pending.containsKey("GPA.3"));
    }

    @Test
    public void anUnknownRouteGetsPomelosErrorAnswer() throws Exception {
        final List<String> answers = new CopyOnWriteArrayList<>();
        assertTrue(gartaTec.RequestManager.getInstance().post("no.such.route",
                new klBvDAu_smashball.BaseRequest(), body -> answers.add(body.body)));
        waitFor(() -> answers.size() == 1);
        assertEquals(500, new JSONObject(answers.get(0)).getInt("code"));
    }

    @Test
    public void aRefusedHandshakeOrAMissedHeartbeatReconnectsAndLogsInAgain() throws Exception {
        server.minClientVersion = "9.0.0"; // 501: the client's version is refused
        int logins = server.logins;
        server.drop();
        waitFor(() -> SessionManager.getInstance().isFailed());
        settle();
        assertEquals(logins, server.logins);
        server.minClientVersion = lanbeBex.ClientInfo.VERSION_VALUE;
        waitFor(() -> server.logins > logins && ready());

        server.answerHeartbeats = false;
        int before = server.logins;
        waitFor(() -> server.logins > before && ready());
        server.answerHeartbeats = true;
    }
}
