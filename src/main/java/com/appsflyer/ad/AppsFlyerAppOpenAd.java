package com.appsflyer.ad;

import android.app.Application;
import android.text.TextUtils;

import com.appsflyer.ad.ctrl.admob.AdmobAppOpenAd;

/**
 * The app-open ad that the mediation start sets up: one AdMob app-open ad for the unit id it is given.
 */
public class AppsFlyerAppOpenAd {
    private static final AppsFlyerAppOpenAd INSTANCE = new AppsFlyerAppOpenAd();
    private Application application;
    private AdmobAppOpenAd appOpenAd;

    public static AppsFlyerAppOpenAd getInstance() {
        return INSTANCE;
    }

    public AppsFlyerAppOpenAd init(Application application) {
        this.application = application;
        return this;
    }

    public void setUnitId(String unitId) {
        if (application == null || TextUtils.isEmpty(unitId)) return;
        if (appOpenAd != null) appOpenAd.recycle();
        appOpenAd = new AdmobAppOpenAd(application, unitId);
    }

    public void updateUnitId(String unitId) {
        if (appOpenAd == null) {
            setUnitId(unitId);
        } else {
            appOpenAd.updateUnitId(unitId);
        }
    }
}
