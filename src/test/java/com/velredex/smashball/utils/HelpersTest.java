package com.velredex.smashball.utils;

import android.app.Activity;
import android.util.Base64;
import android.view.Gravity;

import com.appsflyer.plugin.unity.v1903.BigBangUnityPlayerActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.velredex.smashball.SBApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    @Test
    public void toastShowsTheTextAtTheTop() {
        ToastUtil.showToast("Saved");
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, ShadowToast.getLatestToast().getGravity());
        assertEquals(ToastUtil.TOAST_TOP, ShadowToast.getLatestToast().getYOffset());
    }

    @Test
    public void adRevenueFiresEachDailyLtvThresholdOnceAndEveryCentEarned() {
        Activity activity = Robolectric.buildActivity(BigBangUnityPlayerActivity.class).setup().get();
        FBUtil.initFB(activity);
        List<String> logged = FirebaseAnalytics.getInstance(activity).logged;
        logged.clear();
        FBUtil.logOnLTV("{\"top10\":0.5,\"top20\":0.4,\"top30\":0.3,\"top40\":0.2,\"top50\":0.1}");

        FBUtil.onAdRevenue(0.004);
        assertEquals(List.of(), names(logged));
        FBUtil.onAdRevenue(0.116);
        assertEquals(List.of("AdLTV_OneDay_Top50Percent", "Total_Ads_Revenue_001"), names(logged));
        FBUtil.onAdRevenue(0.3);
        assertEquals(List.of("AdLTV_OneDay_Top40Percent", "AdLTV_OneDay_Top30Percent",
                "AdLTV_OneDay_Top20Percent", "Total_Ads_Revenue_001"), names(logged));
        FBUtil.onAdRevenue(0.5);
        assertEquals(List.of("AdLTV_OneDay_Top10Percent", "Total_Ads_Revenue_001"), names(logged));

        // another day starts the count again
        SBApplication.getAppContext().getSharedPreferences().edit().putInt("lastDays", 99).commit();
        FBUtil.onAdRevenue(0.15);
        assertEquals(List.of("AdLTV_OneDay_Top50Percent", "Total_Ads_Revenue_001"), names(logged));
    }

    // names of the events logged since the last call
    private static List<String> names(List<String> logged) {
        List<String> names = new ArrayList<>();
        for (String line : logged) names.add(line.split(" ")[0]);
        logged.clear();
        return names;
    }
    private static final byte[] KEY = "k3y-8byt".getBytes(StandardCharsets.UTF_8);

    @Test
    public void desRoundTripsWithAnEightByteKeyOnly() {
        String sealed = DESUtil.encryptMode(KEY, "score=42 ✓");
        assertNotEquals("score=42 ✓", sealed);
        assertEquals("score=42 ✓", DESUtil.decryptMode(KEY, sealed));
        assertNull(DESUtil.decryptMode(KEY, "AAAA"));
        assertThrows(IllegalArgumentException.class, () -> DESUtil.encryptMode("short".getBytes(), "x"));
        assertThrows(IllegalArgumentException.class, () -> DESUtil.decryptMode("ninebytes".getBytes(), sealed));
    }

    @Test
    public void threeDesPacksKeyDataAndIvWithARandomCharacterAfterEveryEight() throws Exception {
        String plain = "{\"lastDays\":3,\"lastAdRevenue\":0.25}";
        String out = ThreeDESCBC.getEncryptString(plain);
        StringBuilder packed = new StringBuilder();
        for (int i = 0; i < out.length(); i++) if (i % 9 != 8) packed.append(out.charAt(i));
        String inner = new String(Base64.decode(packed.toString(), Base64.NO_WRAP), StandardCharsets.UTF_8);
        String key = inner.substring(0, 8), iv = inner.substring(inner.length() - 8);
        byte[] data = Base64.decode(inner.substring(8, inner.length() - 8), Base64.NO_WRAP);

        // decode uses the fixed IV "12345678": the first block differs by iv xor "12345678"
        byte[] opened = ThreeDESCBC.decode(key, data);
        for (int i = 0; i < 8; i++) opened[i] ^= (byte) (iv.charAt(i) ^ "12345678".charAt(i));
        assertEquals(plain, new String(opened, StandardCharsets.UTF_8));
    }
}
