// Stand-in for stack B's game server (Pomelo over a binary WebSocket), served by OkHttp's MockWebServer on 127.0.0.1.
package standin;

import java.io.IOException;
import java.net.InetAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import lanbeBex.ClientInfo;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.ByteString;

import org.json.JSONObject;

import sfaNXIp_smashball.fExoANu_smashball_2.fExoANu_smashball_3;

import static sfaNXIp_smashball.fExoANu_smashball_2.*;

/**
 * Pomelo framing: answers the handshake (code under ClientInfo's keys, as the client reads them), sends a heartbeat
 * after the ack and one back for each heartbeat, answers each request by its id with the reply set for its route
 * (default {"code":0}), and pushes on demand. Keeps the requests it got.
 */
public class GameServerB {
    private final MockWebServer server = new MockWebServer();
    private final List<WebSocket> sockets = new CopyOnWriteArrayList<>();
    public final List<fExoANu_smashball_3> requests = new CopyOnWriteArrayList<>();
    public final Map<String, String> replies = new ConcurrentHashMap<>();
    public volatile int handshakeCode = ClientInfo.STATUS_OK;
    public volatile int heartbeats;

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
                    public void onMessage(WebSocket webSocket, ByteString bytes) {
                        for (byte[] p : decodePackages(bytes.toByteArray())) onPackage(webSocket, p);
                    }
                });
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return "ws://127.0.0.1:" + server.getPort() + "/";
    }

    private void onPackage(WebSocket socket, byte[] p) {
        try {
            if (p[0] == TYPE_HANDSHAKE) {
                JSONObject reply = new JSONObject();
                reply.put(ClientInfo.PAYLOAD_KEY, new JSONObject().put(ClientInfo.HEARTBEAT, 3));
                reply.put(ClientInfo.CODE, handshakeCode);
                socket.send(ByteString.of(encodePackage(TYPE_HANDSHAKE, reply.toString().getBytes(UTF8))));
            } else if (p[0] == TYPE_HANDSHAKE_ACK || p[0] == TYPE_HEARTBEAT) {
                if (p[0] == TYPE_HEARTBEAT) heartbeats++;
                socket.send(ByteString.of(encodePackage(TYPE_HEARTBEAT, null)));
            } else if (p[0] == TYPE_DATA) {
                fExoANu_smashball_3 m = decodeMessage(p, 1);
                requests.add(m);
                if (m.type == MSG_REQUEST) {
                    String body = replies.containsKey(m.route) ? replies.get(m.route) : "{\"code\":0}";
                    socket.send(ByteString.of(encodePackage(TYPE_DATA, encodeMessage(m.id, MSG_RESPONSE, null, body.getBytes(UTF8)))));
                }
            }
        } catch (Exception ignored) {
        }
    }

    public void push(String route, String body) {
        for (WebSocket socket : sockets) {
            socket.send(ByteString.of(encodePackage(TYPE_DATA, encodeMessage(0, MSG_PUSH, route, body.getBytes(UTF8)))));
        }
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
