package garviTix;

import com.appsflyer.GaltaNor_2;
import com.appsflyer.evteZo_2;

import java.util.List;

public interface AdEventListener {

    void onSdkInitSuccess();

    void onSdkInitFailed(String reason);

    boolean shouldShowAd(String placementId);
    
    void onInterstitialAdLoaded(String feature);

    boolean isLoaded(String feature_placement);

    boolean canShowInterstitial(String feature);
    
    boolean onIconAdsLoaded(List<GaltaNor_2> ofl);

    void onRewardedVideoAdLoaded(String feature);

    void onInterstitialAdClosed(String feature);

    void onInterstitialAdLoadFailed(String feature);

    void onInterstitialAdShowFailed(String feature);

    boolean isAdEnabled(String feature);

    boolean isPlacementReady(String feature);

    boolean isReady(String feature_placement);
    
    boolean isNetworkAvailable(String feature);

    boolean onNativeAdsLoaded(List<com.appsflyer.tortedor_2> nl);

    boolean isCacheEnabled(String feature);
    
    void onRewardedVideoAdShowFailed(String feature_placementId);

    boolean onOfferListLoaded(List<evteZo_2> list);

    boolean canShowRewardedVideo(String feature);
    
    boolean canShowIcon(String feature);
    
    boolean onIconAdsShown(List<GaltaNor_2> ofl);

    void onRewardedVideoAdClosed(String placementId);
    
    boolean isTestMode(String feature);
    
    boolean setLogEnabled(boolean b);
    
    void onInterstitialAdClicked(String placementId);

	boolean isDebug(String string);

	void onBannerAdLoadFailed(String placementId);

	void onRewardedVideoAdRewarded(String placementId);
}
