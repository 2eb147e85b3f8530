package ixsaVel;

import android.app.Activity;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.appsflyer.plugin.unity.v1903.BigBangUnityPlayerActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class IconAdTest {
    private final com.appsflyer.ad.AdManager ads = com.appsflyer.ad.AdManager.getInstance();

    @SuppressWarnings("unchecked")
    private static Map<String, IconAdController> parsed() throws Exception {
        Field f = IconAdManager.class.getDeclaredField("adMap");
        f.setAccessible(true);
        return (Map<String, IconAdController>) f.get(IconAdManager.getInstance());
    }

    @Test
    public void configParsingSkipsBadEntries() throws Exception {
        // each field of an icon is read under its own key
        ads.setDataTag("{\"smashball\":{\"icons\":[\"bad\",{\"id\":\"\"},{\"x\":\"1\"},"
                + "{\"id\":\"3\",\"limit\":2,\"timeInterval\":5,\"type\":\"url\",\"countdown\":7}]}}");
        ads.setDataTag("not json");
        assertTrue(parsed().containsKey("3"));
        assertFalse(parsed().containsKey("") || parsed().containsKey("1"));
        IconConfig cfg = parsed().get("3").config;
        assertEquals(2, cfg.limit);
        assertEquals(5L, cfg.timeInterval);
        assertEquals(7L, cfg.countdown);
        assertEquals("url", cfg.type);
        assertNotNull(parsed().get("3").showLimiter);
    }

    private List<String> listen() {
        final List<String> events = new ArrayList<>();
        ads.setNewbyearListener(new evteZo.IconAdListener() {
            public void onRewarded(String eventJson) { events.add("reward"); }
            public void onClosed(String eventJson) { events.add("close"); }
            public void onClicked(String eventJson) { events.add("click"); }
            public void onShown(String eventJson) { events.add("shown"); }
        });
        return events;
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void iconShownAtItsPlaceClickedAndHidden() throws Exception {
        Activity activity = Robolectric.buildActivity(BigBangUnityPlayerActivity.class).setup().get();
        List<String> events = listen();
        ads.setDataTag("{\"smashball\":{\"icons\":[{\"id\":\"7\",\"title\":\"Seven\",\"type\":\"url\",\"url\":\"https://example.invalid/7\"}]}}");
        // as the game passes them: width, height, left, top (left and top in dp: twice as many pixels on xhdpi)
        ads.newbyearShowIconAd(activity, "7", 100, 120, 10, 20);
        IconView icon = parsed().get("7").iconView;
        assertSame(activity.findViewById(android.R.id.content), ((ViewGroup) icon.getParent()).getParent());
        assertEquals(20f, icon.getX(), 0);
        assertEquals(40f, icon.getY(), 0);
        assertEquals(100, icon.getLayoutParams().width);
        assertEquals(120, icon.getLayoutParams().height);
        assertTrue(icon.performClick());
        assertEquals("https://example.invalid/7", org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity().getDataString());
        ads.newbyearHideIconAd("7");
        assertNull(icon.getParent());
        assertEquals(java.util.Arrays.asList("shown", "click"), events);
    }

    @Test
    public void showLimitByDailyMaxAndInterval() throws Exception {
        Activity activity = Robolectric.buildActivity(BigBangUnityPlayerActivity.class).setup().get();
        ShowLimiter daily = new ShowLimiter(activity, "daily");
        daily.setConfigDailyMax(2);
        daily.addShowCount();
        assertTrue(daily.canShowAd());
        daily.addShowCount();
        assertFalse(daily.canShowAd());
        daily.onNewDay();
        assertTrue(daily.canShowAd());

        ShowLimiter spaced = new ShowLimiter(activity, "spaced");
        spaced.setConfigTimeInterval(1);
        spaced.addShowCount();
        assertFalse(spaced.canShowAd());
        Thread.sleep(1100); // the limiter reads the wall clock
        assertTrue(spaced.canShowAd());
    }

    // a key pressed in the view's page, handed to the page's key listener as the view hands it
    private static void key(H5AdView h5, int code) throws Exception {
        Field web = H5AdView.class.getDeclaredField("webView");
        web.setAccessible(true);
        View page = (View) web.get(h5);
        Field info = View.class.getDeclaredField("mListenerInfo");
        info.setAccessible(true);
        Object listeners = info.get(page);
        Field onKey = listeners.getClass().getDeclaredField("mOnKeyListener");
        onKey.setAccessible(true);
        ((View.OnKeyListener) onKey.get(listeners)).onKey(page, code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
    }

    @Test
    public void clickOnAnH5IconOpensItsViewWhoseCountdownRewardsOnce() throws Exception {
        Activity activity = Robolectric.buildActivity(BigBangUnityPlayerActivity.class).setup().get();
        List<String> events = listen();
        ads.setDataTag("{\"smashball\":{\"icons\":[{\"id\":\"h\",\"type\":\"h5\",\"action\":\"reward\",\"countdown\":2}]}}");
        ads.newbyearShowIconAd(activity, "h", 100, 100, 0, 0);
        assertTrue(parsed().get("h").iconView.performClick());
        H5AdView h5 = parsed().get("h").adHolder.getAdView();
        assertSame(activity.findViewById(android.R.id.content), h5.getParent());
        // a key other than back (volume, typing in the page) leaves the view open
        key(h5, KeyEvent.KEYCODE_VOLUME_UP);
        key(h5, KeyEvent.KEYCODE_A);
        assertSame(activity.findViewById(android.R.id.content), h5.getParent());
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertFalse(events.contains("reward"));
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        ShadowLooper.idleMainLooper(5000, TimeUnit.MILLISECONDS);
        assertEquals(java.util.Arrays.asList("shown", "click", "reward"), events);
        key(h5, KeyEvent.KEYCODE_BACK);
        assertNull(h5.getParent());
    }

    @Test
    public void theH5ViewsTopBarShowsACloseWordThatPressesAGiftAndABarThatFills() {
        Activity activity = Robolectric.buildActivity(BigBangUnityPlayerActivity.class).setup().get();
        IconConfig cfg = new IconConfig();
        cfg.action = "reward";
        cfg.countdown = 2;
        ViewGroup bar = (ViewGroup) new H5AdView(activity, cfg).getChildAt(0);
        TextView close = (TextView) bar.getChildAt(0);
        assertEquals("Close", close.getText().toString());
        Object up = close.getBackground().getCurrent();
        close.setPressed(true);
        assertNotSame(up, close.getBackground().getCurrent());
        ViewGroup countdown = (ViewGroup) bar.getChildAt(2);
        float density = activity.getResources().getDisplayMetrics().density;
        assertEquals(Math.round(40 * density), ((ImageView) countdown.getChildAt(0)).getDrawable().getIntrinsicWidth());
        LayerDrawable fill = (LayerDrawable) ((ProgressBar) countdown.getChildAt(1)).getProgressDrawable();
        assertNotNull(fill.findDrawableByLayerId(android.R.id.background));
        assertTrue(fill.findDrawableByLayerId(android.R.id.progress) instanceof ClipDrawable);
    }
}
