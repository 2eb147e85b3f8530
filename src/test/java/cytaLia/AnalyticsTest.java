package cytaLia;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static List<String> eventLog() {
        return ShadowLog.getLogsForTag("UmengOnEvent").stream().map(l -> l.msg).collect(Collectors.toList());
    }

    @Test
    public void aTrackedCounterReachesTheEventLogUnderTheNameTheConfigMapsItTo() {
        com.appsflyer.fExoANu_smashball_2.fExoANu_smashball(Collections.singletonMap("level_up", "af_level_achieved"));
        ixsaVel_2.init(app, "");
        ixsaVel_2.bW8hn8r_smashball("level_up", 3);
        ixsaVel_2.bW8hn8r_smashball("coins", 1);
        assertTrue(eventLog().contains("af_level_achieved"));
        assertTrue(eventLog().contains("coins"));
    }

    @Test
    public void theEventLoggerForwardsTimedEventsOnlyWithinTheirLimit() {
        RendaLix.tortedor_2.logWithLimit(app, "load_time", Collections.singletonMap("scene", "menu"), 40, 100);
        RendaLix.tortedor_2.logWithLimit(app, "load_time", Collections.singletonMap("scene", "boss"), 400, 100);
        List<String> log = eventLog();
        assertEquals(1, log.stream().filter(m -> m.startsWith("load_time")).count());
        assertTrue(log.stream().anyMatch(m -> m.contains("menu") && m.contains("__ct__=40")));
    }
}
