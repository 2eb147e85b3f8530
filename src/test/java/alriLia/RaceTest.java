package alriLia;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.GameServerA;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RaceTest {
    @Test
    public void theUrlThatAnswersWinsAndCarriesMessages() throws Exception {
        GameServerA server = new GameServerA();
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
        com.velredex.smashball.Waits.until(() -> won.getCount() == 0); // the socket's open reaches the loader on the main thread
        assertEquals(good, winner.get().getUrl());
        assertTrue(winner.get().send("{\"type\":\"\"}"));
        com.velredex.smashball.Waits.until(() -> !server.received.isEmpty());
        assertEquals("{\"type\":\"\"}", server.received.get(0));
        server.stop();
    }
}
