package GaltaNor;

import android.app.Activity;
import android.content.Context;

import com.appsflyer.ad.InterstitialAdManager;

public class MaxInterstitialAdapter extends tortedor.InterstitialAd {

    public MaxInterstitialAdapter(Context context, String sdk) {
        super(context, sdk);
        this.setNetwork(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));



        InterstitialAdManager.getInstance().setListener(new com.appsflyer.ad.AdListener() {
            public void onAdDisplayed(String placementId) {
                MaxInterstitialAdapter.this.addShowCount();
                if (MaxInterstitialAdapter.this.getListener() != null) {
                    MaxInterstitialAdapter.this.getListener().onInterstitialAdShowed(MaxInterstitialAdapter.this);
                }

            }

            public void onAdClicked(String placementId) {
                if (MaxInterstitialAdapter.this.getListener() != null) {
                    MaxInterstitialAdapter.this.getListener().onInterstitialAdClick(MaxInterstitialAdapter.this);
                }

            }

            public void onAdRewarded(String placementId) {
            }

            public void onAdLoaded(String placementId) {
            }

            public void onAdLoadFailed(String placementId) {
            }

            public void onAdClosed(String placementId) {
                if (MaxInterstitialAdapter.this.getListener() != null) {
                    MaxInterstitialAdapter.this.getListener().onInterstitialAdClosed(MaxInterstitialAdapter.this);
                }

            }
        });
    }

    public boolean isAdReady() {
        return InterstitialAdManager.getInstance().hasInterstitialAd("");
    }

    public void showAd(Activity activity, String placementId) {
        this.setPlacement(placementId);
        InterstitialAdManager.getInstance().showInterstitialAd(activity, placementId);
    }
}
