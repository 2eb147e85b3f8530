package alriLia;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * One raced game-server socket: opens a WebSocket to its URL and hands its events, with itself as the socket,
 * to the current listener (the loader while racing, the socket manager once it won).
 */
public class RacedSocket implements WebSocket {
    private static final OkHttpClient client = new OkHttpClient();

    public enum State {
        KOw9zIG_smashball, // pending
        OPEN,
        uHW4Ve3_smashball, // failed
        A6X4HdB_smashball  // closed
    }

    private final String url;
    private final WebSocket socket;
    private volatile WebSocketListener listener;
    private volatile State state = State.KOw9zIG_smashball;
    // open, close and failure reach the listener on the main thread, after the loader that made this socket
    // (on the main thread) has kept it: a fast socket may open before its constructor's caller holds it
    private static final Handler main = new Handler(Looper.getMainLooper());

    public RacedSocket(String url, WebSocketListener listener) {
        this.url = url;
        this.listener = listener;
        this.socket = client.newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, final Response response) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        state = State.OPEN;
                        WebSocketListener l = RacedSocket.this.listener;
                        if (l != null) l.onOpen(RacedSocket.this, response);
                    }
                });
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                WebSocketListener l = RacedSocket.this.listener;
                if (l != null) l.onMessage(RacedSocket.this, text);
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                WebSocketListener l = RacedSocket.this.listener;
                if (l != null) l.onMessage(RacedSocket.this, bytes);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                WebSocketListener l = RacedSocket.this.listener;
                if (l != null) l.onClosing(RacedSocket.this, code, reason);
                // the peer closes: close back, so the socket ends (onClosed) instead of hanging half closed
                webSocket.close(code, null);
            }

            @Override
            public void onClosed(WebSocket webSocket, final int code, final String reason) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        state = State.A6X4HdB_smashball;
                        WebSocketListener l = RacedSocket.this.listener;
                        if (l != null) l.onClosed(RacedSocket.this, code, reason);
                    }
                });
            }

            @Override
            public void onFailure(WebSocket webSocket, final Throwable t, final Response response) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        state = State.uHW4Ve3_smashball;
                        WebSocketListener l = RacedSocket.this.listener;
                        if (l != null) l.onFailure(RacedSocket.this, t, response);
                    }
                });
            }
        });
    }

    public String getUrl() {
        return url;
    }

    public State getState() {
        return state;
    }

    // sets who hears this socket's events
    public void setListener(WebSocketListener listener) {
        this.listener = listener;
    }

    // kept as the race's winner: the loader no longer hears it
    public void keepAsWinner() {
        this.listener = null;
    }

    // dropped for a newer connection: silenced and torn down
    public void recycle() {
        this.listener = null;
        socket.cancel();
    }

    @Override
    public Request request() {
        return socket.request();
    }

    @Override
    public long queueSize() {
        return socket.queueSize();
    }

    @Override
    public boolean send(String text) {
        return socket.send(text);
    }

    @Override
    public boolean send(ByteString bytes) {
        return socket.send(bytes);
    }

    @Override
    public boolean close(int code, String reason) {
        return socket.close(code, reason);
    }

    @Override
    public void cancel() {
        socket.cancel();
    }
}
