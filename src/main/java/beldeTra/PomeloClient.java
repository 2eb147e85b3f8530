package beldeTra;

import android.os.Handler;
import android.os.Looper;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lanbeBex.ClientInfo;

import org.json.JSONObject;

import sfaNXIp_smashball.PomeloProtocol.Message;

import static sfaNXIp_smashball.PomeloProtocol.*;

// Pomelo client over the game server's binary WebSocket (SelraNo.SocketManager): handshake with ClientInfo's body,
// heartbeat, requests by route matched to their responses by id, pushes dispatched by route.
public class PomeloClient {
    private static final String TAG = "Pomelo";
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<Integer, lanbeBex.MessageCallback> callbacks = new HashMap<>();
    private final Map<Integer, String> routes = new HashMap<>();
    private final Map<String, List<lanbeBex.MessageCallback>> pushHandlers = new HashMap<>();
    private final Map<Integer, String> routeByCode = new HashMap<>();
    private HandshakeListener handshakeListener;
    private lanbeBex.PushListener pushListener;
    private lanbeBex.DisconnectListener disconnectListener;
    private boolean verbose;
    private boolean connected;
    private int reqId;
    private long heartbeatInterval;

    private final Runnable sendHeartbeat = new Runnable() {
        @Override
        public void run() {
            send(encodePackage(TYPE_HEARTBEAT, null));
            handler.postDelayed(heartbeatTimeout, heartbeatInterval * 2);
        }
    };

    private final Runnable heartbeatTimeout = new Runnable() {
        @Override
        public void run() {
            log("heartbeat timeout");
            onFailure("heartbeat timeout");
        }
    };

    public void setVerboseLogging(boolean verbose) {
        this.verbose = verbose;
    }

    public void setHandshakeListener(HandshakeListener listener) {
        handshakeListener = listener;
    }

    public void setPushListener(lanbeBex.PushListener listener) {
        pushListener = listener;
    }

    public void setDisconnectListener(lanbeBex.DisconnectListener listener) {
        disconnectListener = listener;
    }

    public synchronized void addPushHandler(String route, lanbeBex.MessageCallback callback) {
        List<lanbeBex.MessageCallback> list = pushHandlers.get(route);
        if (list == null) {
            list = new ArrayList<>();
            pushHandlers.put(route, list);
        }
        list.add(callback);
    }

    // Starts the handshake: a handshake package carrying ClientInfo's body.
    public void startHandshake() {
        try {
            send(encodePackage(TYPE_HANDSHAKE, ClientInfo.buildPayload().toString().getBytes(UTF8)));
        } catch (Exception e) {
            failed("handshake: " + e);
        }
    }

    public boolean request(String route, String json, lanbeBex.MessageCallback callback) {
        int id;
        synchronized (this) {
            if (!connected) return false;
            id = ++reqId;
            callbacks.put(id, callback);
            routes.put(id, route);
        }
        byte[] body = json == null ? new byte[0] : json.getBytes(UTF8);
        log("request " + id + " " + route + " " + json);
        if (send(encodePackage(TYPE_DATA, encodeMessage(id, MSG_REQUEST, route, body)))) return true;
        synchronized (this) {
            callbacks.remove(id);
            routes.remove(id);
        }
        return false;
    }

    // One frame from the socket: one or more packages.
    public void onFrame(ByteBuffer buffer) {
        byte[] frame = new byte[buffer.remaining()];
        buffer.get(frame);
        for (byte[] p : decodePackages(frame)) {
            int type = p[0];
            switch (type) {
                case TYPE_HANDSHAKE: onHandshake(new String(p, 1, p.length - 1, UTF8)); break;
                case TYPE_HEARTBEAT: onHeartbeat(); break;
                case TYPE_DATA: onData(decodeMessage(p, 1)); break;
                case TYPE_KICK: log("kicked"); failed("kick"); break;
                default: break;
            }
        }
    }

    // The socket closed.
    public void onClosed(int code, String reason) {
        log("closed " + code + " " + reason);
        failed(reason);
    }

    // The socket failed.
    public void onFailure(String message) {
        log("failure " + message);
        failed(message);
    }

    public void recycle() {
        synchronized (this) {
            connected = false;
            callbacks.clear();
            routes.clear();
            pushHandlers.clear();
        }
        stopHeartbeat();
        handshakeListener = null;
        pushListener = null;
        disconnectListener = null;
    }

    private void onHandshake(String text) {
        JSONObject res;
        try {
            res = new JSONObject(text);
        } catch (Exception e) {
            failed("handshake reply: " + e);
            return;
        }
        int code = res.optInt(ClientInfo.CODE);
        if (code != ClientInfo.STATUS_OK) { // 500 handshake failed, 501 client version refused
            log("handshake refused " + code);
            failed("handshake " + code);
            return;
        }
        JSONObject sys = res.optJSONObject(ClientInfo.PAYLOAD_KEY);
        if (sys != null) {
            heartbeatInterval = sys.optInt(ClientInfo.HEARTBEAT) * 1000L;
            JSONObject dict = sys.optJSONObject(ClientInfo.DICT);
            if (dict != null) {
                for (Iterator<String> it = dict.keys(); it.hasNext(); ) {
                    String route = it.next();
                    routeByCode.put(dict.optInt(route), route);
                }
            }
        }
        send(encodePackage(TYPE_HANDSHAKE_ACK, null));
        synchronized (this) {
            connected = true;
        }
        if (handshakeListener != null) handshakeListener.onHandshake(this, res);
    }

    private void onHeartbeat() {
        if (heartbeatInterval <= 0) return;
        handler.removeCallbacks(heartbeatTimeout);
        handler.removeCallbacks(sendHeartbeat);
        handler.postDelayed(sendHeartbeat, heartbeatInterval);
    }

    private void onData(Message message) {
        if (message.route == null && message.routeCode >= 0) message.route = routeByCode.get(message.routeCode);
        if (message.type == MSG_RESPONSE) {
            lanbeBex.MessageCallback callback;
            synchronized (this) {
                callback = callbacks.remove(message.id);
                message.route = routes.remove(message.id);
            }
            log("response " + message.id + " " + message.route + " " + message.raw);
            if (callback != null) callback.onMessage(message);
        } else if (message.type == MSG_PUSH) {
            List<lanbeBex.MessageCallback> list;
            synchronized (this) {
                list = pushHandlers.containsKey(message.route)
                        ? new ArrayList<>(pushHandlers.get(message.route)) : new ArrayList<lanbeBex.MessageCallback>();
            }
            log("push " + message.route + " to " + list.size() + " " + message.raw);
            for (lanbeBex.MessageCallback callback : list) callback.onMessage(message);
            if (pushListener != null) pushListener.onPush(message.raw);
        }
    }

    private void failed(String why) {
        synchronized (this) {
            connected = false;
            callbacks.clear();
            routes.clear();
        }
        stopHeartbeat();
        if (disconnectListener != null) disconnectListener.onDisconnected();
    }

    private void stopHeartbeat() {
        handler.removeCallbacks(sendHeartbeat);
        handler.removeCallbacks(heartbeatTimeout);
    }

    private boolean send(byte[] bytes) {
        return SelraNo.SocketManager.getInstance().sendBytes(bytes);
    }

    private void log(String text) {
        if (verbose) RendaLix.DebugLog.d(TAG, text);
    }
}
