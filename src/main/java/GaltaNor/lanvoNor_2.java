package GaltaNor;

import android.app.Activity;
import android.content.Context;

import com.appsflyer.ad.RewardedAdManager;

public class lanvoNor_2 extends tortedor.RewardedAd {

    public lanvoNor_2(Context context, String placementId) {
        super(context, placementId);
        this.renraTra(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));



        RewardedAdManager.C1x3w6H_smashball().bW8hn8r_smashball(new com.appsflyer.ad.AdListener() {
            public void fo07Ibk_smashball(String placementId) {
                lanvoNor_2.this.addShowCount();
                if (lanvoNor_2.this.e1lbRlY_smashball() != null) {
                    lanvoNor_2.this.e1lbRlY_smashball().onRewardedAdShowed(lanvoNor_2.this);
                }

            }

            public void onAdClicked(String placementId) {
                if (lanvoNor_2.this.e1lbRlY_smashball() != null) {
                    lanvoNor_2.this.e1lbRlY_smashball().onRewardedAdClick(lanvoNor_2.this);
                }

            }

            public void onAdRewarded(String placementId) {
                if (lanvoNor_2.this.e1lbRlY_smashball() != null) {
                    lanvoNor_2.this.e1lbRlY_smashball().onRewardedAdCompleted(lanvoNor_2.this);
                }

            }

            public void onAdLoaded(String placementId) {
            }

            public void LRbnO8C_smashball(String placementId) {
            }

            public void onAdClosed(String placementId) {
                if (lanvoNor_2.this.e1lbRlY_smashball() != null) {
                    lanvoNor_2.this.e1lbRlY_smashball().onRewardedAdClosed(lanvoNor_2.this);
                }

            }
        });
    }

    public boolean isVideoReady() {
        String placementId = "";
        return RewardedAdManager.C1x3w6H_smashball().hasRewardedVideo(placementId);
    }

    public void showVideoAd(Activity activity, String placementId) {
        this.cytaLia(placementId);
        RewardedAdManager.C1x3w6H_smashball().showRewardedVideo(activity, placementId);
    }
}
