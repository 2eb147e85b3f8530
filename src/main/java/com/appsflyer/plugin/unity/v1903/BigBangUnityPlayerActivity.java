package com.appsflyer.plugin.unity.v1903;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.appsflyer.AppGlobals;
import com.velredex.smashball.utils.AppInfo;

import garviTix.ActivityTracker;

public class BigBangUnityPlayerActivity extends Activity {
    // The game engine's view goes into this container.
    protected FrameLayout container;

    private final ActivityTracker tracker = ActivityTracker.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container = new FrameLayout(this);
        setContentView(container);
        AppInfo.setAppActivity(this);
        AppGlobals.setActivity(this);
        tracker.init(this, new garviTix.LoggingGameListener(), container);
        tracker.onActivityCreated(this, savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        tracker.onActivityStarted(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        tracker.onActivityResumed(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        tracker.onActivityPaused(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        tracker.onActivityStopped(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        tracker.onActivityDestroyed(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        tracker.onActivityResult(this, requestCode, resultCode, data);
    }
}
