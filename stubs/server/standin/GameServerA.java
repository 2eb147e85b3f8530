// Stand-in for stack A's game server (JSON over WebSocket), served by OkHttp's MockWebServer on 127.0.0.1.
package standin;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Does the game server's work in memory while it runs: each message "C2S_x" is answered "S2C_x" (an "error" field
 * when it fails). Login by device id (a new device gets a new uid and token, a known one its own; too old a version,
 * a second socket of a logged-in device or a uid that is not the device's are refused), then the game config, the
 * user's switch and purchases (the config also sets 30 s between interstitials and the rewarded waterfall); server
 * time on heartbeats; purchases (order callback, subscription, consume, expiry);
 * item groups, item reports that create orders, the order list and order states.
 */
public class GameServerA {
    private final MockWebServer server = new MockWebServer();
    public final List<String> received = new CopyOnWriteArrayList<>();
    private final List<WebSocket> sockets = new CopyOnWriteArrayList<>();

    /** Versions below this one must update before they may log in. */
    public volatile int minVersion = 0;
    /** How far the server's clock stands from the machine's. */
    public volatile long clockSkewSeconds = 0;
    /** How long a subscription runs. */
    public volatile long subscriptionSeconds = 7 * 24 * 3600;
    /** Devices whose users have the server's switch on. */
    public final java.util.Set<String> testers = java.util.concurrent.ConcurrentHashMap.newKeySet();

    private static final List<String> IN_APP = Arrays.asList("gems_100", "gems_500");
    private static final List<String> SUBS = Arrays.asList("vip_week");
    // item groups: item id -> group, type (1 rewarded, 2 interstitial, 4 offer)
    private static final int[][] ITEMS = {{101, 1, 1}, {102, 1, 2}, {201, 2, 4}};

    private static class User {
        String uid;
        String token;
        boolean debug;
        final List<JSONObject> purchases = new ArrayList<>();
        final List<JSONObject> orders = new ArrayList<>();
    }

    private final Map<String, User> devices = new LinkedHashMap<>();
    private final Map<WebSocket, User> sessions = new LinkedHashMap<>();

    public String start() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
                    @Override
                    public void onOpen(WebSocket webSocket, Response response) {
                        sockets.add(webSocket);
                    }

                    @Override
                    public void onMessage(WebSocket webSocket, String text) {
                        received.add(text);
                        log("<- " + text);
                        synchronized (GameServerA.this) {
                            handle(webSocket, text);
                        }
                    }

                    @Override
                    public void onClosing(WebSocket webSocket, int code, String reason) {
                        webSocket.close(code, null);
                        gone(webSocket);
                    }

                    @Override
                    public void onClosed(WebSocket webSocket, int code, String reason) {
                        gone(webSocket);
                    }

                    @Override
                    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                        gone(webSocket);
                    }
                });
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return "ws://127.0.0.1:" + server.getPort() + "/";
    }

    private synchronized void gone(WebSocket webSocket) {
        sockets.remove(webSocket);
        sessions.remove(webSocket);
    }

    /** Drops every open socket, as a server going away would. */
    public synchronized void drop() {
        for (WebSocket socket : sockets) {
            socket.close(1001, "going away");
        }
        sockets.clear();
        sessions.clear();
    }

    /** Sends a text to every open socket as it is, as a faulty server would. */
    public void push(String text) {
        for (WebSocket socket : sockets) {
            socket.send(text);
        }
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    private static void log(String line) {
        System.out.println("[game server A] " + line);
    }

    private static void send(WebSocket socket, String type, Object data, String error) {
        try {
            JSONObject message = new JSONObject().put("type", type);
            if (error != null) message.put("error", error);
            if (data != null) message.put("data", data);
            log("-> " + message);
            socket.send(message.toString());
        } catch (JSONException ignored) {
        }
    }

    private long now() {
        return System.currentTimeMillis() / 1000 + clockSkewSeconds;
    }

    private void handle(WebSocket socket, String text) {
        JSONObject message;
        try {
            message = new JSONObject(text);
        } catch (JSONException e) {
            send(socket, "S2C_error", null, "bad message");
            return;
        }
        String type = message.optString("type");
        JSONObject data = message.optJSONObject("data");
        if (data == null) data = new JSONObject();
        String answer = "S2C_" + (type.startsWith("C2S_") ? type.substring(4) : type);
        if (type.equals("C2S_login")) {
            login(socket, data);
            return;
        }
        User user = sessions.get(socket);
        if (user == null) {
            send(socket, answer, null, "not logged in");
            return;
        }
        try {
            switch (type) {
                case "C2S_heartbeat":
                    expire(socket, user);
                    send(socket, answer, new JSONObject().put("time", now()), null);
                    break;
                case "C2S_iap":
                    iap(socket, user, data);
                    break;
                case "C2S_subscription":
                    subscription(socket, user, data);
                    break;
                case "C2S_consume":
                    consume(socket, user, data.optString("orderId"));
                    break;
                case "C2S_pmax_config":
                    items(socket, data.optJSONArray("ids"));
                    break;
                case "C2S_report":
                    report(socket, user, data.optInt("id"), data.optJSONObject("params"));
                    break;
                case "C2S_orders":
                case "C2S_order_history":
                    send(socket, "S2C_orders", new JSONArray(user.orders), null);
                    break;
                case "C2S_order_state":
                    orderState(socket, user, data.optJSONArray("items"));
                    break;
                default:
                    send(socket, answer, null, "unknown message type " + type);
            }
        } catch (JSONException e) {
            send(socket, answer, null, "bad message");
        }
    }

    private void login(WebSocket socket, JSONObject data) {
        String device = data.optString("deviceId");
        String uid = data.optString("uid");
        if (data.optInt("version") < minVersion) {
            send(socket, "S2C_login", null, "MUST_UPDATE");
            return;
        }
        if (device.isEmpty()) {
            send(socket, "S2C_login", null, "no device id");
            return;
        }
        User user = devices.get(device);
        try {
            if (user != null) user.debug = testers.contains(device);
            if (user != null && sessions.containsValue(user) && sessions.get(socket) != user) {
                send(socket, "S2C_login", new JSONObject().put("delay", 2), "RELOGIN_MUST_DELAY");
                return;
            }
            if (user != null && !uid.isEmpty() && !uid.equals(user.uid)) {
                send(socket, "S2C_login", new JSONObject().put("uid", user.uid), "CFC_MISMATCHED");
                return;
            }
            if (user == null) {
                user = new User();
                user.uid = (10001 + devices.size()) + "_" + String.format("%02x", device.hashCode() & 0xff);
                user.token = UUID.randomUUID().toString();
                user.debug = testers.contains(device);
                devices.put(device, user);
            }
            sessions.put(socket, user);
            JSONObject values = new JSONObject().put("speed", 2.5).put("music", true).put("title", "Smash Ball").put("daily_bonus", 1);
            JSONObject products = new JSONObject().put("inapp", skus(IN_APP)).put("subs", skus(SUBS));
            JSONObject config = new JSONObject().put("version", "3").put("values", values).put("products", products)
                    .put("adInterval", new JSONObject().put("seconds", 30)).put("sdkPriority", waterfall("reward", 20))
                    .put("interstitialPriority", waterfall("interstitial", 3));
            send(socket, "S2C_config", new JSONObject().put("config", config).put("version", "3"), null);
            expire(socket, user);
            sendUser(socket, user);
            send(socket, "S2C_login", new JSONObject().put("uid", user.uid).put("token", user.token)
                    .put("time", now()).put("country", "US"), null);
        } catch (JSONException ignored) {
        }
    }

    // a waterfall both servers send: AppLovin MAX first (maxPerDay a day, 2 a round), then the misc SDK (10 a day, 1 a round);
    // the rewarded one ("reward") with 20 a day, the interstitial one ("interstitial") with 3
    public static JSONObject waterfall(String kind, int maxPerDay) throws JSONException {
        return new JSONObject().put(kind + "_server", new JSONArray()).put(kind + "_local", new JSONArray()
                .put(new JSONObject().put("adsSdk", "max").put("priority", maxPerDay).put("loopCount", 2))
                .put(new JSONObject().put("adsSdk", "misc").put("priority", 10).put("loopCount", 1)));
    }

    private static JSONArray skus(List<String> ids) throws JSONException {
        JSONArray list = new JSONArray();
        for (String id : ids) list.put(new JSONObject().put("sku", id));
        return list;
    }

    private void sendUser(WebSocket socket, User user) throws JSONException {
        send(socket, "S2C_user", new JSONObject().put("debug", user.debug).put("purchases", new JSONArray(user.purchases)), null);
    }

    // subscriptions past their end leave the user's purchases; the client is told
    private void expire(WebSocket socket, User user) throws JSONException {
        JSONArray gone = new JSONArray();
        for (JSONObject purchase : new ArrayList<>(user.purchases)) {
            long end = purchase.getLong("expireTime");
            if (end > 0 && end <= now()) {
                user.purchases.remove(purchase);
                gone.put(purchase.getString("productId"));
            }
        }
        if (gone.length() > 0) {
            sendUser(socket, user);
            send(socket, "S2C_expire", new JSONObject().put("productIds", gone), null);
        }
    }

    private JSONObject purchase(User user, String orderId) throws JSONException {
        for (JSONObject purchase : user.purchases) {
            if (purchase.getString("orderId").equals(orderId)) return purchase;
        }
        return null;
    }

    private void addPurchase(User user, String productId, String orderId) throws JSONException {
        if (purchase(user, orderId) != null) return;
        long end = SUBS.contains(productId) ? now() + subscriptionSeconds : 0;
        user.purchases.add(new JSONObject().put("productId", productId).put("orderId", orderId).put("expireTime", end));
    }

    // the store's purchase callback: the purchase's own JSON and signature
    private void iap(WebSocket socket, User user, JSONObject data) throws JSONException {
        JSONObject bought = new JSONObject(data.optString("purchase", "{}"));
        String orderId = bought.optString("orderId");
        String productId = bought.optString("productId");
        if (orderId.isEmpty()) {
            send(socket, "S2C_iap", null, "no order id");
            return;
        }
        if (!IN_APP.contains(productId) && !SUBS.contains(productId)) {
            send(socket, "S2C_iap", new JSONObject().put("code", -1).put("orderId", orderId), null);
            return;
        }
        addPurchase(user, productId, orderId);
        send(socket, "S2C_iap", new JSONObject().put("code", 200).put("orderId", orderId), null);
        sendUser(socket, user);
    }

    private void subscription(WebSocket socket, User user, JSONObject data) throws JSONException {
        String productId = data.optString("productId");
        String orderId = data.optString("orderId");
        if (!SUBS.contains(productId) || orderId.isEmpty()) {
            send(socket, "S2C_subscription", new JSONObject().put("code", 1), null);
            return;
        }
        addPurchase(user, productId, orderId);
        send(socket, "S2C_subscription", new JSONObject().put("code", 0), null);
        sendUser(socket, user);
    }

    // the game acknowledged an in-app purchase: it leaves the user's purchases
    private void consume(WebSocket socket, User user, String orderId) throws JSONException {
        JSONObject purchase = purchase(user, orderId);
        if (purchase == null || purchase.getLong("expireTime") > 0) {
            send(socket, "S2C_consume", null, "unknown order " + orderId);
            return;
        }
        user.purchases.remove(purchase);
        send(socket, "S2C_consume", new JSONObject().put("orderId", orderId), null);
        sendUser(socket, user);
    }

    private static int[] item(int id) {
        for (int[] item : ITEMS) if (item[0] == id) return item;
        return null;
    }

    private static String typeName(int type) {
        return type == 1 ? "rewarded" : type == 2 ? "interstitial" : "offer";
    }

    private void items(WebSocket socket, JSONArray groups) throws JSONException {
        JSONArray list = new JSONArray();
        for (int i = 0; groups != null && i < groups.length(); i++) {
            for (int[] item : ITEMS) {
                if (item[1] == groups.getInt(i)) list.put(new JSONObject().put("id", item[0]).put("variants", new JSONArray()));
            }
        }
        send(socket, "S2C_pmax_config", list, null);
    }

    // an item's report; one that names a product opens an order for it
    private void report(WebSocket socket, User user, int id, JSONObject params) throws JSONException {
        int[] item = item(id);
        JSONObject result = new JSONObject().put("itemId", id);
        if (item == null) {
            send(socket, "S2C_report", result.put("status", 1).put("error", "unknown item " + id), null);
            return;
        }
        result.put("status", 0).put("type", typeName(item[2]));
        if (params != null && !params.optString("productId").isEmpty()) {
            String orderId = params.optString("orderId");
            if (orderId.isEmpty()) orderId = "SO-" + (user.orders.size() + 1);
            user.orders.add(new JSONObject().put("id", user.orders.size() + 1).put("itemId", id).put("type", typeName(item[2]))
                    .put("productId", params.optString("productId")).put("orderId", orderId).put("state", "created"));
        }
        send(socket, "S2C_report", result, null);
    }

    // the game's new state of an order: {"orderId": ..., "state": ...}
    private void orderState(WebSocket socket, User user, JSONArray items) throws JSONException {
        JSONObject change = new JSONObject(items != null && items.length() > 0 ? items.getString(0) : "{}");
        for (JSONObject order : user.orders) {
            if (order.getString("orderId").equals(change.optString("orderId"))) {
                order.put("state", change.optString("state", order.getString("state")));
                send(socket, "S2C_order_state", order, null);
                return;
            }
        }
        send(socket, "S2C_order_state", null, "unknown order " + change.optString("orderId"));
    }
}
