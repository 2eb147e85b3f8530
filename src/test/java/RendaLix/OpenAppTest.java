package RendaLix;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.appsflyer.plugin.unity.v1903.BigBangUnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OpenAppTest {
    private static final String OTHER = "com.other.game";
    private final Activity activity = Robolectric.buildActivity(BigBangUnityPlayerActivity.class).setup().get();

    private static String startedUri(Activity from) {
        Intent started = shadowOf(from).getNextStartedActivity();
        if (started == null) return null;
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        return started.getDataString();
    }

    @Test
    public void aUrlOpensOnlyFromALiveActivity() {
        AppUtils.openUri(activity, "https://example.com/page");
        assertEquals("https://example.com/page", startedUri(activity));

        activity.finish();
        AppUtils.openUri(activity, "https://example.com/page");
        assertNull(startedUri(activity));
    }

    @Test
    public void storePageNamesTheAppAndTheReferrerOrOurOwnPackage() {
        AppUtils.openStorePage(activity, OTHER, "ref");
        String uri = startedUri(activity);
        assertEquals("market://details?id=" + OTHER + "&referrer=ref", uri);

        AppUtils.openStorePage(activity, activity.getPackageName(), "ref");
        assertEquals("market://details?id=" + activity.getPackageName(), startedUri(activity));
    }

    @Test
    public void appPageOpensOnlyWhenConnectedAndCarriesOurShortenedPackage() {
        AppUtils.openStorePageWithCampaign(activity, OTHER, "ref"); // on Robolectric's connected network
        // "com.android.game" without its first four characters, dots turned into underscores
        String uri = startedUri(activity);
        assertEquals("market://details?id=" + OTHER + "&referrer=utm_source%3Dandroid_game%26utm_campaign%3Dref", uri);

        ServiceNames.connectivity(activity).setActiveNetworkInfo(null);
        AppUtils.openStorePageWithCampaign(activity, OTHER, "ref");
        assertNull(startedUri(activity));
    }

    @Test
    public void anAppCountsAsInstalledWhenItHasALaunchActivity() {
        assertFalse(AppUtils.checkAppInstalled(activity, OTHER));

        ShadowPackageManager pm = shadowOf(activity.getPackageManager());
        ComponentName main = new ComponentName(OTHER, OTHER + ".Main");
        pm.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, filter);
        assertTrue(AppUtils.checkAppInstalled(activity, OTHER));
    }
}
