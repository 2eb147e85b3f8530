package com.appsflyer.ad;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.appsflyer.plugin.unity.v1903.BigBangUnityPlayerActivity;
import com.appsflyer.ad.ctrl.admob.AdmobAppOpenAd;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private final AdManager ads = AdManager.getInstance();

    @Test
    public void otherIconFamiliesGoThroughMediationMiscSdk() {
        assertFalse(ads.okSpinIsIconReady("space"));
        ads.okSpinLoadIconAd("space");
        assertTrue(ads.okSpinIsIconReady("space"));
        ads.okSpinShowIconAd("space", 1, 2, 3, 4);
        ads.okSpinHideIconAd("space");
    }

    // a sandbox of its own: before the game's activity has started, no activity has been seen yet
    @Test
    @Config(instrumentedPackages = "sBVpA3r_smashball")
    public void offerWallAnswersItsListener() {
        final List<String> got = new ArrayList<>();
        sBVpA3r_smashball.OfferWallListener game = new sBVpA3r_smashball.OfferWallListener() {
            public void onOpenResult(String message) { got.add(message); }
            public void onCurrencyBalance(String message) { got.add(message); }
        };
        ads.setOfferWallListener(game);
        ads.openOfferWall("shop", true); // no activity yet: refused
        Robolectric.buildActivity(BigBangUnityPlayerActivity.class).setup();
        ads.setOfferWallListener(game); // in place of the activity's own listener
        ads.openOfferWall("shop", true);
        ads.openOfferWall("shop", false);
        ads.queryCurrencyBalance("shop");
        assertEquals(3, got.size());
        assertTrue(got.get(0), got.get(0).contains("\"opened\":false"));
        // the activity's start started the partner SDK: its interactive is ready and opened for the scene
        assertTrue(got.get(1), got.get(1).contains("\"opened\":true"));
        assertEquals(2, ShadowLog.getLogsForTag("MediationMiscStandIn").stream().filter(l -> l.msg.equals("OkSpin interactive opened for shop")).count());
        assertTrue(got.get(2).contains("\"balance\":0"));
    }

    // a sandbox of its own: ProcessLifecycleOwner is process-wide and other tests' activities stay started
    @Test
    @Config(instrumentedPackages = "com.appsflyer.ad.ctrl")
    public void appOpenAdShownOnForeground() throws Exception {
        // the manifest's lifecycle-process provider fed ProcessLifecycleOwner at the app's start
        assertEquals(Lifecycle.State.CREATED, ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
        ActivityController<BigBangUnityPlayerActivity> c = Robolectric.buildActivity(BigBangUnityPlayerActivity.class).setup();
        ShadowLooper.idleMainLooper(); // first start: nothing loaded yet, the ad loads
        assertTrue(ShadowLog.getLogsForTag("AppOpenAdStandIn").isEmpty());
        c.pause().stop();
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS); // the process goes to the background
        assertEquals(Lifecycle.State.CREATED, ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
        c.start().resume();
        ShadowLooper.idleMainLooper();
        // the unit id the app's start took from the program's built-in mediation config
        String shown = "app-open ad shown: " + DalroZa.RemoteConfig.getInstance().getMapValues().get("apl_open");
        assertEquals(shown, ShadowLog.getLogsForTag("AppOpenAdStandIn").get(0).msg);
        // the next ad loaded is stale: its show fails, it is dropped and another is fetched, which the return after shows
        java.lang.reflect.Field appOpen = AppsFlyerAppOpenAd.class.getDeclaredField("appOpenAd");
        appOpen.setAccessible(true);
        AdmobAppOpenAd ad = (AdmobAppOpenAd) appOpen.get(AppsFlyerAppOpenAd.getInstance());
        AppOpenAd.failShows = true;
        for (int i = 0; i < 3; i++) { // the next returns to the game, as the process's start calls it
            ad.showAdIfAvailable();
            ShadowLooper.idleMainLooper();
            AppOpenAd.failShows = false;
        }
        List<ShadowLog.LogItem> log = ShadowLog.getLogsForTag("AppOpenAdStandIn");
        assertTrue(log.get(log.size() - 2).msg.startsWith("app-open ad failed to show"));
        assertEquals(shown, log.get(log.size() - 1).msg);
    }
}
