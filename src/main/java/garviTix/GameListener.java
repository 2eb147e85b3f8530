package garviTix;

import com.appsflyer.ProductInfo;
import com.appsflyer.SubscriptionInfo;

import java.util.List;

public interface GameListener {

    void onSdkInitSuccess();

    void onSdkInitFailed(String reason);

    boolean onUserToken(String token);
    
    void onInterstitialAdShown(String placementId);

    boolean onGoods(String json);

    boolean onExchangeResult(String json);
    
    boolean onInAppProducts(List<ProductInfo> products);

    void onRewardedVideoAdShown(String placementId);

    void onInterstitialAdClosed(String placementId);

    void onBannerAdClicked(String placementId);

    void onBannerAdClosed(String placementId);

    boolean onExchangeOrderState(String json);

    boolean onExchangeOrders(String json);

    boolean Q2OfZSH_smashball(String feature_placement);
    
    boolean onAdStateChanged(String json);

    boolean onPurchasesToDeliver(List<com.appsflyer.PendingPurchase> purchases);

    boolean onIconAdEvent(String json);
    
    void onRewardedVideoAdClicked(String placementId);

    boolean onSubscriptions(List<SubscriptionInfo> subscriptions);

    boolean onGSpaceOrder(String order);
    
    boolean onOfferWallOpened(String message);
    
    boolean onSubscriptionProducts(List<ProductInfo> products);

    void onRewardedVideoAdClosed(String placementId);
    
    boolean onCurrencyBalance(String message);
    
    boolean onServerSwitch(boolean on);
    
    void onInterstitialAdClicked(String placementId);

	boolean onNetOptChanged(String message);

	void onBannerAdShown(String placementId);

	void onRewardedVideoAdRewarded(String placementId);
}
