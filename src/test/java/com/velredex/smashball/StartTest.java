package com.velredex.smashball;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.appsflyer.plugin.unity.v1903.BigBangUnityPlayerActivity;
import com.velredex.smashball.utils.AppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void appStartsFromItsManifest() {
        SBApplication app = SBApplication.getAppContext();
        assertSame(RuntimeEnvironment.getApplication(), app);
        assertTrue(app instanceof TestSBApplication);
        BigBangUnityPlayerActivity activity = Robolectric.buildActivity(BigBangUnityPlayerActivity.class).setup().get();
        assertSame(activity, AppInfo.getAppActivity());
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof FrameLayout);
    }
}
