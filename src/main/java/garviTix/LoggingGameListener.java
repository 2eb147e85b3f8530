/*
 * Implements GameListener by writing each SDK callback to the error log level under one tag and
 * taking no other action. Every callback that returns boolean answers true in all cases, and
 * nothing here reads or changes the passed lists or JSON strings, so the class keeps no state and
 * the order of callbacks does not matter to it. Some messages append the argument (the switch
 * flag, the user token or the placement id), while others log only a fixed message; onGoods
 * returns true without logging.
 */
package garviTix;

import android.util.Log;

import com.appsflyer.ProductInfo;
import com.appsflyer.SubscriptionInfo;

import java.util.List;

public class LoggingGameListener implements GameListener {
	
	/**
	 * Tag built once at class load and used by every log call in this class.
	 */
	private static String TAG = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");

	@Override
	public void onSdkInitSuccess() {
		Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
	}

	@Override
	public void onSdkInitFailed(String reason) {
		// The reason argument is not included, so the failure cause does not appear in this log
		// line.
		Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
	}

	@Override
	public boolean onServerSwitch(boolean enabled) {
		
		// The flag is appended by string concatenation, so it shows as true or false after the
		// message; the method returns true whatever the flag is.
		Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + enabled);
		return true;
	}

	@Override
	public boolean onUserToken(String token) {
		// The token is appended as received to the log line, so it appears in full in the device
		// log.
		Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + token);
		return true;
	}

    @Override
    public void onRewardedVideoAdShown(String placementId) {
        Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + placementId);
    }

    @Override
    public void onRewardedVideoAdClosed(String placementId) {
        Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + placementId);
    }

    @Override
	public void onRewardedVideoAdRewarded(String placementId) {
		Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + placementId);
	}

	@Override
	public void onRewardedVideoAdClicked(String placementId) {
		Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + placementId);
	}
    
	@Override
    public void onInterstitialAdClicked(String placementId) {
        Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + placementId);
    }
    

    @Override
    public void onInterstitialAdClosed(String placementId) {
        Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + placementId);
    }
    

    @Override
    public void onInterstitialAdShown(String placementId) {
        Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + placementId);
    }
    

    @Override
    public void onBannerAdClicked(String placementId) {
    	
        // The banner callbacks log a fixed message only; placementId is not appended here, unlike
        // in the interstitial and rewarded-video callbacks.
        Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
    }

    @Override
    public void onBannerAdClosed(String placementId) {
        Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
    }
    
    
    @Override
    public void onBannerAdShown(String placementId){
        Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
    }

 	@Override
 	public boolean onInAppProducts(List<ProductInfo> products) {
 
 		// Product, purchase and subscription lists are only acknowledged, never iterated, so empty
 		// or null lists behave the same as full ones.
 		Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
 		return true;
 	}
    
	@Override
	public boolean onPurchasesToDeliver(List<com.appsflyer.PendingPurchase> purchases) {

		Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
		return true;
	}
	
	@Override
	public boolean onSubscriptionProducts(List<ProductInfo> products) {
 
 		Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
 		return true;
	}
	
	@Override
	public boolean onSubscriptions(List<SubscriptionInfo> subscriptions) {
		Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
		return true;
	}

	@Override
	public boolean onExchangeOrders(String json) {
		Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
		return true;
	}

	@Override
	public boolean onExchangeResult(String json) {

		Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
		return true;
	}

	@Override
	public boolean onGSpaceOrder(String order) {

		Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
		return true;
	}

	@Override
	public boolean onOfferWallOpened(String message) {

		Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
		return true;
	}

	@Override
	public boolean onExchangeOrderState(String json) {

		Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
		return true;
	}

	@Override
	public boolean onIconAdEvent(String json) {

		Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
		return true;
	}

	@Override
	public boolean onAdStateChanged(String json) {

		Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
		return true;
	}

	@Override
	public boolean onCurrencyBalance(String message) {

		Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
		return true;
	}

	@Override
	public boolean onNetOptChanged(String message) {

		Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
		return true;
	}

	@Override
	public boolean Q2OfZSH_smashball(String feature_placement) {

		Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
		return true;
	}
	
	@Override
	public boolean onGoods(String json) {
		// Returns true without logging; this is the only callback here that writes nothing.
		return true;
	}
}
