package RendaLix;

import android.content.Context;
import android.provider.Settings;

import garviTix.GameSdkBridge;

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
    private final ShadowConnectivityManager cm = ServiceNames.connectivity(app);

    @Test
    public void networkTypeAndConnectionFollowTheActiveNetwork() {
        assertTrue(GameSdkBridge.isNetworkAvailable()); // Robolectric's connected network
        cm.setActiveNetworkInfo(network(TYPE_WIFI, true, true));
        assertEquals(TYPE_WIFI, DeviceInfo.getActiveNetworkType(app));
        assertTrue(DeviceInfo.isNetworkConnected(app));
        cm.setActiveNetworkInfo(null);
        assertFalse(GameSdkBridge.isNetworkAvailable());
    }

    @Test
    public void noOrUnavailableActiveNetworkAndVpnOnlyAreDisconnected() {
        cm.setActiveNetworkInfo(network(TYPE_MOBILE, false, true));
        assertFalse(DeviceInfo.isNetworkConnected(app));
        cm.setActiveNetworkInfo(network(TYPE_VPN, true, true));
        cm.clearAllNetworks();
        cm.addNetwork(ShadowNetwork.newInstance(7), network(TYPE_VPN, true, true));
        assertFalse(DeviceInfo.isNetworkConnected(app));
        cm.setActiveNetworkInfo(null);
        assertEquals(-1, DeviceInfo.getActiveNetworkType(app));
        assertFalse(DeviceInfo.isNetworkConnected(app));
    }

    @Test
    public void androidIdAndItsKeptHashSuffixComeFromTheSecureSetting() {
        assertEquals("", GameSdkBridge.getIDFA());
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        assertEquals("9774d56d682e549c", GameSdkBridge.getIDFA());
        assertEquals("900150983cd24fb0d6963f7d28e17f72", DeviceInfo.hashString("abc")); // MD5
        String hash = DeviceInfo.hashString("9774d56d682e549c");
        AppUtils.putAndCommitKey(app, "hash_suffix", ""); // none kept yet
        assertEquals(hash.substring(hash.length() - 1), DeviceInfo.getHashSuffix());
        // made once and kept under its own key
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "another");
        assertEquals(hash.substring(hash.length() - 1), DeviceInfo.getHashSuffix());
    }

    @Test
    public void hexSuffixRuleTakesUpToTwoLowercaseHexDigits() {
        assertTrue(DeviceInfo.isValidHexSuffix(""));
        assertTrue(DeviceInfo.isValidHexSuffix("0f"));
        assertFalse(DeviceInfo.isValidHexSuffix("abc"));
        assertFalse(DeviceInfo.isValidHexSuffix("g"));
        assertFalse(DeviceInfo.isValidHexSuffix("A"));
    }
}
