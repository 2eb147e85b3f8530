package cytaLia;

import android.content.Intent;
import android.os.Looper;

import com.appsflyer.plugin.unity.v1903.BigBangUnityPlayerActivity;

import garviTix.GameSdkBridge;

import java.time.Duration;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// a sandbox of its own: the session tracker starts once per process, with the app; its clock is the looper's
@Config(instrumentedPackages = "lanraLix")
@RunWith(RobolectricTestRunner.class)
public class SessionUploadTest {
    @Test
    public void theSessionsStartSlicesAndEndAndTheScreensReachTheCollector() throws Exception {
        standin.Collector collector = new standin.Collector();
        GameSdkBridge.onLoginSuccess("u9", collector.start(0));
        ActivityController<BigBangUnityPlayerActivity> screen = Robolectric.buildActivity(BigBangUnityPlayerActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        screen.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        screen.restart().resume();
        // ten seconds on, the screen goes off: the session's last time slice, and no tick after it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));

        String[] names = {"BigBangUnityPlayerActivity", "page_start", "page_end", "session_time", "session_end", "session_start"};
        AnalyticsTest.await(collector, 8, names);
        Thread.sleep(1000); // nothing more comes
        List<JSONObject> got = AnalyticsTest.await(collector, 8, names);
        assertEquals("page_start,session_time,session_time,page_end,session_end,session_start,page_start,session_time",
                AnalyticsTest.names(got));
        assertEquals(10.0, got.get(7).getJSONObject("data").getJSONObject("properties").getJSONObject("slice").getDouble("duration"), 0.5);
        JSONObject tick = got.get(1).getJSONObject("data").getJSONObject("properties").getJSONObject("slice");
        assertEquals(30.0, tick.getDouble("duration"), 0.5);
        assertEquals(tick.getString("activity"), got.get(2).getJSONObject("data").getJSONObject("properties")
                .getJSONObject("slice").getString("activity"));
        assertTrue(got.get(4).getJSONObject("data").getJSONObject("properties").getInt("duration") >= 31000);
        assertEquals("BigBangUnityPlayerActivity", got.get(0).getJSONObject("data").getJSONObject("properties").getString("screen"));
    }
}
