// Stand-in for stack A's game server (JSON over WebSocket), served by OkHttp's MockWebServer on 127.0.0.1.
package standin;

import java.io.IOException;
import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;

/** Accepts the client's socket, keeps what it sends, and answers each message with its type and the server time. */
public class GameServerA {
    private final MockWebServer server = new MockWebServer();
    public final List<String> received = new CopyOnWriteArrayList<>();
    private final List<WebSocket> sockets = new CopyOnWriteArrayList<>();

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
                        try {
                            JSONObject reply = new JSONObject();
                            reply.put("type", new JSONObject(text).optString("type"));
                            reply.put("data", new JSONObject().put("time", System.currentTimeMillis() / 1000));
                            webSocket.send(reply.toString());
                        } catch (Exception ignored) {
                        }
                    }
                });
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return "ws://127.0.0.1:" + server.getPort() + "/";
    }

    /** Drops every open socket, as a server going away would. */
    public void drop() {
        for (WebSocket socket : sockets) {
            socket.cancel();
        }
        sockets.clear();
    }

    public void stop() throws IOException {
        server.shutdown();
    }
}
