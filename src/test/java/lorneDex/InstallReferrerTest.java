package lorneDex;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// The Play Store's referrer service is the stand-in the start binds (standin.PlayReferrerService), as a device would bind it.
@RunWith(RobolectricTestRunner.class)
public class InstallReferrerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> received = new ArrayList<>();

    @Before
    public void listens() {
        InstallReferrerHelper.getInstance().setListener(received::add);
    }

    @Test
    public void theReferrerIsReadKeptAndReportedWithItsCampaignKeys() {
        standin.PlayReferrerService.register(app, "utm_source=promo&utm_medium=cpc&other=x");
        InstallReferrerHelper.getInstance().init(app);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("utm_source=promo&utm_medium=cpc&other=x"), received);
        assertEquals("utm_source=promo&utm_medium=cpc&other=x", InstallReferrerHelper.getInstance().getInstallReferrer());
        assertEquals("promo", garviTix.GameSdkBridge.getRdType());
        // the campaign keys as the tracker is handed them
        String params = ShadowLog.getLogsForTag("UmengOnEvent").stream().map(l -> l.msg)
                .filter(m -> m.startsWith("referrer_params{")).findFirst().orElse("none");
        assertTrue(params, params.contains("utm_source=promo") && params.contains("utm_medium=cpc") && !params.contains("other"));
        RendaLix.AppUtils.putAndCommitKey(app, "install_referrer", ""); // the sandbox keeps the SDK's preferences
    }

    @Test
    @Config(instrumentedPackages = "lorneDex") // a sandbox of its own: the helper keeps its retry count for the process
    public void withoutAReferrerALostConnectionIsRetriedAHundredTimesThenEveryThreeMinutesUpToTheHundredAndTwentieth() {
        standin.PlayReferrerService.register(app, ""); // the store has no referrer yet; each ended connection reports a disconnection here
        ShadowApplication shadowApp = shadowOf(app);
        int before = shadowApp.getUnboundServiceConnections().size();
        InstallReferrerHelper.getInstance().init(app);
        ShadowLooper.idleMainLooper();
        assertEquals(101, shadowApp.getUnboundServiceConnections().size() - before);
        ShadowLooper.idleMainLooper(3, TimeUnit.MINUTES);
        assertEquals(102, shadowApp.getUnboundServiceConnections().size() - before);
        ShadowLooper.idleMainLooper(2, TimeUnit.HOURS);
        assertEquals(120, shadowApp.getUnboundServiceConnections().size() - before);
        assertEquals(0, received.size());
    }
}
