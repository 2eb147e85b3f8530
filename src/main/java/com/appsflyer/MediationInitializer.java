/*
 * Configures the app's ad mediation from a string map of ad unit ids. init or initFromMap stores
 * the map in config and hands the ids to initAll, which sets the context, starts the tracker,
 * gives the ids to the rewarded, interstitial, banner and app-open managers, and logs SDK versions
 * as tracker events. useTestAdUnits later switches between the apl_ ids and test ids read from
 * that same stored map and pushes them to the managers, so it does nothing until an init call has
 * run. initAppLovin needs an Activity; it starts the AppLovin SDK and attaches the stored user id,
 * polling for it when absent. A single static listener receives ad state strings through
 * notifyAdState.
 */
package com.appsflyer;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.adcolony.sdk.AdColony;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.appsflyer.ad.AppsFlyerAppOpenAd;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.chartboost.sdk.Chartboost;
import com.facebook.ads.internal.api.BuildConfigApi;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.inmobi.sdk.InMobiSdk;
import com.ironsource.mediationsdk.utils.IronSourceUtils;
import com.maticoo.sdk.core.MaticooAds;
import com.tapjoy.Tapjoy;
import com.unity3d.ads.UnityAds;

import java.util.HashMap;
import java.util.Map;

public class MediationInitializer {

    private static String TAG = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
    /**
     * Holds the last map given to init or initFromMap; null until then, which makes useTestAdUnits
     * return early.
     */
    private static Map<String, String> config = null;
    /**
     * Shared by every run of uidRetry and never reset, so the retry budget is spent across all
     * initAppLovin calls together.
     */
    private static int retryCount = 0;
    private static final Runnable uidRetry = new Runnable() {
        @Override
        public void run() {
            // Counting before the check means runs 1 to 7 look up the uid and run 8 stops; with
            // the 2000 ms delay, the first post from initAppLovin gives lookups at about 2, 4, ...
            // 14 seconds and ends at 16.
            retryCount++;
            if (retryCount >= 8) {
                return;
            }
            String uid = cytaLia.UserPrefs.getUid();
            if (!TextUtils.isEmpty(uid)) {
                Log.v(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") );
                AppLovinSdk.getInstance(com.appsflyer.AppGlobals.getContext()).setUserIdentifier(uid);
            } else {
                // Reposts itself on the shared handler instead of looping, so the wait never
                // blocks the thread.
                com.appsflyer.AppGlobals.getHandler().postDelayed(this, 2000);
            }
        }
    };

    /**
     * Stores the config map and initializes all components with the ad unit ids read from it.
     */
    public static void initFromMap(Application app, Map<String, String> remote) {
        // Stored first so that useTestAdUnits can later reread these same keys.
        config = remote;
        initAll(app,
                remote.get("apl_key"),
                remote.get("apl_banner"),
                remote.get("apl_inter"),
                remote.get("apl_open"),
                null, null);
    }

    public static void init(Application application, Map<String, String> data, boolean test) {
        config = data;
        String aplKey = data.get("apl_key");
        String aplBanner = data.get("apl_banner");
        String aplInter = data.get("apl_inter");
        String aplOpen = data.get("apl_open");
        // Test ids replace the apl_ ids only when hasValidKeys finds at least one usable test id;
        // otherwise the apl_ ids are kept even in test mode.
        if (test && hasValidKeys(data)) {
            aplKey = data.get(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            aplBanner = data.get(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            aplInter = data.get(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            aplOpen = data.get(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        }
        initAll(application, aplKey, aplBanner, aplInter, aplOpen, null, null);
    }

    public static void useTestAdUnits(boolean test) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + test);
        if (config == null) {
            return;
        }
        String aplKey = config.get("apl_key");
        String aplBanner = config.get("apl_banner");
        String aplInter = config.get("apl_inter");
        String aplOpen = config.get("apl_open");
        if (test) {
            // Without a usable test id the call changes nothing, so the managers keep the ids they
            // already have.
            if (!hasValidKeys(config)) {
                return;
            }
            aplKey = config.get(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            aplBanner = config.get(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            aplInter = config.get(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            aplOpen = config.get(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        }
        // These use the managers' set-and-load, update and reload methods rather than the plain
        // setters that initAll calls.
        com.appsflyer.ad.RewardedAdManager.getInstance().setAdUnitIdAndLoad(aplKey);
        com.appsflyer.ad.InterstitialAdManager.getInstance().updateAdUnitId(aplInter);
        com.appsflyer.ad.AdBannerManager.getInstance().setAdUnitIdAndReload(aplBanner);
        AppsFlyerAppOpenAd.getInstance().updateUnitId(aplOpen);
    }

    /**
     * Checks only the key, banner and interstitial test ids, not the open id. Each counts when it
     * is non-empty and differs from the decoded string it is compared with, and the first such id
     * returns true.
     */
    private static boolean hasValidKeys(Map<String, String> config) {
        String aplKey = config.get(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        String aplBanner = config.get(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        String aplInter = config.get(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        if (!TextUtils.isEmpty(aplKey) && !TextUtils.equals(aplKey, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""))) {
            return true;
        } else if (!TextUtils.isEmpty(aplBanner) && !TextUtils.equals(aplBanner, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""))) {
            return true;
        } else if (!TextUtils.isEmpty(aplInter) && !TextUtils.equals(aplInter, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""))) {
            return true;
        }
        return false;
    }

    public static void setup(Application application, Map<String, String> data, boolean test) {
        String aplKey = data.get(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        String aplBanner = data.get(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        String aplInter = data.get(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        String aplOpen = data.get(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        String aplMx = data.get(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        String aplGam = data.get(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
    }

    public static void initAll(Application application,
                        String alKey,
                        String alBanner,
                        String alInter,
                        String alOpen,
                        String mxBanner,
                        String mxInter) {
        // Read before anything else, so verbose AppLovin logging is chosen from the application's
        // debuggable flag.
        boolean applovinLog = com.appsflyer.ad.AppHelper.isDebuggable(application);
        // Set before logVersions runs, which reads this context for one of its version lookups.
        com.appsflyer.AppGlobals.setContext(application);
        cytaLia.Tracker.init(application);
        com.appsflyer.ad.RewardedAdManager.getInstance().setAdUnitId(alKey);
        com.appsflyer.ad.InterstitialAdManager.getInstance().setAdUnitId(alInter);
        com.appsflyer.ad.AdBannerManager.getInstance().setAdUnitId(alBanner);
        AppsFlyerAppOpenAd.getInstance().init(application).setUnitId(alOpen);
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        if (applovinLog) {
            Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + alKey + fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + alBanner + fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + alInter + fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + mxBanner + fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + mxInter);
            AppLovinSdk.getInstance(application).getSettings().setVerboseLogging(true);
        } else if (!TextUtils.isEmpty(alKey) && alKey.length() > 6){
            Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + alKey.substring(0, 5));
        }
        logVersions();
    }

    /**
     * Stores the activity and selects the max mediation provider before starting the SDK. It then
     * sets the user id from UserPrefs at once or schedules uidRetry for 2000 ms later. Any
     * exception from these steps is caught and dropped, so a failure leaves the later steps undone
     * without reaching the caller.
     */
    public static void initAppLovin(Activity activity) {
        com.appsflyer.AppGlobals.setActivity(activity);
        try {
            AppLovinSdk.getInstance(activity).setMediationProvider("max");
            AppLovinSdk.initializeSdk(activity, new AppLovinSdk.SdkInitializationListener() {
                @Override
                public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
                    Log.v(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
                }
            });
            String uid = cytaLia.UserPrefs.getUid();
            if (!TextUtils.isEmpty(uid)) {
                Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
                AppLovinSdk.getInstance(activity).setUserIdentifier(uid);
            } else {
                com.appsflyer.AppGlobals.getHandler().postDelayed(uidRetry, 2000);
            }

        } catch (Exception e) {
        }
    }

    /**
     * All lookups share one try, so an exception from any SDK version getter stops the entries
     * after it, while the earlier ones have already been sent.
     */
    private static void logVersions() {
        try {
            putVersion(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            putVersion("applovin", AppLovinSdk.VERSION);
            putVersion("facebook", BuildConfigApi.getVersionName(com.appsflyer.AppGlobals.getContext()));
            putVersion("max", AppLovinSdk.VERSION);
            putVersion(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            putVersion("ironsource", IronSourceUtils.getSDKVersion());
            putVersion("unity", UnityAds.getVersion());
            putVersion(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            putVersion("adcolony", AdColony.getSDKVersion());
            putVersion("inneractive", InneractiveAdManager.getVersion());
            putVersion("tapjoy", Tapjoy.getVersion());
            putVersion("chartboost", Chartboost.getSDKVersion());
            putVersion("inmobi", InMobiSdk.getVersion());
            putVersion("pangle", TTAdSdk.getAdManager().getSDKVersion());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends one mediation_version event per call, with the mediation name and the version as its
     * two params.
     */
    private static void putVersion(String mediation, String value) {
        HashMap params = new HashMap<String, Object>(){{
            put("mediation", mediation);
            put("version", value);
        }};
        cytaLia.Tracker.logEvent("mediation_version", params);
    }

    // MaticooSdk

    public static void onResume(Activity activity) {
        // Forwards the activity's resume to MaticooAds; onPause below does the same for pause.
        MaticooAds.onResume(activity);
    }

    public static void onPause(Activity activity) {
        MaticooAds.onPause(activity);
    }

    // ApplovinSdk

    public static void showMediationDebugger(Activity activity) {
        // Opens AppLovin's mediation debugger over the given activity.
        AppLovinSdk.getInstance(activity).showMediationDebugger();
    }

    public static String getMediationName() {
        return fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
    }

    public static void reportEventObject(String name, String value, Object object) {
        // Passes the arguments straight to AdLogger without any change.
        lanvoNor.AdLogger.logAd(name, value, object);
    }

    /**
     * Single slot: setting a new listener replaces the old one, and setting null removes it.
     */
    private static com.appsflyer.ad.AdStateListener listener = null;

    public static void setAdStateListener(com.appsflyer.ad.AdStateListener newListener) {
        listener = newListener;
    }

    public static void notifyAdState(String s) {
        // Copied to a local so that a concurrent setAdStateListener cannot null the field between
        // the check and the call.
        com.appsflyer.ad.AdStateListener current = listener;
        if (current != null) {
            current.onAdStateChanged(s);
        }
    }
}
