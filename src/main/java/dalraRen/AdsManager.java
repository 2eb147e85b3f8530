package dalraRen;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import cytaLia.Tracker;

import com.appsflyer.BoblUuR_smashball_2;
import com.appsflyer.DalroZa_2;
import com.appsflyer.ad.mediation.misc.MediationMiscSdk;
import com.appsflyer.ad.BannerAdManager;
import com.appsflyer.ad.RewardedAdManager;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

import tortedor.RewardedAdListener;

public class AdsManager {
    private static String TAG = "";

    private static final AdsManager INSTANCE ;

    static {
        TAG = fExoANu_smashball.StringDecoder.decode(new byte[]{},"");

        INSTANCE = new AdsManager();
    }

    public static AdsManager Sakxgyq_smashball() {
        return INSTANCE;
    }


    private com.appsflyer.ad.AdListener adListener = null;

    public void fExoANu_smashball(com.appsflyer.ad.AdListener listener) {

        adListener = listener ;
    }

    private com.appsflyer.ad.AdListener interstitialListener = null;

    public void lanvoNor(com.appsflyer.ad.AdListener interstitialListener) {

        this.interstitialListener = interstitialListener ;
    }

    private com.appsflyer.ad.AdListener rewardedListener = null;

    public void bW8hn8r_smashball(com.appsflyer.ad.AdListener rewardedListener) {

        this.rewardedListener = rewardedListener ;
    }

    private boolean sdkPriorityApplied = false;
    private boolean iconAdConfigApplied = false;
    private boolean iconMediationApplied = false;
    private boolean interstitialPriorityApplied = false;

    private AdsManager (){
    }



    private long lastInterstitialShowTime = 0;

    public long vHGkOCb_smashball() {
        return lastInterstitialShowTime;
    }

    private void updateLastInterstitialShowTime() {
        lastInterstitialShowTime = new Date().getTime();
    }


    private void trackEvent(String eventName, String rewardedType, String adNetwork, String adUnitId) {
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
            if (!TextUtils.isEmpty(adUnitId)) {
                values.put("placement", adUnitId);
            }

            data.put("mediation", "max");
            data.put("value", values);

            Tracker.logJson("ad_event", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void HAUnwdg_smashball(String sdkPriorityJson) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{},""));

        DalroZa_2.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{},"") + sdkPriorityJson);

        
        if (TextUtils.isEmpty(sdkPriorityJson)) {
            return;
        }

        
        if (sdkPriorityApplied) {
            return;
        }

        
        try {
            JSONObject sp = new JSONObject(sdkPriorityJson);
            if (com.appsflyer.ixsaVel_2.tortedor() && sp.has("reward_local") && sp.has("reward_server")) {
                JSONArray rewardLocal = sp.optJSONArray("reward_local");
                JSONArray rewardServer = sp.optJSONArray("reward_server");
                if (rewardLocal != null && rewardLocal.length() > 0) {
                    Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{},""));
                    AdWaterfall.NWL2BYK_smashball().setSdkPriority(rewardLocal);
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

    public void evteZo(String interstitialPriorityJson) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{},""));

        DalroZa_2.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{},"") + interstitialPriorityJson);

        
        if (TextUtils.isEmpty(interstitialPriorityJson)) {
            return;
        }

        
        if (interstitialPriorityApplied) {
            return;
        }

        
        try {
            JSONObject ip = new JSONObject(interstitialPriorityJson);
            if (com.appsflyer.ixsaVel_2.tortedor() && ip.has("interstitial_local") && ip.has("interstitial_server")) {
                JSONArray interstitialLocal = ip.optJSONArray("interstitial_local");
                JSONArray interstitialServer = ip.optJSONArray("interstitial_server");
                if (interstitialLocal != null && interstitialLocal.length() > 0) {
                    Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{},""));
                    AdWaterfall.NWL2BYK_smashball().setAdsInterstitialPriority(interstitialLocal);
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

    public void GaltaNor(String iconConfigJson) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{},""));

        DalroZa_2.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{},"") + iconConfigJson);

        
        if (TextUtils.isEmpty(iconConfigJson)) {
            return;
        }

        
        if (iconAdConfigApplied) {
            return;
        }

        
        try {
            JSONObject iconConfig = new JSONObject(iconConfigJson);
            if (com.appsflyer.ixsaVel_2.tortedor() && iconConfig.has(fExoANu_smashball.StringDecoder.decode(new byte[]{},""))) {
                JSONArray iconAdConfig = iconConfig.optJSONArray(fExoANu_smashball.StringDecoder.decode(new byte[]{},""));
                if (iconAdConfig != null && iconAdConfig.length() > 0) {
                    Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{},""));
                    MediationMiscSdk.setIconAdConfig(iconAdConfig);
                    iconAdConfigApplied = true;
                }
            }
        } catch (Exception e) {
        }
    }

    public void ixsaVel(String iconMediationConfigJson) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{},""));

        DalroZa_2.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{},"") + iconMediationConfigJson);

        
        if (TextUtils.isEmpty(iconMediationConfigJson)) {
            return;
        }

        
        if (iconMediationApplied) {
            return;
        }

        
        try {
            if (com.appsflyer.ixsaVel_2.tortedor()) {
                JSONArray iconMediationConfig = new JSONArray(iconMediationConfigJson);
                if (iconMediationConfig.length() > 0) {
                    Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{},""));
                    MediationMiscSdk.setAdsIconMediationConfig(iconMediationConfig);
                    iconMediationApplied = true;
                }
            }
        } catch (Exception e) {
            Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{},"") + e.getMessage());
        }
    }



    public void fExoANu_smashball(Activity activity, ViewGroup bannerContainer) {
        BoblUuR_smashball_2.lanvoNor(activity);

        registerRewardedCallbacks(activity);
        registerInterstitialCallbacks(activity);
        setupBannerAds(activity, bannerContainer);
    }

    public boolean hasRewardedVideo(String type) {
        return AdWaterfall.NWL2BYK_smashball().hasRewardedVideo(type) || hasInterstitialAd(type);
    }

    public void sBVpA3r_smashball(String adType) {
        trackEvent("rewarded_show_request", null, null, adType);
    }

    public void CHMXdp8_smashball(String adType) {
        trackEvent("rewarded_btn_exposure", null, null, adType);
    }

    public void velleVik(String type) {
        boolean isRewarded = AdWaterfall.NWL2BYK_smashball().hasRewardedVideo(type);
        if (isRewarded) {
            AdWaterfall.NWL2BYK_smashball().showRewardedVideo(com.appsflyer.ad.AppHelper.YREbalF_smashball(), type);
        } else {
            pendingRewardAfterInterstitial = true;
            AdWaterfall.NWL2BYK_smashball().showInterstitialAd(com.appsflyer.ad.AppHelper.YREbalF_smashball(), type);
        }
    }

    public void showRewardedVideo(String type) {
        trackEvent("rewarded_show_request", null, null, type);
        if (AdWaterfall.NWL2BYK_smashball().hasRewardedVideo(type)) {
            AdWaterfall.NWL2BYK_smashball().showRewardedVideo(com.appsflyer.ad.AppHelper.YREbalF_smashball(), type);
        } else {
            pendingRewardAfterInterstitial = true;
            AdWaterfall.NWL2BYK_smashball().showInterstitialAd(com.appsflyer.ad.AppHelper.YREbalF_smashball(), type);
        }
    }

    public boolean hasInterstitialAd(String type) {
        return AdWaterfall.NWL2BYK_smashball().hasInterstitialAd(type);
    }

    // Set when an interstitial is shown in place of a missing rewarded video,
    // so its callbacks are also reported to the rewarded listener.
    private boolean pendingRewardAfterInterstitial = false;

    public void showInterstitialAd(String type) {
        pendingRewardAfterInterstitial = false;
        AdWaterfall.NWL2BYK_smashball().showInterstitialAd(com.appsflyer.ad.AppHelper.YREbalF_smashball(), type);
    }

    public void showBannerAd(int bannerGravity) {
        BannerAdManager.Z7WgCEa_smashball().fExoANu_smashball(com.appsflyer.ad.AppHelper.YREbalF_smashball(), bannerGravity);
    }

    public void lanraLix() {
        BannerAdManager.Z7WgCEa_smashball().lanraLix();
    }

    private void registerRewardedCallbacks(Activity activity) {
        RewardedAdManager.C1x3w6H_smashball().fo07Ibk_smashball(activity);
        AdWaterfall.NWL2BYK_smashball().fExoANu_smashball(new RewardedAdListener() {
            @Override
            public void onRewardedAdShowed(tortedor.RewardedAd ad) {
                trackEvent(
                        "rewarded_shown",
                        fExoANu_smashball.StringDecoder.decode(new byte[]{},""),
                        ad.getNetwork(),
                        ad.MsSCddW_smashball()
                );
                if (rewardedListener != null) {
                    rewardedListener.fo07Ibk_smashball(ad.MsSCddW_smashball());
                }
            }

            @Override
            public void onRewardedAdCompleted(tortedor.RewardedAd ad) {
                trackEvent(
                        "rewarded_completed",
                        fExoANu_smashball.StringDecoder.decode(new byte[]{},""),
                        ad.getNetwork(),
                        ad.MsSCddW_smashball()
                );
                if (rewardedListener != null) {
                    rewardedListener.onAdRewarded(ad.MsSCddW_smashball());
                }
            }

            @Override
            public void onRewardedAdClick(tortedor.RewardedAd ad) {
                if (rewardedListener != null) {
                    rewardedListener.onAdClicked(ad.MsSCddW_smashball());
                }
            }

            @Override
            public void onRewardedAdClosed(tortedor.RewardedAd ad) {
                if (rewardedListener != null) {
                    rewardedListener.onAdClosed(ad.MsSCddW_smashball());
                }
                com.appsflyer.ad.InterstitialAdManager.SolriRa().obdaVik();
            }
        });
    }

    private void registerInterstitialCallbacks(Activity activity) {
        com.appsflyer.ad.InterstitialAdManager.SolriRa().dalraRen(activity);
        AdWaterfall.NWL2BYK_smashball().fExoANu_smashball(new tortedor.InterstitialAdListener() {
            @Override
            public void onInterstitialAdShowed(tortedor.InterstitialAd ad) {
                if (pendingRewardAfterInterstitial) {
                    trackEvent("rewarded_inter_shown",
                            fExoANu_smashball.StringDecoder.decode(new byte[]{},""),
                            ad.getNetwork(), ad.MsSCddW_smashball());
                }
                if (interstitialListener != null) {
                    interstitialListener.fo07Ibk_smashball(ad.MsSCddW_smashball());
                }
                updateLastInterstitialShowTime();
            }

            @Override
            public void onInterstitialAdClick(tortedor.InterstitialAd ad) {
                if (interstitialListener != null) {
                    interstitialListener.onAdClicked(ad.MsSCddW_smashball());
                }
            }

            @Override
            public void onInterstitialAdClosed(tortedor.InterstitialAd ad) {
                if (pendingRewardAfterInterstitial) {
                    trackEvent("rewarded_inter_closed",
                            fExoANu_smashball.StringDecoder.decode(new byte[]{},""),
                            ad.getNetwork(), ad.MsSCddW_smashball());
                    if (rewardedListener != null) {
                        rewardedListener.onAdRewarded(ad.MsSCddW_smashball());
                        rewardedListener.onAdClosed(ad.MsSCddW_smashball());
                    }
                }
                if (interstitialListener != null) {
                    interstitialListener.onAdClosed(ad.MsSCddW_smashball());
                }
                updateLastInterstitialShowTime();
            }
        });
    }

    private void setupBannerAds(Activity activity, ViewGroup bannerContainer) {
        BannerAdManager.Z7WgCEa_smashball()
                .fExoANu_smashball(new com.appsflyer.ad.AdListener() {
                    @Override
                    public void onAdLoaded(String sdkName) {
                        if (adListener != null) {
                            adListener.onAdLoaded(sdkName);
                        }
                    }

                    @Override
                    public void LRbnO8C_smashball(String sdkName) {
                        if (adListener != null) {
                            adListener.LRbnO8C_smashball(sdkName);
                        }
                    }

                    @Override
                    public void fo07Ibk_smashball(String sdkName) {
                        if (adListener != null) {
                            adListener.fo07Ibk_smashball(sdkName);
                        }
                    }

                    @Override
                    public void onAdClicked(String sdkName) {
                        if (adListener != null) {
                            adListener.onAdClicked(sdkName);
                        }
                    }

                    @Override
                    public void onAdRewarded(String sdkName) {
                        if (adListener != null) {
                            adListener.onAdRewarded(sdkName);
                        }
                    }

                    @Override
                    public void onAdClosed(String sdkName) {
                        if (adListener != null) {
                            adListener.onAdClosed(sdkName);
                        }
                    }
                })
                .fExoANu_smashball(activity, bannerContainer);
    }

    public void fExoANu_smashball(Activity activity, int bannerGravity) {
        BannerAdManager.Z7WgCEa_smashball().fExoANu_smashball(activity, bannerGravity);
    }

    public void showInterstitialAd(Activity activity, String type) {
        pendingRewardAfterInterstitial = false;
        AdWaterfall.NWL2BYK_smashball().showInterstitialAd(activity, type);
    }

    public void showRewardedVideo(Activity activity, String type) {
        trackEvent("rewarded_show_request", null, null, type);
        if (AdWaterfall.NWL2BYK_smashball().hasRewardedVideo(type)) {
            AdWaterfall.NWL2BYK_smashball().showRewardedVideo(activity, type);
        } else {
            pendingRewardAfterInterstitial = true;
            AdWaterfall.NWL2BYK_smashball().showInterstitialAd(activity, type);
        }
    }

    public void fExoANu_smashball(Activity activity, String type) {
        if (AdWaterfall.NWL2BYK_smashball().hasRewardedVideo(type)) {
            AdWaterfall.NWL2BYK_smashball().showRewardedVideo(activity, type);
        } else {
            pendingRewardAfterInterstitial = true;
            AdWaterfall.NWL2BYK_smashball().showInterstitialAd(activity, type);
        }
    }

}
