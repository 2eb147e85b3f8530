/*
 * Tracks the app's current activity and, each time the process comes to the foreground, shows a
 * preloaded AdMob app-open ad over it. The constructor registers the object for activity callbacks
 * and process lifecycle events. fetchAd loads an ad into appOpenAd, and showAdIfAvailable shows it
 * or, if it can't, starts a load for the next foreground. A dismissed or failed show clears the ad
 * and loads again, so loading, showing and reloading repeat. Show and click events go to
 * Tracker.logAd, and recycle detaches the object from both lifecycle sources.
 */
package com.appsflyer.ad.ctrl.admob;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import cytaLia.Tracker;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AdmobAppOpenAd implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    private static String TAG = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
    private final Application myApplication;
    /**
     * An empty value makes fetchAd return without loading; recycle resets it to empty.
     */
    private String adUnitId = "";
    /**
     * Set only by the load callback, and cleared after a dismissal or a failed show so that
     * fetchAd will load again.
     */
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Static, so it is shared by every instance: while any instance's ad is on screen,
     * showAdIfAvailable on all instances takes the fetch path instead of showing.
     */
    private static boolean isShowingAd = false;
    /**
     * Last started or resumed activity, used as the host for show(); any activity's destruction
     * sets it to null, not only the one stored here.
     */
    private Activity currentActivity;

    /**
     * Both registrations stay in place until recycle is called.
     */
    public AdmobAppOpenAd(Application myApplication,String platformId) {
        this.adUnitId = platformId;
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * An empty id or the current id is ignored; an ad already loaded for the old id is kept and
     * can still be shown.
     */
    public void updateUnitId(String unitId){
        if (TextUtils.isEmpty(unitId)) {
            Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        if (TextUtils.equals(unitId,adUnitId)) {
            Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        adUnitId = unitId;
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
    }


    /**
     * Clearing adUnitId makes later fetchAd calls return early; a failure while removing the
     * observer is swallowed.
     */
    public void recycle(){
        adUnitId =  "";
        if(myApplication != null) {
            this.myApplication.unregisterActivityLifecycleCallbacks(this);
            try{
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
            }catch (Exception e){}
        }
    }

    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Needs both a loaded ad and an activity to show it on, so a loaded ad with no current
     * activity counts as unavailable.
     */
    public boolean isAdAvailable() {
        return appOpenAd != null && currentActivity != null;
    }

    /**
     * Returns early with no application, with an empty id or one equal to the decoded value
     * checked below, or when an ad is already available.
     */
    public void fetchAd() {
        if(myApplication == null)
            return;

        if (TextUtils.isEmpty(adUnitId) || TextUtils.equals(adUnitId,fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")))
            return;

        if (isAdAvailable()) {
            return;
        }

        // A failed load is ignored, so the next attempt happens only when showAdIfAvailable or a
        // dismissal calls fetchAd again.
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        AdmobAppOpenAd.this.appOpenAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {

                    }
                };
        AdRequest request = getAdRequest();
        // Loads with the application as context and portrait orientation; the result arrives later
        // through loadCallback.
        AppOpenAd.load(
                myApplication,
                adUnitId,
                request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                loadCallback);
    }

    /**
     * Any exception thrown while setting up or showing is caught and dropped.
     */
    public void showAdIfAvailable() {
        try {
            // When an ad is already showing or none is ready, start a load so a later foreground
            // can show one.
            if (isShowingAd || !isAdAvailable()) {
                Log.d(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
                fetchAd();
                return;
            }

            Log.d(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.v(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
                            // The ad is cleared before fetchAd, because fetchAd returns early
                            // while isAdAvailable is still true.
                            AdmobAppOpenAd.this.appOpenAd = null;
                            isShowingAd = false;
                            fetchAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            AdmobAppOpenAd.this.appOpenAd = null;
                            // isShowingAd is not changed here; clearing the ad lets fetchAd start
                            // a new load.
                            fetchAd();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.v(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
                            // Blocks further shows on every instance until the dismiss callback
                            // resets the flag.
                            isShowingAd = true;
                            // Logged with a value of 0 and empty currency and precision, with the
                            // unit id passed in two positions.
                            logAd(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""),
                                    fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""),
                                    adUnitId,
                                    fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""),
                                    fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""),
                                    0,
                                    "",
                                    "",
                                    fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""),
                                    adUnitId);

                        }

                        @Override
                        public void onAdImpression() {
                            Log.v(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
                        }


                        @Override
                        public void onAdClicked() {
                            Log.v(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
                            logAd(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""),
                                    fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""),
                                    adUnitId,
                                    fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""),
                                    fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""),
                                    0,
                                    "",
                                    "",
                                    fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""),
                                    adUnitId);
                        }
                    };
            // The callback must be attached before show() so that show, dismiss and click events
            // reach it.
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);
        }catch (Exception e){}
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        currentActivity = null;
    }

    /**
     * Runs when the whole process moves to the foreground, not on each activity start.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
        Log.d(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
    }
    /**
     * Only logs; the loaded ad is kept for the next foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppBackgrounded() {
        Log.d(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));

    }

    /**
     * Has no lifecycle annotation, so the adapter below never calls it.
     */
    public void onAppForegrounded() {
        Log.d(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
    }

    /**
     * Passes every argument unchanged to Tracker.logAd.
     */
    private void logAd(String eventName, String eventCategory, String eventAction, String eventLabel, String networkName, double value, String currencyCode, String precisionType, String adUnitIndex, String id) {
        Tracker.logAd(eventName, eventCategory, eventAction, eventLabel, networkName, value, currencyCode, precisionType, adUnitIndex, id);
    }
}
