/*
 * Wraps the ad mediation layer in one eagerly built singleton that starts rewarded, interstitial
 * and banner ads, relays their callbacks to listeners the app sets, and logs ad events as JSON.
 * init must run first, because it starts mediation and installs the callback adapters through
 * which shown ads report back. When no rewarded video is ready, the reward paths show an
 * interstitial instead and set pendingRewardAfterInterstitial, which makes the interstitial
 * callbacks also report a reward and a close to the rewarded listener. The four handle...Config
 * methods apply remote JSON settings, each guarded by a flag so later calls are ignored once one
 * has succeeded.
 */
package dalraRen;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import cytaLia.Tracker;

import com.appsflyer.MediationInitializer;
import com.appsflyer.AppLog;
import com.appsflyer.ad.mediation.misc.MediationMiscSdk;
import com.appsflyer.ad.AdBannerManager;
import com.appsflyer.ad.RewardedAdManager;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

import tortedor.RewardedAdListener;

public class AdsManager {
    /**
     * TAG is assigned in the static block rather than here, and that block runs in textual order,
     * so TAG is set before INSTANCE is built.
     */
    private static String TAG = "";

    /**
     * Built once when the class is initialized, so getInstance never returns null and needs no
     * locking.
     */
    private static final AdsManager INSTANCE ;

    static {
        TAG = fExoANu_smashball.StringDecoder.decode(new byte[]{},"");

        INSTANCE = new AdsManager();
    }

    public static AdsManager getInstance() {
        return INSTANCE;
    }


    /**
     * Receives banner callbacks relayed by the adapter set in setupBannerAds; while it is null,
     * banner events are dropped.
     */
    private com.appsflyer.ad.AdListener bannerListener = null;

    public void setBannerListener(com.appsflyer.ad.AdListener listener) {

        bannerListener = listener ;
    }

    /**
     * Gets open, click and close for every interstitial, including ones shown as a rewarded
     * fallback.
     */
    private com.appsflyer.ad.AdListener interstitialListener = null;

    public void setInterstitialListener(com.appsflyer.ad.AdListener interstitialListener) {

        this.interstitialListener = interstitialListener ;
    }

    /**
     * Gets rewarded-video events, and also the reward and close of an interstitial shown in place
     * of a missing rewarded video.
     */
    private com.appsflyer.ad.AdListener rewardedListener = null;

    public void setRewardedListener(com.appsflyer.ad.AdListener rewardedListener) {

        this.rewardedListener = rewardedListener ;
    }

    /**
     * Each flag is set only after its setting has been handed on, and once set it makes its
     * handler return early; nothing in this class resets them.
     */
    private boolean sdkPriorityApplied = false;
    private boolean iconAdConfigApplied = false;
    private boolean iconMediationApplied = false;
    private boolean interstitialPriorityApplied = false;

    private AdsManager (){
    }



    /**
     * Milliseconds since the epoch, and 0 until the first interstitial is shown; it is written on
     * both show and close, so after a close it holds the close time.
     */
    private long lastInterstitialShowTime = 0;

    public long getLastInterstitialShowTime() {
        return lastInterstitialShowTime;
    }

    private void updateLastInterstitialShowTime() {
        lastInterstitialShowTime = new Date().getTime();
    }


    /**
     * Builds {"mediation":"max","value":{...}} and logs it under "ad_event", adding the three
     * optional keys only when they are non-null and non-empty. For example,
     * ("rewarded_show_request", null, null, "level_end") logs a value of
     * {"event":"rewarded_show_request","placement":"level_end"}. Any JSON or logging exception is
     * printed and swallowed so the ad flow continues.
     */
    private void trackEvent(String eventName, String rewardedType, String adNetwork, String placement) {
        try {
            JSONObject data = new JSONObject();
            JSONObject values = new JSONObject();
            values.put("event", eventName);

            if (!TextUtils.isEmpty(rewardedType)) {
                values.put("rewarded_type", rewardedType);
            }
            if (!TextUtils.isEmpty(adNetwork)) {
                values.put("ad_network", adNetwork);
            }
            if (!TextUtils.isEmpty(placement)) {
                values.put("placement", placement);
            }

            data.put("mediation", "max");
            data.put("value", values);

            Tracker.logJson("ad_event", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void handleSdkPriority(String sdkPriorityJson) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{},""));

        AppLog.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{},"") + sdkPriorityJson);

        
        // Null or empty input leaves the flag unset, so a later call with real data can still
        // apply.
        if (TextUtils.isEmpty(sdkPriorityJson)) {
            return;
        }

        
        if (sdkPriorityApplied) {
            return;
        }

        
        // A parse failure, or any exception thrown inside this block, ends the call silently with
        // the flag unchanged.
        try {
            JSONObject sp = new JSONObject(sdkPriorityJson);
            // Both keys must be present even if only one list is used; when the switch is off,
            // nothing is applied and the flag stays false.
            if (com.appsflyer.FeatureSwitches.isMiscSdkEnabled() && sp.has("reward_local") && sp.has("reward_server")) {
                JSONArray rewardLocal = sp.optJSONArray("reward_local");
                JSONArray rewardServer = sp.optJSONArray("reward_server");
                if (rewardLocal != null && rewardLocal.length() > 0) {
                    Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{},""));
                    AdManager.getInstance().setSdkPriority(rewardLocal);
                    // Only the local list sets the flag, so until a non-empty local list arrives,
                    // each call passes a non-empty server list on again.
                    sdkPriorityApplied = true; 
                }
                if (rewardServer != null && rewardServer.length() > 0) {
                    Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{},""));
                    MediationMiscSdk.setSdkPriority(rewardServer);
                }
            }
        } catch (Exception e) {
        }
    }

    public void handleInterstitialPriority(String interstitialPriorityJson) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{},""));

        AppLog.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{},"") + interstitialPriorityJson);

        
        if (TextUtils.isEmpty(interstitialPriorityJson)) {
            return;
        }

        
        if (interstitialPriorityApplied) {
            return;
        }

        
        try {
            JSONObject ip = new JSONObject(interstitialPriorityJson);
            // Same shape as handleSdkPriority but with the interstitial keys, and again only the
            // local list sets the guard flag.
            if (com.appsflyer.FeatureSwitches.isMiscSdkEnabled() && ip.has("interstitial_local") && ip.has("interstitial_server")) {
                JSONArray interstitialLocal = ip.optJSONArray("interstitial_local");
                JSONArray interstitialServer = ip.optJSONArray("interstitial_server");
                if (interstitialLocal != null && interstitialLocal.length() > 0) {
                    Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{},""));
                    AdManager.getInstance().setAdsInterstitialPriority(interstitialLocal);
                    interstitialPriorityApplied = true;
                }
                if (interstitialServer != null && interstitialServer.length() > 0) {
                    Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{},""));
                    MediationMiscSdk.setAdsInterstitialPriority(interstitialServer);
                }
            }
        } catch (Exception e) {
        }
    }

    public void handleIconConfig(String iconConfigJson) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{},""));

        AppLog.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{},"") + iconConfigJson);

        
        if (TextUtils.isEmpty(iconConfigJson)) {
            return;
        }

        
        if (iconAdConfigApplied) {
            return;
        }

        
        try {
            JSONObject iconConfig = new JSONObject(iconConfigJson);
            if (com.appsflyer.FeatureSwitches.isMiscSdkEnabled() && iconConfig.has(fExoANu_smashball.StringDecoder.decode(new byte[]{},""))) {
                JSONArray iconAdConfig = iconConfig.optJSONArray(fExoANu_smashball.StringDecoder.decode(new byte[]{},""));
                // An absent key, a non-array value or an empty array applies nothing and leaves
                // the flag false, so a later call can retry.
                if (iconAdConfig != null && iconAdConfig.length() > 0) {
                    Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{},""));
                    MediationMiscSdk.setIconAdConfig(iconAdConfig);
                    iconAdConfigApplied = true;
                }
            }
        } catch (Exception e) {
        }
    }

    public void handleIconMediationConfig(String iconMediationConfigJson) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{},""));

        AppLog.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{},"") + iconMediationConfigJson);

        
        if (TextUtils.isEmpty(iconMediationConfigJson)) {
            return;
        }

        
        if (iconMediationApplied) {
            return;
        }

        
        try {
            // Unlike the other handlers, this input must be a top-level JSON array, and it is
            // parsed only when the switch is on; an object string throws and is logged below.
            if (com.appsflyer.FeatureSwitches.isMiscSdkEnabled()) {
                JSONArray iconMediationConfig = new JSONArray(iconMediationConfigJson);
                if (iconMediationConfig.length() > 0) {
                    Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{},""));
                    MediationMiscSdk.setAdsIconMediationConfig(iconMediationConfig);
                    iconMediationApplied = true;
                }
            }
        } catch (Exception e) {
            // This is the only handler that logs its failure, and it appends the exception
            // message.
            Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{},"") + e.getMessage());
        }
    }



    /**
     * Order matters: mediation is initialized before the rewarded and interstitial managers load
     * and their adapters are installed, and the banner is set up in the given container last.
     */
    public void init(Activity activity, ViewGroup bannerContainer) {
        MediationInitializer.initAppLovin(activity);

        registerRewardedCallbacks(activity);
        registerInterstitialCallbacks(activity);
        setupBannerAds(activity, bannerContainer);
    }

    /**
     * True when either a rewarded video or an interstitial is ready for the type, matching the
     * fallback in showRewardedVideo, so true does not mean a rewarded video will play.
     */
    public boolean hasRewardedVideo(String type) {
        return AdManager.getInstance().hasRewardedVideo(type) || hasInterstitialAd(type);
    }

    /**
     * Only logs the request event; nothing is shown.
     */
    public void trackRewardedShowRequest(String placement) {
        trackEvent("rewarded_show_request", null, null, placement);
    }

    public void trackRewardedButtonExposure(String placement) {
        trackEvent("rewarded_btn_exposure", null, null, placement);
    }

    /**
     * Same fallback as showRewardedVideo but without logging a show request; the ad is attached to
     * whatever activity the helper reports as current.
     */
    public void showRewardedOrInterstitial(String type) {
        boolean isRewarded = AdManager.getInstance().hasRewardedVideo(type);
        if (isRewarded) {
            AdManager.getInstance().showRewardedVideo(com.appsflyer.ad.AppHelper.getCurrentActivity(), type);
        } else {
            // Set before the show call so the interstitial's show and close callbacks see it and
            // report to the rewarded listener.
            pendingRewardAfterInterstitial = true;
            AdManager.getInstance().showInterstitialAd(com.appsflyer.ad.AppHelper.getCurrentActivity(), type);
        }
    }

    public void showRewardedVideo(String type) {
        // The request is logged before availability is checked, so it is counted even when only
        // the interstitial fallback runs.
        trackEvent("rewarded_show_request", null, null, type);
        if (AdManager.getInstance().hasRewardedVideo(type)) {
            AdManager.getInstance().showRewardedVideo(com.appsflyer.ad.AppHelper.getCurrentActivity(), type);
        } else {
            pendingRewardAfterInterstitial = true;
            AdManager.getInstance().showInterstitialAd(com.appsflyer.ad.AppHelper.getCurrentActivity(), type);
        }
    }

    public boolean hasInterstitialAd(String type) {
        return AdManager.getInstance().hasInterstitialAd(type);
    }

    // Set when an interstitial is shown in place of a missing rewarded video,
    // so its callbacks are also reported to the rewarded listener.
    private boolean pendingRewardAfterInterstitial = false;

    /**
     * Clears the fallback flag so a plain interstitial does not report a reward; apart from the
     * Activity overload, this is the only place it is cleared.
     */
    public void showInterstitialAd(String type) {
        pendingRewardAfterInterstitial = false;
        AdManager.getInstance().showInterstitialAd(com.appsflyer.ad.AppHelper.getCurrentActivity(), type);
    }

    /**
     * The banner appears in the current activity at the given gravity.
     */
    public void showBannerAd(int bannerGravity) {
        AdBannerManager.getInstance().show(com.appsflyer.ad.AppHelper.getCurrentActivity(), bannerGravity);
    }

    public void hideBannerAd() {
        AdBannerManager.getInstance().hideBannerAd();
    }

    private void registerRewardedCallbacks(Activity activity) {
        // Loading starts before the listener is installed.
        RewardedAdManager.getInstance().load(activity);
        // Adapter for rewarded events: shown and completed are logged and forwarded as open and
        // reward, while click and close are only forwarded.
        AdManager.getInstance().setOutVideoAdListener(new RewardedAdListener() {
            @Override
            public void onRewardedAdShowed(tortedor.RewardedAd ad) {
                trackEvent(
                        "rewarded_shown",
                        fExoANu_smashball.StringDecoder.decode(new byte[]{},""),
                        ad.getNetwork(),
                        ad.getPlacement()
                );
                if (rewardedListener != null) {
                    rewardedListener.onAdOpened(ad.getPlacement());
                }
            }

            @Override
            public void onRewardedAdCompleted(tortedor.RewardedAd ad) {
                trackEvent(
                        "rewarded_completed",
                        fExoANu_smashball.StringDecoder.decode(new byte[]{},""),
                        ad.getNetwork(),
                        ad.getPlacement()
                );
                if (rewardedListener != null) {
                    rewardedListener.onAdRewarded(ad.getPlacement());
                }
            }

            @Override
            public void onRewardedAdClick(tortedor.RewardedAd ad) {
                if (rewardedListener != null) {
                    rewardedListener.onAdClicked(ad.getPlacement());
                }
            }

            @Override
            public void onRewardedAdClosed(tortedor.RewardedAd ad) {
                if (rewardedListener != null) {
                    rewardedListener.onAdClosed(ad.getPlacement());
                }
                // Runs whether or not a rewarded listener is set, and updates the interstitial
                // manager's own last-ad time rather than lastInterstitialShowTime.
                com.appsflyer.ad.InterstitialAdManager.getInstance().updateLastAdTime();
            }
        });
    }

    private void registerInterstitialCallbacks(Activity activity) {
        com.appsflyer.ad.InterstitialAdManager.getInstance().initialize(activity);
        AdManager.getInstance().setInterstitialAdListener(new tortedor.InterstitialAdListener() {
            @Override
            public void onInterstitialAdShowed(tortedor.InterstitialAd ad) {
                // In fallback mode the show is logged as a rewarded interstitial, but the rewarded
                // listener gets no open event; only the interstitial listener is told.
                if (pendingRewardAfterInterstitial) {
                    trackEvent("rewarded_inter_shown",
                            fExoANu_smashball.StringDecoder.decode(new byte[]{},""),
                            ad.getNetwork(), ad.getPlacement());
                }
                if (interstitialListener != null) {
                    interstitialListener.onAdOpened(ad.getPlacement());
                }
                updateLastInterstitialShowTime();
            }

            @Override
            public void onInterstitialAdClick(tortedor.InterstitialAd ad) {
                if (interstitialListener != null) {
                    interstitialListener.onAdClicked(ad.getPlacement());
                }
            }

            @Override
            public void onInterstitialAdClosed(tortedor.InterstitialAd ad) {
                // In fallback mode the rewarded listener gets a reward and then a close, both
                // before the interstitial listener's close. The flag is not cleared here, so it
                // stays set for later interstitials until a showInterstitialAd call clears it.
                if (pendingRewardAfterInterstitial) {
                    trackEvent("rewarded_inter_closed",
                            fExoANu_smashball.StringDecoder.decode(new byte[]{},""),
                            ad.getNetwork(), ad.getPlacement());
                    if (rewardedListener != null) {
                        rewardedListener.onAdRewarded(ad.getPlacement());
                        rewardedListener.onAdClosed(ad.getPlacement());
                    }
                }
                if (interstitialListener != null) {
                    interstitialListener.onAdClosed(ad.getPlacement());
                }
                // Overwrites the show time with the close time.
                updateLastInterstitialShowTime();
            }
        });
    }

    private void setupBannerAds(Activity activity, ViewGroup bannerContainer) {
        // Each banner callback is relayed unchanged to bannerListener, which is read at call time,
        // so a listener set after init still receives events; init runs only after this adapter is
        // attached.
        AdBannerManager.getInstance()
                .setListener(new com.appsflyer.ad.AdListener() {
                    @Override
                    public void onAdLoaded(String sdkName) {
                        if (bannerListener != null) {
                            bannerListener.onAdLoaded(sdkName);
                        }
                    }

                    @Override
                    public void onAdFailed(String sdkName) {
                        if (bannerListener != null) {
                            bannerListener.onAdFailed(sdkName);
                        }
                    }

                    @Override
                    public void onAdOpened(String sdkName) {
                        if (bannerListener != null) {
                            bannerListener.onAdOpened(sdkName);
                        }
                    }

                    @Override
                    public void onAdClicked(String sdkName) {
                        if (bannerListener != null) {
                            bannerListener.onAdClicked(sdkName);
                        }
                    }

                    @Override
                    public void onAdRewarded(String sdkName) {
                        if (bannerListener != null) {
                            bannerListener.onAdRewarded(sdkName);
                        }
                    }

                    @Override
                    public void onAdClosed(String sdkName) {
                        if (bannerListener != null) {
                            bannerListener.onAdClosed(sdkName);
                        }
                    }
                })
                .init(activity, bannerContainer);
    }

    /**
     * The Activity overloads behave like the versions without an activity but use the passed
     * activity instead of the current one.
     */
    public void showBannerAd(Activity activity, int bannerGravity) {
        AdBannerManager.getInstance().show(activity, bannerGravity);
    }

    public void showInterstitialAd(Activity activity, String type) {
        pendingRewardAfterInterstitial = false;
        AdManager.getInstance().showInterstitialAd(activity, type);
    }

    /**
     * Same as showRewardedVideo(String), including the logged request and the interstitial
     * fallback.
     */
    public void showRewardedVideo(Activity activity, String type) {
        trackEvent("rewarded_show_request", null, null, type);
        if (AdManager.getInstance().hasRewardedVideo(type)) {
            AdManager.getInstance().showRewardedVideo(activity, type);
        } else {
            pendingRewardAfterInterstitial = true;
            AdManager.getInstance().showInterstitialAd(activity, type);
        }
    }

    /**
     * Same fallback without logging, as in showRewardedOrInterstitial(String).
     */
    public void showRewardedOrInterstitial(Activity activity, String type) {
        if (AdManager.getInstance().hasRewardedVideo(type)) {
            AdManager.getInstance().showRewardedVideo(activity, type);
        } else {
            pendingRewardAfterInterstitial = true;
            AdManager.getInstance().showInterstitialAd(activity, type);
        }
    }

}
