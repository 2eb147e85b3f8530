package com.velredex.smashball;

import android.app.Application;
import android.content.SharedPreferences;

public class SBApplication extends Application {
    private static SBApplication instance;

    public static SBApplication getAppContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // lifecycle-process starts from its manifest provider (made before onCreate on a device, on first acquire under Robolectric)
        android.content.ContentProviderClient lifecycle = getContentResolver().acquireContentProviderClient(getPackageName() + ".lifecycle-process");
        if (lifecycle != null) lifecycle.close();
        com.appsflyer.AppGlobals.init(this);
        cytaLia.AppContextHolder.init(this);
        DalroZa.RemoteConfig.getInstance().init();
        cynelin.SdkFacade.getInstance().init(this);
        cynelin.SdkFacade.getInstance().initTracker(this);
        com.appsflyer.ad.AdManager.getInstance().init(this);
        velleVik.AdCallbacks.getInstance().init(this);
    }

    public SharedPreferences getSharedPreferences() {
        return getSharedPreferences(getPackageName(), MODE_PRIVATE);
    }
}
