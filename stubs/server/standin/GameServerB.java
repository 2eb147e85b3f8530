// Stand-in for stack B's game server (Pomelo over a binary WebSocket), served by OkHttp's MockWebServer on 127.0.0.1.
package standin;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import lanbeBex.ClientInfo;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.ByteString;

import org.json.JSONArray;
import org.json.JSONObject;

import sfaNXIp_smashball.PomeloProtocol.Message;

import static sfaNXIp_smashball.PomeloProtocol.*;
import static zenveDor.HandlerNames.*;

/**
 * The server's work, state in memory while it runs: the handshake (refused with 500 without the client's sys,
 * 501 below minClientVersion; else the heartbeat interval and the dictionary of push routes), heartbeats answered,
 * login by device id (a new uid and token for a new device, the same for a known one) with the user's data, the
 * country of the client's IP, the server time and the config (its values, 30 s between interstitials, the rewarded
 * waterfall); the goods list (sections iap, subscribe, goods);
 * exchange orders paid with the user's coins and their list; IAP and subscription orders, their purchase callbacks
 * and the IAP ack; the update pushes (user info, exchange, IAP, subscribe) with their routes compressed by the
 * dictionary. Other requests need a login; an unknown route gets Pomelo's error answer (code 500).
 */
public class GameServerB {
    private static final int HEARTBEAT_SECONDS = 3;
    private static final String[] PUSH_ROUTES = {NOTIFY_UPDATE_USER_INFO, NOTIFY_UPDATE_USER_EXCHANGE, NOTIFY_UPDATE_USER_IAP, NOTIFY_UPDATE_USER_SUBSCRIBE};

    private final MockWebServer server = new MockWebServer();
    private final Map<WebSocket, User> sessions = new ConcurrentHashMap<>();
    private final List<WebSocket> sockets = new CopyOnWriteArrayList<>();
    private final Map<String, User> usersByDevice = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);

    /** The config's values (getBooleanValue/getNumberValue/getStringValue/getEnableFunc read them) and version. */
    private final Map<String, Object> configValues = new LinkedHashMap<>();
    private final String configVersion = "1";
    /** The country the server's IP table gives its clients' address (127.0.0.1). */
    private final String ipCountry = "US";
    public volatile String minClientVersion = ClientInfo.VERSION_VALUE;
    /** The server's clock against this machine's, in ms. */
    public volatile long clockOffset;
    public volatile boolean answerHeartbeats = true;
    public volatile int logins;

    private static class User {
        final long uid;
        final String token = UUID.randomUUID().toString();
        int coins = 1000;
        final List<JSONObject> exchanges = new ArrayList<>();
        final List<JSONObject> orders = new ArrayList<>();

        User(long uid) {
            this.uid = uid;
        }
    }

    public GameServerB() {
        configValues.put("speed", 3.5);
        configValues.put("shop", true);
        configValues.put("title", "Smash Ball");
    }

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
                    public void onClosing(WebSocket webSocket, int code, String reason) {
                        webSocket.close(code, null);
                    }

                    @Override
                    public void onClosed(WebSocket webSocket, int code, String reason) {
                        forget(webSocket);
                    }

                    @Override
                    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                        forget(webSocket);
                    }

                    @Override
                    public void onMessage(WebSocket webSocket, ByteString bytes) {
                        for (byte[] p : decodePackages(bytes.toByteArray())) onPackage(webSocket, p);
                    }
                });
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return "ws://127.0.0.1:" + server.getPort() + "/";
    }

    private void forget(WebSocket socket) {
        sockets.remove(socket);
        sessions.remove(socket);
    }

    private long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    private void onPackage(WebSocket socket, byte[] p) {
        try {
            if (p[0] == TYPE_HANDSHAKE) {
                handshake(socket, new JSONObject(new String(p, 1, p.length - 1, UTF8)));
            } else if (p[0] == TYPE_HANDSHAKE_ACK || p[0] == TYPE_HEARTBEAT) {
                if (answerHeartbeats) socket.send(ByteString.of(encodePackage(TYPE_HEARTBEAT, null)));
            } else if (p[0] == TYPE_DATA) {
                Message m = decodeMessage(p, 1);
                if (m.type != MSG_REQUEST) return;
                JSONObject body = m.raw.isEmpty() ? new JSONObject() : new JSONObject(m.raw);
                JSONObject answer = answer(socket, m.route, body);
                socket.send(ByteString.of(encodePackage(TYPE_DATA, encodeMessage(m.id, MSG_RESPONSE, null, answer.toString().getBytes(UTF8)))));
            }
        } catch (Exception e) {
            socket.close(1011, String.valueOf(e));
        }
    }

    private void handshake(WebSocket socket, JSONObject body) throws Exception {
        JSONObject client = body.optJSONObject(ClientInfo.PAYLOAD_KEY);
        JSONObject reply = new JSONObject();
        if (client == null || client.optString(ClientInfo.KEY_TYPE).isEmpty()) {
            reply.put(ClientInfo.CODE, ClientInfo.STATUS_INTERNAL_ERROR);
        } else if (compareVersions(client.optString(ClientInfo.KEY_VERSION), minClientVersion) < 0) {
            reply.put(ClientInfo.CODE, ClientInfo.STATUS_NOT_IMPLEMENTED);
        } else {
            JSONObject dict = new JSONObject();
            for (int i = 0; i < PUSH_ROUTES.length; i++) dict.put(PUSH_ROUTES[i], i + 1);
            reply.put(ClientInfo.CODE, ClientInfo.STATUS_OK);
            reply.put(ClientInfo.PAYLOAD_KEY, new JSONObject().put(ClientInfo.HEARTBEAT, HEARTBEAT_SECONDS).put(ClientInfo.DICT, dict));
        }
        socket.send(ByteString.of(encodePackage(TYPE_HANDSHAKE, reply.toString().getBytes(UTF8))));
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(part(x, i), part(y, i));
            if (d != 0) return d;
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i]) : 0;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static JSONObject ok(Object data) throws Exception {
        JSONObject o = new JSONObject().put("code", 0);
        return data == null ? o : o.put("data", data);
    }

    private static JSONObject error(int code, String message) throws Exception {
        return new JSONObject().put("code", code).put("message", message);
    }

    private JSONObject answer(WebSocket socket, String route, JSONObject body) throws Exception {
        if (CONN_LOGIN.equals(route)) return login(socket, body);
        User user = sessions.get(socket);
        boolean known = USER_GOODS_LIST.equals(route) || USER_EXCHANGE_ORDER.equals(route) || USER_EXCHANGE_LIST.equals(route)
                || USER_IAP_ORDER.equals(route) || USER_SUBSCRIBE_ORDER.equals(route) || USER_IAP_CALLBACK.equals(route)
                || USER_SUBSCRIBE_CALLBACK.equals(route) || USER_IAP_NOTIFY_ACK.equals(route);
        if (!known) return error(ClientInfo.STATUS_INTERNAL_ERROR, "no handler for route " + route);
        if (user == null) return error(ClientInfo.STATUS_INTERNAL_ERROR, "not logged in");
        synchronized (user) {
            if (USER_GOODS_LIST.equals(route)) return goodsList(body.optJSONArray("keys"));
            if (USER_EXCHANGE_ORDER.equals(route)) return exchange(socket, user, body);
            if (USER_EXCHANGE_LIST.equals(route)) return ok(new JSONArray(user.exchanges));
            if (USER_IAP_ORDER.equals(route)) return order(user, body, "iap");
            if (USER_SUBSCRIBE_ORDER.equals(route)) return order(user, body, "subscribe");
            if (USER_IAP_NOTIFY_ACK.equals(route)) return ack(user, body.optLong("id"));
            return purchased(socket, user, body.optJSONObject("purchase"), USER_SUBSCRIBE_CALLBACK.equals(route));
        }
    }

    private JSONObject login(WebSocket socket, JSONObject body) throws Exception {
        String device = body.optString("deviceId");
        if (device.isEmpty()) return error(1, "no device id");
        User user = usersByDevice.get(device);
        if (user == null) {
            user = new User(ids.incrementAndGet());
            usersByDevice.put(device, user);
        }
        sessions.put(socket, user);
        logins++;
        JSONObject config = new JSONObject().put("version", configVersion).put("values", new JSONObject(configValues))
                .put("adInterval", new JSONObject().put("seconds", 30)).put("sdkPriority", GameServerA.waterfall("reward", 20))
                .put("interstitialPriority", GameServerA.waterfall("interstitial", 3));
        return ok(new JSONObject().put("uid", user.uid).put("token", user.token).put("country", ipCountry)
                .put("user", userData(user)).put("serverTime", now()).put("gameConfig", config));
    }

    private static JSONObject userData(User user) throws Exception {
        return new JSONObject().put("uid", user.uid).put("coins", user.coins);
    }

    // The catalog: in-app items, subscriptions, and the goods bought with coins.
    private static JSONObject catalog() throws Exception {
        JSONArray iap = new JSONArray()
                .put(new JSONObject().put("id", 1).put("product", new JSONObject().put("sku", "coins_100")))
                .put(new JSONObject().put("id", 2).put("product", new JSONObject().put("sku", "coins_500")));
        JSONArray subscribe = new JSONArray()
                .put(new JSONObject().put("id", 3).put("product", new JSONObject().put("sku", "vip_month")));
        JSONArray goods = new JSONArray()
                .put(new JSONObject().put("id", 11).put("title", "Golden ball").put("type", 1).put("weight", 300))
                .put(new JSONObject().put("id", 12).put("title", "Fire trail").put("type", 2).put("weight", 800));
        return new JSONObject().put("iap", iap).put("subscribe", subscribe).put("goods", goods);
    }

    private static JSONObject find(String section, long id) throws Exception {
        JSONArray items = catalog().getJSONArray(section);
        for (int i = 0; i < items.length(); i++) {
            if (items.getJSONObject(i).getLong("id") == id) return items.getJSONObject(i);
        }
        return null;
    }

    private static JSONObject goodsList(JSONArray keys) throws Exception {
        JSONObject all = catalog(), data = new JSONObject();
        for (int i = 0; keys != null && i < keys.length(); i++) {
            if (all.has(keys.getString(i))) data.put(keys.getString(i), all.get(keys.getString(i)));
        }
        return ok(data);
    }

    // An exchange of coins for goods (the goods' weight is its price): done at once, pushed with the user's data.
    private JSONObject exchange(WebSocket socket, User user, JSONObject body) throws Exception {
        JSONObject goods = find("goods", body.optLong("goodsId"));
        if (goods == null) return error(1, "no such goods");
        int price = goods.getInt("weight");
        if (user.coins < price) return error(2, "not enough coins");
        user.coins -= price;
        long id = ids.incrementAndGet();
        JSONObject order = new JSONObject().put("id", id).put("status", 3).put("amount", price).put("orderNo", "E" + id)
                .put("goods", goods).put("extra", new JSONObject().put("info", String.valueOf(body.optJSONObject("params"))));
        user.exchanges.add(order);
        send(socket, NOTIFY_UPDATE_USER_EXCHANGE, order);
        send(socket, NOTIFY_UPDATE_USER_INFO, userData(user));
        return ok(new JSONObject().put("id", id));
    }

    private JSONObject order(User user, JSONObject body, String section) throws Exception {
        JSONObject item = find(section, body.optLong("itemId"));
        if (item == null) return error(1, "no such item");
        long id = ids.incrementAndGet();
        user.orders.add(new JSONObject().put("id", id).put("status", 0).put("sku", item.getJSONObject("product").getString("sku"))
                .put("extra", body.optString("extra")).put("subscribe", section.equals("subscribe")));
        return ok(new JSONObject().put("orderId", id));
    }

    // A purchase Google Play made: the user's open order of its sku is paid (a subscription runs 30 days), then pushed.
    private JSONObject purchased(WebSocket socket, User user, JSONObject request, boolean subscribe) throws Exception {
        JSONObject purchase = new JSONObject(request == null ? "{}" : request.optString("data", "{}"));
        JSONObject paid = null;
        for (JSONObject order : user.orders) {
            if (order.getInt("status") == 0 && order.getBoolean("subscribe") == subscribe
                    && order.getString("sku").equals(purchase.optString("productId"))) {
                paid = order;
            }
        }
        if (paid == null) { // refused: an in-app purchase is pushed back as a failed verify request (status 3)
            if (!subscribe) send(socket, NOTIFY_UPDATE_USER_IAP, new JSONObject().put("status", 3).put("request", new JSONObject().put("purchase", request)));
            return error(1, "no open order for " + purchase.optString("productId"));
        }
        paid.put("status", 1).put("token", purchase.optString("purchaseToken")).put("purchase", purchase.toString());
        JSONArray pushed = new JSONArray();
        if (subscribe) {
            paid.put("expireTime", now() + 30L * 24 * 3600 * 1000);
            for (JSONObject order : user.orders) {
                if (order.getBoolean("subscribe") && order.getInt("status") == 1) pushed.put(order);
            }
        } else {
            pushed.put(paid);
        }
        send(socket, subscribe ? NOTIFY_UPDATE_USER_SUBSCRIBE : NOTIFY_UPDATE_USER_IAP, new JSONObject().put("orders", pushed));
        return ok(new JSONObject().put("serverTime", now()));
    }

    // The client has delivered a paid IAP order.
    private JSONObject ack(User user, long id) throws Exception {
        for (JSONObject order : user.orders) {
            if (order.getLong("id") == id && order.getInt("status") == 1) {
                order.put("status", 2);
                return ok(null);
            }
        }
        return error(1, "no paid order " + id);
    }

    private static void send(WebSocket socket, String route, JSONObject body) {
        int code = java.util.Arrays.asList(PUSH_ROUTES).indexOf(route) + 1;
        byte[] b = body.toString().getBytes(UTF8);
        byte[] message = new byte[3 + b.length];
        message[0] = (byte) (MSG_PUSH << 1 | 1); // route compressed by the handshake's dictionary
        message[1] = (byte) (code >> 8);
        message[2] = (byte) code;
        System.arraycopy(b, 0, message, 3, b.length);
        socket.send(ByteString.of(encodePackage(TYPE_DATA, message)));
    }

    /** Drops every open socket, as a server going away would. */
    public void drop() {
        for (WebSocket socket : sockets) socket.close(1001, null);
        sockets.clear();
    }

    public void stop() throws IOException {
        drop();
        server.shutdown();
    }
}
