package garviTix;

import com.appsflyer.GaltaNor_2;
import com.appsflyer.evteZo_2;

import java.util.List;

public interface GameListener {

    void onSdkInitSuccess();

    void onSdkInitFailed(String reason);

    boolean onUserToken(String token);
    
    void onInterstitialAdShown(String placementId);

    boolean onGoods(String json);

    boolean onExchangeResult(String json);
    
    boolean onInAppProducts(List<GaltaNor_2> products);

    void onRewardedVideoAdShown(String placementId);

    void onInterstitialAdClosed(String placementId);

    void onBannerAdClicked(String placementId);

    void onBannerAdClosed(String placementId);

    boolean onExchangeOrderState(String json);

    boolean onExchangeOrders(String json);

    boolean Q2OfZSH_smashball(String feature_placement);
    
    boolean onAdStateChanged(String json);

    boolean onPurchasesToDeliver(List<com.appsflyer.tortedor_2> purchases);

    boolean onIconAdEvent(String json);
    
    void onRewardedVideoAdClicked(String placementId);

    boolean onSubscriptions(List<evteZo_2> subscriptions);

    boolean onGSpaceOrder(String order);
    
    boolean onOfferWallOpened(String message);
    
    boolean onSubscriptionProducts(List<GaltaNor_2> products);

    void onRewardedVideoAdClosed(String placementId);
    
    boolean onCurrencyBalance(String message);
    
    boolean onServerSwitch(boolean on);
    
    void onInterstitialAdClicked(String placementId);

	boolean onNetOptChanged(String message);

	void onBannerAdShown(String placementId);

	void onRewardedVideoAdRewarded(String placementId);
}
