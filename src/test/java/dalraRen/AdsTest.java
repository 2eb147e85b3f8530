package dalraRen;

import android.app.Activity;
import android.app.Application;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.sdk.AppLovinSdk;
import com.appsflyer.MediationInitializer;
import com.appsflyer.plugin.unity.v1903.BigBangUnityPlayerActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final com.appsflyer.ad.AdManager ads = com.appsflyer.ad.AdManager.getInstance();
    private final List<String> got = new ArrayList<>();

    private final com.appsflyer.ad.AdListener recorder = new com.appsflyer.ad.AdListener() {
        public void onAdClicked(String s) { got.add("clicked " + s); }
        public void onAdClosed(String s) { got.add("closed " + s); }
        public void onAdFailed(String s) { got.add("failed " + s); }
        public void onAdLoaded(String s) { got.add("loaded " + s); }
        public void onAdOpened(String s) { got.add("shown " + s); }
        public void onAdRewarded(String s) { got.add("rewarded " + s); }
    };

    @After
    public void loadsSucceedAgain() {
        AppLovinSdk.failLoads = false;
    }

    // the app's start took its ad unit ids from the program's built-in mediation config; the activity's start
    // joins the ads manager and loads every ad
    private Activity start() {
        Activity activity = Robolectric.buildActivity(BigBangUnityPlayerActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static String defaultId(String key) {
        return DalroZa.RemoteConfig.getInstance().getMapValues().get(key);
    }

    @Test
    public void rewardedReachesTheListenerAndAnInterstitialStandsInGrantingTheReward() {
        start();
        ads.setRewardedListener(recorder);
        assertTrue(ads.hasRewardedVideo("lvl"));
        ads.showRewardedVideo("lvl");
        assertEquals(List.of("shown lvl", "rewarded lvl", "closed lvl"), got);
        got.clear();
        // the rewarded ad reloads on the looper: not ready yet, the interstitial stands in and still rewards
        assertTrue(ads.hasRewardedVideo("lvl2"));
        ads.showRewardedVideo("lvl2");
        assertEquals(List.of("rewarded lvl2", "closed lvl2"), got);
        assertTrue(AdsManager.getInstance().getLastInterstitialShowTime() > 0);
        assertFalse(ads.hasRewardedVideo("lvl3"));
        ShadowLooper.idleMainLooper();
        assertTrue(ads.hasRewardedVideo("lvl3"));
    }

    @Test
    public void interstitialHonoursLoopAndDayCaps() {
        Activity activity = start();
        GaltaNor.InterstitialAdapter source = new GaltaNor.InterstitialAdapter(app, "max");
        source.setDayLimit(3);
        source.setLoopLimit(2);
        for (int i = 0; i < 2; i++) {
            assertTrue(source.canShowAd());
            source.showAd(activity, "p");
            ShadowLooper.idleMainLooper(); // reloaded after hidden
        }
        assertTrue(source.isAdReady());
        assertFalse(source.canShowAd()); // loop cap
        source.resetLoopCount();
        assertTrue(source.canShowAd());
        source.showAd(activity, "p");
        ShadowLooper.idleMainLooper();
        source.resetLoopCount();
        assertFalse(source.canShowAd()); // day cap, kept across a restart of the source
        assertFalse(new GaltaNor.InterstitialAdapter(app, "max") {{ setDayLimit(3); }}.canShowAd());
        source.onNewDay();
        assertTrue(source.canShowAd());
    }

    // the server's interstitial waterfall: MAX counts its shows under its own key up to its daily limit, apart from
    // the rewarded count and the install referrer kept in the same preferences
    @Test
    public void interstitialsReachTheWaterfallsDailyLimitWhileTheRewardedCountAndTheReferrerStay() throws Exception {
        Activity activity = start();
        RendaLix.AppUtils.putAndCommitKey(app, "install_referrer", "utm_source=promo");
        RendaLix.AppUtils.putAndCommitKey(app, "interstitial_day_count_max", 0); // a new day (the sandbox keeps the SDK's preferences)
        int rewarded = RendaLix.AppUtils.getByKey(app, "rewarded_day_count_max", 0);
        ads.showRewardedVideo("r");
        ShadowLooper.idleMainLooper();
        AdManager waterfall = AdManager.getInstance();
        waterfall.setAdsInterstitialPriority(standin.GameServerA.waterfall("interstitial", 3).getJSONArray("interstitial_local"));
        java.lang.reflect.Field list = AdManager.class.getDeclaredField("interstitialAds");
        list.setAccessible(true);
        tortedor.BaseAd max = (tortedor.BaseAd) ((List<?>) list.get(waterfall)).get(0);
        assertFalse(max.isLimited());
        for (int i = 0; i < 3; i++) {
            waterfall.showInterstitialAd(activity, "i");
            ShadowLooper.idleMainLooper(); // reloaded after hidden
        }
        assertTrue(max.isLimited()); // the day's limit: its round ended with the third show
        assertEquals(3, RendaLix.AppUtils.getByKey(app, "interstitial_day_count_max", 0));
        assertEquals(rewarded + 1, RendaLix.AppUtils.getByKey(app, "rewarded_day_count_max", 0));
        assertEquals("utm_source=promo", garviTix.GameSdkBridge.getAttribution());
        assertEquals("promo", garviTix.GameSdkBridge.getRdType());
        RendaLix.AppUtils.putAndCommitKey(app, "install_referrer", "");
    }

    @Test
    public void interstitialLoadRetriedAfterAFailure() {
        AppLovinSdk.failLoads = true;
        start();
        ads.setInterstitialListener(recorder);
        assertFalse(ads.hasInterstitialAd("menu"));
        AppLovinSdk.failLoads = false;
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertTrue(ads.hasInterstitialAd("menu"));
        ads.showInterstitialAd("menu");
        assertEquals(List.of("shown menu", "closed menu"), got);
    }

    @Test
    public void bannerShownInTheActivityHiddenAndReloadedAfterAFailedLoad() throws Exception {
        java.lang.reflect.Field staticBanner = com.appsflyer.ad.AdBannerManager.class.getDeclaredField("bannerAd");
        staticBanner.setAccessible(true);
        staticBanner.set(null, null); // the banner a fresh process starts without (the field is static)
        AppLovinSdk.failLoads = true;
        Activity activity = start();
        ads.setBannerListener(recorder);
        AppLovinSdk.failLoads = false;
        ads.showBannerAd(Gravity.BOTTOM); // the failed load is retried instead
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("loaded "), got);
        ads.showBannerAd(Gravity.BOTTOM);
        ViewGroup container = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(1, container.getChildCount());
        View banner = container.getChildAt(0);
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        ads.removeBannerAd();
        assertNull(banner.getParent());
        // shown for another activity: in that activity's own content, not in the first one's container
        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        ads.showBannerAd(other, Gravity.BOTTOM);
        assertSame(other.findViewById(android.R.id.content), banner.getParent());
        ads.removeBannerAd();
    }

    @Test
    public void mediationStartsWithTheDefaultIdsAndShowsTheDebugger() {
        Activity activity = start();
        assertTrue(com.appsflyer.ad.RewardedAdManager.getInstance().hasRewardedVideo(""));
        assertTrue(com.appsflyer.ad.InterstitialAdManager.getInstance().hasInterstitialAd(""));
        ads.showRewardedVideo("p");
        ads.showInterstitialAd("p");
        ads.showBannerAd(Gravity.BOTTOM);
        List<String> shown = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MaxStandIn")) shown.add(item.msg);
        assertTrue(shown.contains("rewarded shown: " + defaultId("apl_key") + " placement p"));
        assertTrue(shown.contains("interstitial shown: " + defaultId("apl_inter") + " placement p"));
        assertTrue(shown.contains("banner shown: " + defaultId("apl_banner") + " in FrameLayout"));
        ads.removeBannerAd();
        MediationInitializer.showMediationDebugger(activity);
        List<ShadowLog.LogItem> log = ShadowLog.getLogsForTag("AppLovinStandIn");
        assertTrue(log.get(log.size() - 1).msg.startsWith("mediation debugger"));
    }

    // the launches are counted across days; the eighth is reported once, the later ones not again
    @Test
    public void theEighthLaunchIsReportedOnce() {
        RendaLix.AppUtils.putAndCommitKey(app, AnalyticsTracker.totalCountKey, 6);
        for (int i = 0; i < 4; i++) start();
        assertEquals(10, RendaLix.AppUtils.getByKey(app, AnalyticsTracker.totalCountKey, 0));
        assertEquals(1, ShadowLog.getLogsForTag("AppEventsStandIn").stream().filter(l -> l.msg.startsWith("launch_total_8 ")).count());
    }

    // revenue: counted once per shown ad under the totals key; past 24 h from the install the 24 h event goes once
    @Test
    public void revenueTotalsKeptAndTheThresholdEventSentOnce() {
        start();
        android.content.Context c = app;
        RendaLix.AppUtils.putAndCommitKey(c, "ad_revenue_install_time", System.currentTimeMillis() - 30 * 3600_000L);
        float before = RendaLix.AppUtils.getByKey(c, fenriTor.AdRevenueTracker.totalRevenueKey, 0f);
        ads.showRewardedVideo("p");
        ShadowLooper.idleMainLooper();
        ads.showRewardedVideo("p");
        assertEquals(0.002f, RendaLix.AppUtils.getByKey(c, fenriTor.AdRevenueTracker.totalRevenueKey, 0f) - before, 1e-6);
        int sent = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppEventsStandIn")) if (item.msg.startsWith("ad_revenue_24h ")) sent++;
        assertEquals(1, sent);
    }

    // a mediation config the remote config cached (with the package name and the rewarded unit it requires) replaces
    // the defaults at the next start; without the required unit the defaults stay
    @Test
    public void cachedMediationConfigReplacesTheDefaults() {
        DalroZa.RemoteConfig config = DalroZa.RemoteConfig.getInstance();
        String builtIn = defaultId("apl_key");
        config.saveConfig("{\"package_name\":\"com.example.cached\",\"apl_banner\":\"cached-banner\"}");
        config.init();
        assertEquals(builtIn, defaultId("apl_key"));
        config.saveConfig("{\"package_name\":\"com.example.cached\",\"apl_key\":\"cached-rewarded\"}");
        config.init();
        assertEquals("cached-rewarded", defaultId("apl_key"));
        assertEquals("com.example.cached", config.getPackageName());
        config.replaceConfig("");
        config.init();
        assertEquals(builtIn, defaultId("apl_key"));
    }
}
