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

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

    @Test
    public void aStartPrintsNoStackTraceAndTheSameDayIsNoNewDay() {
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        Thread start = Thread.currentThread(); // other threads may be left running by earlier tests in this sandbox
        System.setErr(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                if (Thread.currentThread() == start) printed.write(b); else err.write(b);
            }
        }, true));
        try {
            com.appsflyer.AppGlobals.init(SBApplication.getAppContext()); // the app's start-up, again
            Robolectric.buildActivity(BigBangUnityPlayerActivity.class).setup(); // resuming reads the files it keeps
        } finally {
            System.setErr(err);
        }
        assertEquals("", printed.toString());
        assertFalse(com.appsflyer.AppGlobals.getIsNewDay());
    }
}
