package jaldaNix;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sfaNXIp_smashball.PomeloProtocol;
import standin.GameServerB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RaceTest {
    @Test
    public void theUrlThatAnswersWinsAndSpeaksBinary() throws Exception {
        GameServerB server = new GameServerB();
        String good = server.start();
        final CountDownLatch won = new CountDownLatch(1);
        final AtomicReference<RacedSocket> winner = new AtomicReference<>();
        LoaderManager.getInstance().load(new String[]{"ws://127.0.0.1:1/", good}, new LoaderManager.Callback() {
            @Override
            public void onConnected(RacedSocket socket, Response response) {
                winner.set(socket);
                won.countDown();
            }

            @Override
            public void onAllFailed() {
            }
        });
        com.velredex.smashball.Waits.until(() -> won.getCount() == 0); // a staggered race starts the next URL later
        assertEquals(good, winner.get().getUrl());
        final BlockingQueue<byte[]> frames = new LinkedBlockingQueue<>();
        winner.get().setListener(new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                frames.add(bytes.toByteArray());
            }
        });
        assertTrue(winner.get().sendBytes(ByteString.of(PomeloProtocol.encodePackage(PomeloProtocol.TYPE_HANDSHAKE, "{}".getBytes("UTF-8")))));
        byte[] reply = frames.poll(10, TimeUnit.SECONDS);
        assertEquals(PomeloProtocol.TYPE_HANDSHAKE, reply[0]);
        winner.get().recycle();
        server.stop();
    }
}
