package com.velredex.smashball.utils;

import android.app.Activity;
import android.provider.Settings;

import com.appsflyer.plugin.unity.v1903.BigBangUnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowConnectivityManager;

import RendaLix.ServiceNames;

import static RendaLix.ServiceNames.network;
import static android.net.ConnectivityManager.*;
import static org.junit.Assert.*;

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
