package garviTix;

import android.util.Log;

import com.appsflyer.GaltaNor_2;
import com.appsflyer.evteZo_2;

import java.util.List;

public class LoggingAdListener implements AdEventListener {
	
	private static String TAG = fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, "");

	@Override
	public void onSdkInitSuccess() {
		Log.e(TAG, fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, ""));
	}

	@Override
	public void onSdkInitFailed(String reason) {
		Log.e(TAG, fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, ""));
	}

	@Override
	public boolean setLogEnabled(boolean enabled) {
		
		Log.e(TAG, fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, "") + enabled);
		return true;
	}

	@Override
	public boolean shouldShowAd(String placementId) {
		Log.e(TAG, fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, "") + placementId);
		return true;
	}

    @Override
    public void onRewardedVideoAdLoaded(String placementId) {
        Log.e(TAG, fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, "") + placementId);
    }

    @Override
    public void onRewardedVideoAdClosed(String placementId) {
        Log.e(TAG, fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, "") + placementId);
    }

    @Override
	public void onRewardedVideoAdRewarded(String placementId) {
		Log.e(TAG, fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, "") + placementId);
	}

	@Override
	public void onRewardedVideoAdShowFailed(String placementID) {
		Log.e(TAG, fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, "") + placementID);
	}
    
	@Override
    public void onInterstitialAdClicked(String placementId) {
        Log.e(TAG, fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, "") + placementId);
    }
    

    @Override
    public void onInterstitialAdClosed(String placementId) {
        Log.e(TAG, fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, "") + placementId);
    }
    

    @Override
    public void onInterstitialAdLoaded(String placementId) {
        Log.e(TAG, fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, "") + placementId);
    }
    

    @Override
    public void onInterstitialAdLoadFailed(String placementId) {
    	
        Log.e(TAG, fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, ""));
    }

    @Override
    public void onInterstitialAdShowFailed(String placementId) {
        Log.e(TAG, fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, ""));
    }
    
    
    @Override
    public void onBannerAdLoadFailed(String placementId){
        Log.e(TAG, fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, ""));
    }

 	@Override
 	public boolean onIconAdsLoaded(List<GaltaNor_2> ofl) {
 
 		Log.e(TAG, fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, ""));
 		return true;
 	}
    
	@Override
	public boolean onNativeAdsLoaded(List<com.appsflyer.tortedor_2> nl) {

		Log.e(TAG, fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, ""));
		return true;
	}
	
	@Override
	public boolean onIconAdsShown(List<GaltaNor_2> ofl) {
 
 		Log.e(TAG, fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, ""));
 		return true;
	}
	
	@Override
	public boolean onOfferListLoaded(List<evteZo_2> list) {
		Log.e(TAG, fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, ""));
		return true;
	}

	@Override
	public boolean isPlacementReady(String feature) {
		Log.e(TAG, fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, ""));
		return true;
	}

	@Override
	public boolean canShowInterstitial(String feature) {

		Log.e(TAG, fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, ""));
		return true;
	}

	@Override
	public boolean canShowRewardedVideo(String feature) {

		Log.e(TAG, fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, ""));
		return true;
	}

	@Override
	public boolean canShowIcon(String feature) {

		Log.e(TAG, fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, ""));
		return true;
	}

	@Override
	public boolean isAdEnabled(String feature) {

		Log.e(TAG, fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, ""));
		return true;
	}

	@Override
	public boolean isCacheEnabled(String feature) {

		Log.e(TAG, fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, ""));
		return true;
	}

	@Override
	public boolean isNetworkAvailable(String feature) {

		Log.e(TAG, fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, ""));
		return true;
	}

	@Override
	public boolean isTestMode(String feature) {

		Log.e(TAG, fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, ""));
		return true;
	}

	@Override
	public boolean isDebug(String feature) {

		Log.e(TAG, fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, ""));
		return true;
	}

	@Override
	public boolean isReady(String feature_placement) {

		Log.e(TAG, fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, ""));
		return true;
	}
	
	@Override
	public boolean isLoaded(String feature_placement) {
		return true;
	}
}
