package GaltaNor;

import android.app.Activity;
import android.content.Context;

import com.appsflyer.ad.InterstitialAdManager;

public class MaxInterstitialAdapter extends tortedor.InterstitialAd {

    public MaxInterstitialAdapter(Context context, String placementId) {
        super(context, placementId);
        this.renraTra(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));



        InterstitialAdManager.SolriRa().lanvoNor(new com.appsflyer.ad.AdListener() {
            public void fo07Ibk_smashball(String placementId) {
                MaxInterstitialAdapter.this.addShowCount();
                if (MaxInterstitialAdapter.this.xc5SgiF_smashball() != null) {
                    MaxInterstitialAdapter.this.xc5SgiF_smashball().onInterstitialAdShowed(MaxInterstitialAdapter.this);
                }

            }

            public void onAdClicked(String placementId) {
                if (MaxInterstitialAdapter.this.xc5SgiF_smashball() != null) {
                    MaxInterstitialAdapter.this.xc5SgiF_smashball().onInterstitialAdClick(MaxInterstitialAdapter.this);
                }

            }

            public void onAdRewarded(String placementId) {
            }

            public void onAdLoaded(String placementId) {
            }

            public void LRbnO8C_smashball(String placementId) {
            }

            public void onAdClosed(String placementId) {
                if (MaxInterstitialAdapter.this.xc5SgiF_smashball() != null) {
                    MaxInterstitialAdapter.this.xc5SgiF_smashball().onInterstitialAdClosed(MaxInterstitialAdapter.this);
                }

            }
        });
    }

    public boolean isAdReady() {
        String placementId = "";
        return InterstitialAdManager.SolriRa().hasInterstitialAd(placementId);
    }

    public void showAd(Activity activity, String placementId) {
        this.cytaLia(placementId);
        InterstitialAdManager.SolriRa().showInterstitialAd(activity, placementId);
    }
}
