/*
 * A process-wide singleton facade that forwards the app's ad calls to other components: the
 * banner, interstitial and rewarded manager, the misc mediation SDK, the icon-ad facade and the
 * offer wall. Startup has two stages. First, init(Application) reads the remote config map, starts
 * mediation and the SDKs, and registers a net-optimization listener when that switch is on. Later,
 * init(Activity, ViewGroup) binds the ad manager to a screen and records a launch. Most misc-SDK
 * calls check FeatureSwitches.isMiscSdkEnabled() and do nothing, or return false, when it is off.
 */
package com.appsflyer.ad;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import com.appsflyer.MediationInitializer;
import com.appsflyer.AppGlobals;
import com.appsflyer.ad.mediation.misc.MediationMiscSdk;
import com.appsflyer.FeatureSwitches;
import com.appsflyer.netopt.netopt.NetOptCtrl;
import com.appsflyer.netopt.netopt.listener.NetOptListener;
import com.ironsource.conf.DebugSettings;
import com.ironsource.gold.GoldSourceVersionF;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class AdManager {
    /**
     * Created eagerly in the static block, so every getInstance() call returns this same object
     * without any locking.
     */
    private static final AdManager INSTANCE;
    private static String TAG = "";
    private boolean initialized = false;

    static {
        // TAG is set before INSTANCE is built, so any logging from this class already has its tag.
        TAG = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
        INSTANCE = new AdManager();
    }

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /**
     * Listeners are handed straight to the underlying ads manager; this class keeps no reference
     * to them.
     */
    public void setBannerListener(com.appsflyer.ad.AdListener listener) {
        dalraRen.AdsManager.getInstance().setBannerListener(listener);
    }

    public void setInterstitialListener(com.appsflyer.ad.AdListener listener) {
        dalraRen.AdsManager.getInstance().setInterstitialListener(listener);
    }

    public void setRewardedListener(com.appsflyer.ad.AdListener listener) {
        dalraRen.AdsManager.getInstance().setRewardedListener(listener);
    }

    public void init(Application application) {
        // If the remote config has no map yet, none of the mediation or SDK setup runs and only an
        // error is logged. The GoldSource step further down still runs in that case.
        Map<String, String> confMap = DalroZa.RemoteConfig.getInstance().getMapValues();
        if (confMap != null) {
            // The switch is read once, so the value passed to MediationInitializer and the
            // decision to register the listener below always agree within this call.
            boolean netOptEnabled = FeatureSwitches.isNetOptEnabled();
            MediationInitializer.init(application, confMap, netOptEnabled);
            // Runs after MediationInitializer.init with the same config map.
            initSdks(application, confMap);
            if (netOptEnabled) {
                // Net-optimization toggles are applied on the main handler
                NetOptCtrl.getInstance().setNetOptListener(new NetOptListener() {
                    @Override
                    public void onEnable(final boolean enable) {
                        // onEnable can be called repeatedly. Each call posts one Runnable carrying
                        // that call's enable value, captured as final so the Runnable can use it.
                        try {
                            AppHelper.getHandler().post(new Runnable() {
                                @Override
                                public void run() {
                                    MediationInitializer.useTestAdUnits(enable);
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } else {
            Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        }
        // GoldSource setup has its own try block, so an exception there cannot undo the ad setup
        // done above, and a failure above cannot skip it.
        try {
            if (FeatureSwitches.isGoldSourceEnabled()) {
                GoldSourceVersionF.getInstance().setDebugSettings(DebugSettings.builder().setAssetsDex(true).setDevicePkgsDisable(true).build()).initialize(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), FeatureSwitches.getAppKey());
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Order used here: analytics, then the ads manager, then the misc SDK (only when switched on,
     * given the new-day flag), then the offer wall, which always receives the application and
     * config map.
     */
    private void initSdks(Application application, Map<String, String> confMap) {
        dalraRen.AnalyticsTracker.getInstance().init();
        dalraRen.AdManager.getInstance().init();
        if (FeatureSwitches.isMiscSdkEnabled()) {
            MediationMiscSdk.init(application, confMap, AppGlobals.getIsNewDay());
        }
        sBVpA3r_smashball.OfferWall.getInstance().init(application, confMap);
    }

    // the rewarded sources' priority JSON from the remote config
    public void setSdkPriority(String sdkPriorityJson) {
        // Uses the same handleSdkPriority entry point as setRewardedPriority.
        dalraRen.AdsManager.getInstance().handleSdkPriority(sdkPriorityJson);
    }

    // the mediation config JSON from the remote config: ad unit ids for the mediation start
    public void setMediationConfig(String confStr) {
        // A null result, from empty or unparsable JSON, leaves the mediation setup untouched.
        Map<String, String> confMap = parseJsonStrToMap(confStr);
        if (confMap != null) {
            // Takes its context from AppHelper rather than from a parameter, so that context must
            // already be available when this is called.
            MediationInitializer.initFromMap(AppHelper.getContext(), confMap);
        }
    }

    /**
     * Flattens a JSON object into a string map. Example: {"a":"x","b":5,"":"y"} gives {a=x, b=5}.
     * The number is turned into its string form by getString, and the empty key is dropped.
     */
    private Map<String, String> parseJsonStrToMap(String confStr) {
        if (TextUtils.isEmpty(confStr)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(confStr);
            Map<String, String> confMap = new HashMap<>();
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Empty keys are skipped, so they never reach the mediation config.
                if (!TextUtils.isEmpty(key)) {
                    String value = json.has(key) ? json.getString(key) : "";
                    // Entries whose value equals the decoded comparison string are left out of the
                    // map.
                    if (!TextUtils.equals(value, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""))) {
                        confMap.put(key, value);
                    }
                }
            }
            return confMap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void setRewardedPriority(String sdkPriorityJson) {
        dalraRen.AdsManager.getInstance().handleSdkPriority(sdkPriorityJson);
    }

    public void setIconAdConfig(String iconConfigJson) {
        dalraRen.AdsManager.getInstance().handleIconConfig(iconConfigJson);
    }

    public void setInterstitialPriority(String interstitialPriorityJson) {
        dalraRen.AdsManager.getInstance().handleInterstitialPriority(interstitialPriorityJson);
    }

    public void setIconMediationConfig(String iconMediationConfigJson) {
        dalraRen.AdsManager.getInstance().handleIconMediationConfig(iconMediationConfigJson);
    }

    /**
     * Second startup stage: binds the ads manager to the activity and its parent view, then hands
     * the activity to the misc SDK when enabled. A launch is recorded on every call.
     */
    public void init(Activity activity, ViewGroup parent) {
        dalraRen.AdsManager.getInstance().init(activity, parent);
        if (FeatureSwitches.isMiscSdkEnabled()) {
            MediationMiscSdk.init(activity);
        }
        dalraRen.AnalyticsTracker.getInstance().recordLaunch();
    }

    /**
     * Availability is decided entirely by the ads manager for this placement id.
     */
    public boolean hasRewardedVideo(String placementId) {
        return dalraRen.AdsManager.getInstance().hasRewardedVideo(placementId);
    }

    public void trackRewardedShowRequest(String placementId) {
        dalraRen.AdsManager.getInstance().trackRewardedShowRequest(placementId);
    }

    public void trackRewardedButtonExposure(String placementId) {
        dalraRen.AdsManager.getInstance().trackRewardedButtonExposure(placementId);
    }

    /**
     * The choice between a rewarded and an interstitial ad is made inside the ads manager.
     */
    public void showRewardedOrInterstitial(String placementId) {
        dalraRen.AdsManager.getInstance().showRewardedOrInterstitial(placementId);
    }

    public void showRewardedVideo(String placementId) {
        dalraRen.AdsManager.getInstance().showRewardedVideo(placementId);
    }

    public boolean hasInterstitialAd(String placementId) {
        return dalraRen.AdsManager.getInstance().hasInterstitialAd(placementId);
    }

    public void showInterstitialAd(String placementId) {
        dalraRen.AdsManager.getInstance().showInterstitialAd(placementId);
    }

    /**
     * Gravity is passed through unchanged; this overload leaves the activity to the ads manager.
     */
    public void showBannerAd(int gravity) {
        dalraRen.AdsManager.getInstance().showBannerAd(gravity);
    }

    /**
     * Maps to hideBannerAd on the ads manager.
     */
    public void removeBannerAd() {
        dalraRen.AdsManager.getInstance().hideBannerAd();
    }

    /**
     * Shows the icon on whatever activity AppHelper reports as current, at posX/posY with the
     * given size. Nothing happens when the misc SDK is switched off.
     */
    public void adFlyShowIconAd(String placementId, int posX, int posY, int width, int height, boolean landOrientation) {
        if (FeatureSwitches.isMiscSdkEnabled()) {
            MediationMiscSdk.adFlyShowIconAd(AppHelper.getCurrentActivity(), placementId, posX, posY, width, height, landOrientation);
        }
    }

    public void adFlyHideIconAd(String placementId) {
        if (FeatureSwitches.isMiscSdkEnabled()) {
            MediationMiscSdk.adFlyHideIconAd(placementId);
        }
    }

    /**
     * Only requests a load; use okSpinIsIconReady to check readiness before showing.
     */
    public void okSpinLoadIconAd(String space) {
        if (FeatureSwitches.isMiscSdkEnabled()) {
            MediationMiscSdk.okSpinLoadIconAd(space);
        }
    }

    /**
     * Returns false both when the icon is not ready and when the misc SDK is off, so callers
     * cannot tell those two cases apart.
     */
    public boolean okSpinIsIconReady(String space) {
        if (FeatureSwitches.isMiscSdkEnabled()) {
            return MediationMiscSdk.okSpinIsIconReady(space);
        }
        return false;
    }

    public void okSpinShowIconAd(String space, int posX, int posY, int width, int height) {
        if (FeatureSwitches.isMiscSdkEnabled()) {
            MediationMiscSdk.okSpinShowIconAd(AppHelper.getCurrentActivity(), space, posX, posY, width, height);
        }
    }

    public void okSpinHideIconAd(String space) {
        if (FeatureSwitches.isMiscSdkEnabled()) {
            MediationMiscSdk.okSpinHideIconAd(space);
        }
    }

    /**
     * Same false-when-off rule as okSpinIsIconReady, applied to the interactive space.
     */
    public boolean okSpinIsInteractiveReady(String space) {
        if (FeatureSwitches.isMiscSdkEnabled()) {
            return MediationMiscSdk.okSpinIsInteractiveReady(space);
        }
        return false;
    }

    public void okSpinOpenInteractive(String space) {
        if (FeatureSwitches.isMiscSdkEnabled()) {
            MediationMiscSdk.okSpinOpenInteractive(AppHelper.getCurrentActivity(), space);
        }
    }

    /**
     * Passes the order id through unchanged.
     */
    public void okSpinConsumeGSpaceOrder(String orderID) {
        if (FeatureSwitches.isMiscSdkEnabled()) {
            MediationMiscSdk.okSpinConsumeGSpaceOrder(orderID);
        }
    }

    /**
     * The listener is registered only when the misc SDK is on; otherwise it is dropped and never
     * called.
     */
    public void setGSpaceListener(LRbnO8C_smashball.GSpaceListener listener) {
        if (FeatureSwitches.isMiscSdkEnabled()) {
            MediationMiscSdk.setGSpaceListener(listener);
        }
    }

    public void flatAdsShowIconAd(String placementId, int posX, int posY, int width, int height) {
        if (FeatureSwitches.isMiscSdkEnabled()) {
            MediationMiscSdk.flatAdsShowIconAd(AppHelper.getCurrentActivity(), placementId, posX, posY, width, height);
        }
    }

    public void flatAdsHideIconAd(String placementId) {
        if (FeatureSwitches.isMiscSdkEnabled()) {
            MediationMiscSdk.flatAdsHideIconAd(placementId);
        }
    }

    /**
     * Not gated by the misc-SDK switch: the tag always goes to IconAdFacade.parseConfig.
     */
    public void setDataTag(String tag) {
        evteZo.IconAdFacade.getInstance().parseConfig(tag);
    }

    /**
     * The newbyear methods below call IconAdFacade directly and ignore the misc-SDK switch.
     */
    public void setNewbyearListener(evteZo.IconAdListener l) {
        evteZo.IconAdFacade.getInstance().setListener(l);
    }

    public void setOfferWallListener(sBVpA3r_smashball.OfferWallListener l) {
        sBVpA3r_smashball.OfferWall.getInstance().setListener(l);
    }

    /**
     * The argument order here is width, height, x, y, which differs from the posX, posY, width,
     * height order of the other show methods.
     */
    public void newbyearShowIconAd(Activity activity, String iconCode, int width, int height, int x, int y) {
        evteZo.IconAdFacade.getInstance().showIconAd(activity, iconCode, width, height, x, y);
    }

    public void newbyearHideIconAd(String iconCode) {
        evteZo.IconAdFacade.getInstance().hideIconAd(iconCode);
    }

    public void newbyearOpenInteractive(String interactiveCode) {
        evteZo.IconAdFacade.getInstance().openInteractive(interactiveCode);
    }

    public void newbyearHideInteractive(String interactiveCode) {
        evteZo.IconAdFacade.getInstance().hideInteractive(interactiveCode);
    }

    public void cashCatShowIconAd(String space, int posX, int posY, int width, int height) {
        if (FeatureSwitches.isMiscSdkEnabled()) {
            MediationMiscSdk.cashCatShowIconAd(AppHelper.getCurrentActivity(), space, posX, posY, width, height);
        }
    }

    public void cashCatHideIconAd(String space) {
        if (FeatureSwitches.isMiscSdkEnabled()) {
            MediationMiscSdk.cashCatHideIconAd(space);
        }
    }

    /**
     * Offer-wall calls are not gated and always reach the OfferWall instance set up in initSdks.
     */
    public void openOfferWall(String scene, boolean needCallback) {
        sBVpA3r_smashball.OfferWall.getInstance().openOfferWall(scene, needCallback);
    }

    public void queryCurrencyBalance(String scene) {
        sBVpA3r_smashball.OfferWall.getInstance().queryCurrencyBalance(scene);
    }

    /**
     * Loads through the misc SDK's mediation path; the show and hide methods below use the same
     * placement id.
     */
    public void mediationLoadIconAd(String placementId) {
        if (FeatureSwitches.isMiscSdkEnabled()) {
            MediationMiscSdk.mediationLoadIconAd(placementId);
        }
    }

    public void mediationShowIconAd(String placementId, int posX, int posY, int width, int height) {
        if (FeatureSwitches.isMiscSdkEnabled()) {
            MediationMiscSdk.mediationShowIconAd(AppHelper.getCurrentActivity(), placementId, posX, posY, width, height);
        }
    }

    public void mediationHideIconAd(String placementId) {
        if (FeatureSwitches.isMiscSdkEnabled()) {
            MediationMiscSdk.mediationHideIconAd(placementId);
        }
    }

    /**
     * This overload takes an explicit activity, unlike showBannerAd(int), which leaves the
     * activity to the ads manager.
     */
    public void showBannerAd(Activity activity, int gravity) {
        dalraRen.AdsManager.getInstance().showBannerAd(activity, gravity);
    }

    public void showInterstitialAd(Activity activity, String placementId) {
        dalraRen.AdsManager.getInstance().showInterstitialAd(activity, placementId);
    }

    public void showRewardedOrInterstitial(Activity activity, String placementId) {
        dalraRen.AdsManager.getInstance().showRewardedOrInterstitial(activity, placementId);
    }

    public void showRewardedVideo(Activity activity, String placementId) {
        dalraRen.AdsManager.getInstance().showRewardedVideo(activity, placementId);
    }

    /**
     * Same as the overload without an activity, except that it uses the given activity instead of
     * AppHelper's current one; this holds for each activity overload below.
     */
    public void mediationShowIconAd(Activity activity, String placementId, int posX, int posY, int width, int height) {
        if (FeatureSwitches.isMiscSdkEnabled()) {
            MediationMiscSdk.mediationShowIconAd(activity, placementId, posX, posY, width, height);
        }
    }

    public void okSpinShowIconAd(Activity activity, String space, int posX, int posY, int width, int height) {
        if (FeatureSwitches.isMiscSdkEnabled()) {
            MediationMiscSdk.okSpinShowIconAd(activity, space, posX, posY, width, height);
        }
    }

    public void adFlyShowIconAd(Activity activity, String placementId, int posX, int posY, int width, int height, boolean landOrientation) {
        if (FeatureSwitches.isMiscSdkEnabled()) {
            MediationMiscSdk.adFlyShowIconAd(activity, placementId, posX, posY, width, height, landOrientation);
        }
    }

    public void cashCatShowIconAd(Activity activity, String space, int posX, int posY, int width, int height) {
        if (FeatureSwitches.isMiscSdkEnabled()) {
            MediationMiscSdk.cashCatShowIconAd(activity, space, posX, posY, width, height);
        }
    }

    public void flatAdsShowIconAd(Activity activity, String placementId, int posX, int posY, int width, int height) {
        if (FeatureSwitches.isMiscSdkEnabled()) {
            MediationMiscSdk.flatAdsShowIconAd(activity, placementId, posX, posY, width, height);
        }
    }
}
