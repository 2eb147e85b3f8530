package garviTix;

import android.text.TextUtils;
import android.util.Log;

import cytaLia.Tracker;

import com.appsflyer.ProductInfo;
import com.appsflyer.SubscriptionInfo;

import java.util.List;

public class CallbackRelay implements GameListener {

    private static CallbackRelay instance = new CallbackRelay();

    public static CallbackRelay getInstance() {
        return instance;
    }

    private final String TAG = fExoANu_smashball.StringDecoder.decode(new byte[0], "");
    private GameListener delegate;
    private final PendingArgs pending;

    /**
     * Arguments of delegate calls that were rejected, kept to be replayed later.
     */
    public static class PendingArgs
    {
        boolean pendingServerSwitch;
        String pendingUserToken;
        List<ProductInfo> pendingInAppProducts;
        List<com.appsflyer.PendingPurchase> pendingPurchasesToDeliver;
        List<ProductInfo> pendingSubscriptionProducts;
        List<SubscriptionInfo> pendingSubscriptions;
        String pendingGoods;
        String pendingExchangeOrderState;
        String pendingExchangeOrders;
        String pendingName;
        String pendingAdState;
        String pendingNetOptMessage;
        
        public PendingArgs() {
            this.pendingInAppProducts = null;
            this.pendingPurchasesToDeliver = null;
            this.pendingSubscriptionProducts = null;
            this.pendingSubscriptions = null;
            this.pendingGoods = null;
            this.pendingExchangeOrderState = null;
            this.pendingExchangeOrders = null;
            this.pendingName = null;
            this.pendingAdState = null;
            this.pendingNetOptMessage = null;
        }
    }
    
    private CallbackRelay() {
        this.pending = new PendingArgs();
        this.delegate = new LoggingGameListener();
    }

    public void setDelegate(final GameListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onSdkInitSuccess() {
        this.delegate.onSdkInitSuccess();
    }

    @Override
    public boolean onServerSwitch(final boolean serverSwitch) {
        this.pending.pendingServerSwitch = serverSwitch;
        return this.delegate.onServerSwitch(serverSwitch);
    }

    @Override
    public boolean onUserToken(final String userToken) {
        this.pending.pendingUserToken = userToken;
        return this.delegate.onUserToken(userToken);
    }

    @Override
    public void onSdkInitFailed(final String s) {
        this.delegate.onSdkInitFailed(s);
    }

    @Override
    public void onRewardedVideoAdShown(final String s) {
        this.delegate.onRewardedVideoAdShown(s);
    }

    @Override
    public void onRewardedVideoAdClosed(final String s) {
        this.delegate.onRewardedVideoAdClosed(s);
    }

    @Override
    public void onRewardedVideoAdClicked(final String s) {
        this.delegate.onRewardedVideoAdClicked(s);
    }

    @Override
    public void onRewardedVideoAdRewarded(final String s) {
        this.delegate.onRewardedVideoAdRewarded(s);
    }

    @Override
    public void onInterstitialAdClicked(final String s) {
        this.delegate.onInterstitialAdClicked(s);
    }

    @Override
    public void onInterstitialAdShown(final String s) {
        this.delegate.onInterstitialAdShown(s);
    }

    @Override
    public void onInterstitialAdClosed(final String s) {
        this.delegate.onInterstitialAdClosed(s);
    }

    @Override
    public void onBannerAdClicked(final String s) {
        this.delegate.onBannerAdClicked(s);
    }

    @Override
    public void onBannerAdShown(final String s) {
        this.delegate.onBannerAdShown(s);
    }

    @Override
    public void onBannerAdClosed(final String s) {
        this.delegate.onBannerAdClosed(s);
    }

    @Override
    public boolean onInAppProducts(final List<ProductInfo> list) {
        if (!this.delegate.onInAppProducts(list)) {
            this.pending.pendingInAppProducts = list;
            return false;
        }
        if (this.pending.pendingInAppProducts == list) this.pending.pendingInAppProducts = null; // delivered: not replayed again
        return true;
    }

    @Override
    public boolean onPurchasesToDeliver(final List<com.appsflyer.PendingPurchase> list) {
        if (!this.delegate.onPurchasesToDeliver(list)) {
            this.pending.pendingPurchasesToDeliver = list;
            return false;
        }
        if (this.pending.pendingPurchasesToDeliver == list) this.pending.pendingPurchasesToDeliver = null;
        return true;
    }

    @Override
    public boolean onSubscriptionProducts(final List<ProductInfo> list) {
        if (!this.delegate.onSubscriptionProducts(list)) {
            this.pending.pendingSubscriptionProducts = list;
            return false;
        }
        if (this.pending.pendingSubscriptionProducts == list) this.pending.pendingSubscriptionProducts = null;
        return true;
    }

    @Override
    public boolean onSubscriptions(final List<SubscriptionInfo> list) {
        if (!this.delegate.onSubscriptions(list)) {
            this.pending.pendingSubscriptions = list;
            return false;
        }
        if (this.pending.pendingSubscriptions == list) this.pending.pendingSubscriptions = null;
        return true;
    }

    @Override
    public boolean onGoods(final String goods) {
        if (!this.delegate.onGoods(goods)) {
            this.pending.pendingGoods = goods;
            return false;
        }
        if (this.pending.pendingGoods == goods) this.pending.pendingGoods = null;
        return true;
    }

    @Override
    public boolean onExchangeResult(final String s) {
        return this.delegate.onExchangeResult(s);
    }

    @Override
    public boolean onExchangeOrderState(final String exchangeOrderState) {
        if (!this.delegate.onExchangeOrderState(exchangeOrderState)) {
            this.pending.pendingExchangeOrderState = exchangeOrderState;
            return false;
        }
        if (this.pending.pendingExchangeOrderState == exchangeOrderState) this.pending.pendingExchangeOrderState = null;
        return true;
    }

    @Override
    public boolean onExchangeOrders(final String exchangeOrders) {
        if (!this.delegate.onExchangeOrders(exchangeOrders)) {
            this.pending.pendingExchangeOrders = exchangeOrders;
            return false;
        }
        if (this.pending.pendingExchangeOrders == exchangeOrders) this.pending.pendingExchangeOrders = null;
        return true;
    }

    @Override
    public boolean Q2OfZSH_smashball(final String name) {
        if (!this.delegate.Q2OfZSH_smashball(name)) {
            this.pending.pendingName = name;
            return false;
        }
        if (this.pending.pendingName == name) this.pending.pendingName = null;
        return true;
    }

    @Override
    public boolean onAdStateChanged(final String adState) {
        if (!this.delegate.onAdStateChanged(adState)) {
            this.pending.pendingAdState = adState;
            return false;
        }
        if (this.pending.pendingAdState == adState) this.pending.pendingAdState = null;
        return true;
    }
    
    @Override
    public boolean onIconAdEvent(final String s) {
        return this.delegate.onIconAdEvent(s);
    }

    @Override
    public boolean onGSpaceOrder(final String s) {
        return this.delegate.onGSpaceOrder(s);
    }

    @Override
    public boolean onOfferWallOpened(final String s) {
        return this.delegate.onOfferWallOpened(s);
    }

    @Override
    public boolean onCurrencyBalance(final String s) {
        return this.delegate.onCurrencyBalance(s);
    }

    @Override
    public boolean onNetOptChanged(final String netOptMessage) {
        if (!this.delegate.onNetOptChanged(netOptMessage)) {
            this.pending.pendingNetOptMessage = netOptMessage;
            return false;
        }
        if (this.pending.pendingNetOptMessage == netOptMessage) this.pending.pendingNetOptMessage = null;
        return true;
    }

    public void onGameInit() {
        if (ActivityTracker.getInstance().initialized) {
            Log.v(this.TAG, fExoANu_smashball.StringDecoder.decode(new byte[0], ""));
            cynelin.SdkFacade.getInstance().start();
            getInstance().onSdkInitSuccess();
            final boolean serverSwitch = cynelin.SdkFacade.getInstance().isServerSwitchOn();
            Tracker.logStatus(fExoANu_smashball.StringDecoder.decode(new byte[0], ""), serverSwitch ? fExoANu_smashball.StringDecoder.decode(new byte[] { 9 }, "") : fExoANu_smashball.StringDecoder.decode(new byte[] { 8 }, ""), true);
            this.onServerSwitch(serverSwitch);
            if (!TextUtils.isEmpty(cynelin.SdkFacade.getInstance().getUserToken())) {
                this.onUserToken(cynelin.SdkFacade.getInstance().getUserToken());
            }
            // Replay the calls the delegate rejected earlier.
            if (this.pending.pendingInAppProducts != null) {
                this.onInAppProducts(this.pending.pendingInAppProducts);
            }
            if (this.pending.pendingPurchasesToDeliver != null) {
                Log.v(this.TAG, fExoANu_smashball.StringDecoder.decode(new byte[0], ""));
                this.onPurchasesToDeliver(this.pending.pendingPurchasesToDeliver);
            }
            if (this.pending.pendingSubscriptionProducts != null) {
                this.onSubscriptionProducts(this.pending.pendingSubscriptionProducts);
            }
            if (this.pending.pendingSubscriptions != null) {
                this.onSubscriptions(this.pending.pendingSubscriptions);
            }
            if (this.pending.pendingGoods != null) {
                this.onGoods(this.pending.pendingGoods);
            }
            if (this.pending.pendingExchangeOrderState != null) {
                this.onExchangeOrderState(this.pending.pendingExchangeOrderState);
            }
            if (this.pending.pendingExchangeOrders != null) {
                this.onExchangeOrders(this.pending.pendingExchangeOrders);
            }
            if (this.pending.pendingName != null) {
                this.Q2OfZSH_smashball(this.pending.pendingName);
            }
            if (this.pending.pendingAdState != null) {
                this.onAdStateChanged(this.pending.pendingAdState);
            }
            if (this.pending.pendingNetOptMessage != null) {
                this.onNetOptChanged(this.pending.pendingNetOptMessage);
            }
        }
        else {
            getInstance().onSdkInitFailed(fExoANu_smashball.StringDecoder.decode(new byte[0], ""));
        }
    }
}
