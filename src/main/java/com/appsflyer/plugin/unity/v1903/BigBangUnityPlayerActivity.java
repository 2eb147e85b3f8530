package com.appsflyer.plugin.unity.v1903;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.appsflyer.Ej7Azvw_smashball_2;
import com.velredex.smashball.utils.AppInfo;

public class BigBangUnityPlayerActivity extends Activity {
    // The game engine's view goes into this container.
    protected FrameLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container = new FrameLayout(this);
        setContentView(container);
        AppInfo.setAppActivity(this);
        Ej7Azvw_smashball_2.fExoANu_smashball(this);
    }
}
