package RendaLix;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.appsflyer.plugin.unity.v1903.BigBangUnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;


import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class LaunchMaskTest {
    private final Activity activity = Robolectric.buildActivity(BigBangUnityPlayerActivity.class).setup().get();
    private final LaunchMask launchMask = LaunchMask.getInstance();

    @Test
    public void maskCoversTheActivityAndFadesOut() {
        ViewGroup container = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        launchMask.show(activity, container);
        assertEquals(1, container.getChildCount());
        View mask = container.getChildAt(0);
        assertNotNull(mask.getBackground());
        assertEquals(PixelFormat.OPAQUE, mask.getBackground().getOpacity());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, mask.getLayoutParams().height);
        assertTrue(mask.getLayoutParams() instanceof FrameLayout.LayoutParams);

        launchMask.hide();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals(0, container.getChildCount());
        assertEquals(0f, mask.getAlpha(), 0f);
    }
}
