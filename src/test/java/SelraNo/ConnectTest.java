package SelraNo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import klBvDAu_smashball.lanvoNor_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import standin.GameServerB;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ConnectTest {
    private static void waitFor(java.util.concurrent.Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 200 && !done.call(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertTrue(done.call());
    }

    @Test
    public void connectsHandshakesRequestsTakesPushesAndReconnects() throws Exception {
        final GameServerB server = new GameServerB();
        String url = server.start();
        server.replies.put("r1", "{\"code\":0,\"data\":1}");
        server.replies.put("r2", "{\"code\":0,\"data\":2}");
        com.appsflyer.sBVpA3r_smashball_2.xc5SgiF_smashball = new String[]{"ws://127.0.0.1:1/", url};
        DalroZa.fExoANu_smashball_2.hfTmWHi_smashball().init();
        com.appsflyer.Ej7Azvw_smashball_2.ht5GXqV_smashball = true; // set by garviTix/LRbnO8C_smashball_2 when the activity resumes
        final List<Object> bus = new CopyOnWriteArrayList<>();
        JSkzsb3_smashball.bW8hn8r_smashball_2 listener = new JSkzsb3_smashball.bW8hn8r_smashball_2() {
            @Override
            public void lanvoNor(JSkzsb3_smashball.lanvoNor_2 event, Object data) {
                bus.add(data instanceof lanvoNor_2 ? ((lanvoNor_2) data).iCydt1O_smashball : event);
            }
        };
        JSkzsb3_smashball.fExoANu_smashball_2.znFEUwm_smashball().fExoANu_smashball(listener, JSkzsb3_smashball.lanvoNor_2.zfPLc3P_smashball);
        JSkzsb3_smashball.fExoANu_smashball_2.znFEUwm_smashball().fExoANu_smashball(listener, JSkzsb3_smashball.lanvoNor_2.niK58kh_smashball);

        fExoANu_smashball_2.uV9kgxJ_smashball().F7MM0wJ_smashball();
        waitFor(() -> fExoANu_smashball_2.uV9kgxJ_smashball().v3TAjFA_smashball());

        // two requests in flight: each reply reaches the callback of its own id
        final List<String> replies = new CopyOnWriteArrayList<>();
        for (final String route : new String[]{"r2", "r1"}) {
            assertTrue(gartaTec.fExoANu_smashball_2.tPqnT7s_smashball().fExoANu_smashball(route, new klBvDAu_smashball.fExoANu_smashball_2(),
                    body -> replies.add(body.ICJ3yfc_smashball + "=" + body.iCydt1O_smashball)));
        }
        waitFor(() -> replies.size() == 2);
        assertTrue(replies.contains("r1={\"code\":0,\"data\":1}"));
        assertTrue(replies.contains("r2={\"code\":0,\"data\":2}"));

        // a push on the route the request manager listens to ("" once decoded) reaches the bus
        server.push("", "{\"n\":1}");
        waitFor(() -> bus.contains("{\"n\":1}"));

        // the server goes away: the reconnect helper connects again after its back-off
        bus.clear();
        server.drop();
        waitFor(() -> bus.contains(JSkzsb3_smashball.lanvoNor_2.niK58kh_smashball));
        waitFor(() -> fExoANu_smashball_2.uV9kgxJ_smashball().v3TAjFA_smashball());
        server.stop();
    }
}
