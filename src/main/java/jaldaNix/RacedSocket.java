package jaldaNix;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

// One WebSocket to one of the server URLs: opens at once, tells its listener, and keeps its state for the race.
public class RacedSocket extends WebSocketListener implements WebSocket {
    public enum State { aX5cWol_smashball, OPEN, PH9TlBi_smashball, rldfkvA_smashball }

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS).readTimeout(0, TimeUnit.SECONDS).build();

    private final String url;
    private final WebSocket socket;
    private volatile WebSocketListener listener;
    private volatile State state = State.aX5cWol_smashball;
    // Released once the main-thread work that made this socket is done: the race keeps each socket in its slot
    // there, and a fast open or failure must not reach the race before the slot holds the socket.
    private final CountDownLatch kept = new CountDownLatch(1);

    public RacedSocket(String url, WebSocketListener listener) {
        this.url = url;
        this.listener = listener;
        new Handler(Looper.getMainLooper()).post(kept::countDown);
        this.socket = CLIENT.newWebSocket(new Request.Builder().url(url).build(), this);
    }

    private void awaitKept() {
        try {
            kept.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public String getUrl() {
        return url;
    }

    public State getState() {
        return state;
    }

    // The race is won: the race's listener hears no more of this socket.
    public void keepAsWinner() {
        listener = null;
    }

    public void setListener(WebSocketListener listener) {
        this.listener = listener;
    }

    public void recycle() {
        listener = null;
        socket.close(1000, null);
    }

    public boolean sendBytes(ByteString bytes) {
        return socket.send(bytes);
    }

    @Override public Request request() { return socket.request(); }
    @Override public long queueSize() { return socket.queueSize(); }
    @Override public boolean send(String text) { return socket.send(text); }
    @Override public boolean send(ByteString bytes) { return socket.send(bytes); }
    @Override public boolean close(int code, String reason) { return socket.close(code, reason); }
    @Override public void cancel() { socket.cancel(); }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        awaitKept();
        state = State.OPEN;
        WebSocketListener l = listener;
        if (l != null) l.onOpen(this, response);
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        WebSocketListener l = listener;
        if (l != null) l.onMessage(this, text);
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        WebSocketListener l = listener;
        if (l != null) l.onMessage(this, bytes);
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        webSocket.close(code, reason);
        WebSocketListener l = listener;
        if (l != null) l.onClosing(this, code, reason);
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        awaitKept();
        state = State.rldfkvA_smashball;
        WebSocketListener l = listener;
        if (l != null) l.onClosed(this, code, reason);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        awaitKept();
        state = State.PH9TlBi_smashball;
        WebSocketListener l = listener;
        if (l != null) l.onFailure(this, t, response);
    }
}
