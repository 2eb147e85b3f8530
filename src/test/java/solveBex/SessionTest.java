package solveBex;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import standin.GameServerA;

import static org.junit.Assert.assertTrue;

// a sandbox of its own: the session, the race and the reconnects are process-wide singletons
@Config(instrumentedPackages = "solveBex")
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    @Test
    public void theSessionConnectsToTheServerAndGoesToLogIn() throws Exception {
        GameServerA server = new GameServerA();
        com.appsflyer.sBVpA3r_smashball_2.xc5SgiF_smashball = new String[]{server.start()};
        DalroZa.fExoANu_smashball_2.hfTmWHi_smashball().init();
        final List<Object> states = new CopyOnWriteArrayList<>();
        HAUnwdg_smashball.fExoANu_smashball_2.uQco5jZ_smashball().fExoANu_smashball(new HAUnwdg_smashball.bW8hn8r_smashball_2() {
            public void lanvoNor(HAUnwdg_smashball.lanvoNor_2 type, Object data) { states.add(data); }
        }, HAUnwdg_smashball.lanvoNor_2.zKIN3ZB_smashball);
        fExoANu_smashball_2.Bz93ZAM_smashball().F7MM0wJ_smashball();
        for (int i = 0; i < 100 && !states.contains(fExoANu_smashball_2.fExoANu_smashball_3.AaMObIo_smashball); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertTrue(states.toString(), states.contains(fExoANu_smashball_2.fExoANu_smashball_3.LLhlJFb_smashball));
        assertTrue(states.toString(), states.contains(fExoANu_smashball_2.fExoANu_smashball_3.AaMObIo_smashball));
        server.stop();
    }
}
