/*
 * Keeps one process-wide instance that owns at most one AdmobAppOpenAd. configure reads the
 * app-open unit id from the given map. With a usable id, it recycles any existing ad controller so
 * its lifecycle registrations are dropped, then builds a new controller bound to that id. The
 * singleton is created lazily without synchronization.
 */
package com.appsflyer.ad.ctrl.admob;

import android.app.Application;
import android.text.TextUtils;

import java.util.Map;

public class AdmobAppOpenAdManager {
    private static AdmobAppOpenAdManager instance = null;

    private AdmobAppOpenAd admobAppOpenAd = null;
    private AdmobAppOpenAdManager(){
    }

    public static AdmobAppOpenAdManager getInstance(){
        if(instance == null){
            instance = new AdmobAppOpenAdManager();
        }
        return instance;
    }

    private final String TAG = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
    /**
     * A null map, a missing or empty id, or an id equal to the decoded value leaves the current
     * controller in place.
     */
    public void configure(Application application,Map<String, String> adsIds) {
        if(adsIds == null)
            return;

        String appOpenAdPlatformId = adsIds.get(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        if (TextUtils.isEmpty(appOpenAdPlatformId) || TextUtils.equals(appOpenAdPlatformId,fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")))
            return;

        // Recycling first keeps the old controller from receiving lifecycle events alongside the
        // new one.
        if(admobAppOpenAd != null)
            admobAppOpenAd.recycle();

        admobAppOpenAd = new AdmobAppOpenAd(application,appOpenAdPlatformId);

    }
}
