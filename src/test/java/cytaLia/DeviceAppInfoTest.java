package cytaLia;

import android.content.Context;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetwork;

import java.util.Locale;

import RendaLix.ServiceNames;

import static RendaLix.ServiceNames.network;
import static android.net.ConnectivityManager.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DeviceAppInfoTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void deviceUtilsReadTheActiveNetworkAndLeaveOutVpn() {
        Context net = ServiceNames.answering(app, Context.CONNECTIVITY_SERVICE);
        ShadowConnectivityManager cm = ServiceNames.connectivity(app);
        cm.setActiveNetworkInfo(network(TYPE_MOBILE, true, true));
        assertEquals(TYPE_MOBILE, bW8hn8r_smashball_2.getActiveNetworkType(net));
        assertTrue(bW8hn8r_smashball_2.CHMXdp8_smashball(net));
        cm.clearAllNetworks();
        cm.addNetwork(ShadowNetwork.newInstance(3), network(TYPE_VPN, true, true));
        assertFalse(bW8hn8r_smashball_2.CHMXdp8_smashball(net));
    }

    @Test
    public void appInfoReportsVersionAndLanguage() {
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.versionName = "2.3.1";
        info.setLongVersionCode(231);
        assertEquals("2.3.1", lanvoNor_2.getVerName(app));
        assertEquals(231, lanvoNor_2.getVerCode(app));
        info.setLongVersionCode(1L << 32);
        assertEquals(0, lanvoNor_2.getVerCode(app));
        Locale.setDefault(Locale.FRANCE);
        assertEquals("fr", lanvoNor_2.getLanguage());
    }

    @Test
    public void plainPreferencesKeepValuesAndAnswerDefaultsWithoutContext() {
        LRbnO8C_smashball_2.putAndCommitKey(app, "i", 7);
        LRbnO8C_smashball_2.putAndCommitKey(app, "s", "text");
        assertEquals(7, LRbnO8C_smashball_2.getByKey(app, "i", 0));
        assertEquals("text", LRbnO8C_smashball_2.getByKey(app, "s", ""));
        LRbnO8C_smashball_2.putAndCommitKey(null, "i", 9);
        assertEquals(7, LRbnO8C_smashball_2.getByKey(app, "i", 0));
        assertEquals("none", LRbnO8C_smashball_2.getByKey(null, "s", "none"));
    }
}
