package GaltaNor;

import android.app.Activity;
import android.content.Context;

import com.appsflyer.ad.InterstitialAdManager;

public class fExoANu_smashball_2 extends tortedor.InterstitialAd {

    public fExoANu_smashball_2(Context context, String placementId) {
        super(context, placementId);
        this.renraTra(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));



        InterstitialAdManager.SolriRa().lanvoNor(new com.appsflyer.ad.AdListener() {
            public void fo07Ibk_smashball(String placementId) {
                fExoANu_smashball_2.this.addShowCount();
                if (fExoANu_smashball_2.this.xc5SgiF_smashball() != null) {
                    fExoANu_smashball_2.this.xc5SgiF_smashball().onInterstitialAdShowed(fExoANu_smashball_2.this);
                }

            }

            public void onAdClicked(String placementId) {
                if (fExoANu_smashball_2.this.xc5SgiF_smashball() != null) {
                    fExoANu_smashball_2.this.xc5SgiF_smashball().onInterstitialAdClick(fExoANu_smashball_2.this);
                }

            }

            public void onAdRewarded(String placementId) {
            }

            public void onAdLoaded(String placementId) {
            }

            public void LRbnO8C_smashball(String placementId) {
            }

            public void onAdClosed(String placementId) {
                if (fExoANu_smashball_2.this.xc5SgiF_smashball() != null) {
                    fExoANu_smashball_2.this.xc5SgiF_smashball().onInterstitialAdClosed(fExoANu_smashball_2.this);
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
