package com.velredex.smashball.utils;

import android.app.Activity;
import android.content.pm.Signature;
import android.provider.Settings;

import com.appsflyer.plugin.unity.v1903.BigBangUnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowConnectivityManager;

import RendaLix.ServiceNames;

import java.security.MessageDigest;
import java.util.Locale;

import static RendaLix.ServiceNames.network;
import static android.net.ConnectivityManager.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DeviceUtilTest {
    private final Activity activity = Robolectric.buildActivity(BigBangUnityPlayerActivity.class).setup().get();

    @Test
    public void deviceIdIsTheActivitysAndroidId() {
        String id = "9774d56d682e549c";
        Settings.System.putString(activity.getContentResolver(), Settings.System.ANDROID_ID, id);
        assertEquals(id, DeviceUtil.getDeviceId());
        assertEquals(id, AppInfo.deviceID);
    }

    @Test
    public void signingCertificateFingerprintIsTheWholeSha1InColonSeparatedPairs() throws Exception {
        byte[] cert = {1, 2, 3, 4};
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).signatures =
                new Signature[]{new Signature(cert)};
        StringBuilder expected = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA1").digest(cert)) expected.append(expected.length() > 0 ? ":" : "").append(String.format("%02X", b));
        assertEquals(expected.toString(), DeviceUtil.sHA1(activity));
    }

    @Test
    public void aLocaleWithoutACountryHasNoCurrency() {
        Locale old = Locale.getDefault();
        try {
            Locale.setDefault(new Locale("en"));
            assertEquals("", DeviceUtil.currencyCode());
            assertEquals("", DeviceUtil.currencySymbol());
            Locale.setDefault(Locale.JAPAN);
            assertEquals("JPY", DeviceUtil.currencyCode());
        } finally {
            Locale.setDefault(old);
        }
    }

    @Test
    public void networkStateNamesWifiAndMobileOnlyWhenConnected() {
        ShadowConnectivityManager cm = ServiceNames.connectivity(activity);
        cm.setActiveNetworkInfo(network(TYPE_WIFI, true, true));
        assertEquals("WIFI", DeviceUtil.getNetWorkStates(activity));
        cm.setActiveNetworkInfo(network(TYPE_MOBILE, true, true));
        assertEquals("MOBILE", DeviceUtil.getNetWorkStates(activity));
        cm.setActiveNetworkInfo(network(TYPE_WIFI, true, false));
        assertEquals("NONE", DeviceUtil.getNetWorkStates(activity));
    }

    @Test
    public void netConfigNamesAProxyOnlyWhenHostAndPortAreSet() {
        assertFalse(DeviceUtil.NetConfig().contains("Proxy"));
        System.setProperty("http.proxyHost", "10.0.0.1");
        try {
            assertFalse(DeviceUtil.NetConfig().contains("Proxy"));
            System.setProperty("http.proxyPort", "8080");
            assertTrue(DeviceUtil.NetConfig().startsWith("[Proxy"));
        } finally {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
    }
}
