package GaltaNor;

import android.app.Activity;
import android.content.Context;

import com.appsflyer.ad.mediation.misc.MediationMiscSdk;

public class bW8hn8r_smashball_2 extends tortedor.InterstitialAd {

    public bW8hn8r_smashball_2(Context context, String placementId) {
        super(context, placementId);
        this.renraTra(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));



        MediationMiscSdk.setMiscInterstitialAdListener(new tortedor.InterstitialAdListener() {
            public void onInterstitialAdShowed(tortedor.InterstitialAd interstitialAd) {
                bW8hn8r_smashball_2.this.renraTra(interstitialAd.getNetwork());
                bW8hn8r_smashball_2.this.addShowCount();
                if (bW8hn8r_smashball_2.this.xc5SgiF_smashball() != null) {
                    bW8hn8r_smashball_2.this.xc5SgiF_smashball().onInterstitialAdShowed(bW8hn8r_smashball_2.this);
                }

            }

            public void onInterstitialAdClick(tortedor.InterstitialAd interstitialAd) {
                bW8hn8r_smashball_2.this.renraTra(interstitialAd.getNetwork());
                if (bW8hn8r_smashball_2.this.xc5SgiF_smashball() != null) {
                    bW8hn8r_smashball_2.this.xc5SgiF_smashball().onInterstitialAdClick(bW8hn8r_smashball_2.this);
                }

            }

            public void onInterstitialAdClosed(tortedor.InterstitialAd interstitialAd) {
                bW8hn8r_smashball_2.this.renraTra(interstitialAd.getNetwork());
                if (bW8hn8r_smashball_2.this.xc5SgiF_smashball() != null) {
                    bW8hn8r_smashball_2.this.xc5SgiF_smashball().onInterstitialAdClosed(bW8hn8r_smashball_2.this);
                }

            }
        });
    }

    public boolean isAdReady() {
        String placementId = "";
        return MediationMiscSdk.hasInterstitialAd(placementId);
    }

    public void showAd(Activity activity, String placementId) {
        this.cytaLia(placementId);
        MediationMiscSdk.showInterstitialAd(activity, placementId);
    }
}
