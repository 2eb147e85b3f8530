package RendaLix;

import android.content.Context;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetwork;

import static RendaLix.ServiceNames.network;
import static android.net.ConnectivityManager.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final Context net = ServiceNames.answering(app, Context.CONNECTIVITY_SERVICE);
    private final ShadowConnectivityManager cm = ServiceNames.connectivity(app);

    @Test
    public void networkTypeAndConnectionFollowTheActiveNetwork() {
        cm.setActiveNetworkInfo(network(TYPE_WIFI, true, true));
        assertEquals(TYPE_WIFI, lanvoNor_2.sBVpA3r_smashball(net));
        assertTrue(lanvoNor_2.CHMXdp8_smashball(net));
    }

    @Test
    public void noServiceNoOrUnavailableActiveNetworkAndVpnOnlyAreDisconnected() {
        assertEquals(-1, lanvoNor_2.sBVpA3r_smashball(app));
        assertFalse(lanvoNor_2.CHMXdp8_smashball(app));
        cm.setActiveNetworkInfo(network(TYPE_MOBILE, false, true));
        assertFalse(lanvoNor_2.CHMXdp8_smashball(net));
        cm.setActiveNetworkInfo(network(TYPE_VPN, true, true));
        cm.clearAllNetworks();
        cm.addNetwork(ShadowNetwork.newInstance(7), network(TYPE_VPN, true, true));
        assertFalse(lanvoNor_2.CHMXdp8_smashball(net));
        cm.setActiveNetworkInfo(null);
        assertEquals(-1, lanvoNor_2.sBVpA3r_smashball(net));
        assertFalse(lanvoNor_2.CHMXdp8_smashball(net));
    }

    @Test
    public void androidIdAndHashSuffixComeFromTheSecureSetting() {
        assertEquals("", lanvoNor_2.HDMYBGT_smashball());
        assertEquals("", lanvoNor_2.l0iS7yp_smashball());
        Settings.Secure.putString(app.getContentResolver(), "", "9774d56d682e549c");
        assertEquals("9774d56d682e549c", lanvoNor_2.HDMYBGT_smashball());
        String hash = lanvoNor_2.hashString("9774d56d682e549c");
        assertEquals(hash.substring(hash.length() - 1), lanvoNor_2.l0iS7yp_smashball());
    }

    @Test
    public void hexSuffixRuleTakesUpToTwoLowercaseHexDigits() {
        assertTrue(lanvoNor_2.YgtJO3m_smashball(""));
        assertTrue(lanvoNor_2.YgtJO3m_smashball("0f"));
        assertFalse(lanvoNor_2.YgtJO3m_smashball("abc"));
        assertFalse(lanvoNor_2.YgtJO3m_smashball("g"));
        assertFalse(lanvoNor_2.YgtJO3m_smashball("A"));
    }
}
