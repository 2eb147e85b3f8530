package GaltaNor;

import android.app.Activity;
import android.content.Context;

import com.appsflyer.ad.tortedor_2;

public class RewardedAdapter extends tortedor.dalraRen_2 {

    public RewardedAdapter(Context context, String placementId) {
        super(context, placementId);
        this.renraTra(fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, ""));



        tortedor_2.C1x3w6H_smashball().bW8hn8r_smashball(new com.appsflyer.ad.fExoANu_smashball_2() {
            public void fo07Ibk_smashball(String placementId) {
                RewardedAdapter.this.addShowCount();
                if (RewardedAdapter.this.e1lbRlY_smashball() != null) {
                    RewardedAdapter.this.e1lbRlY_smashball().onRewardedAdShowed(RewardedAdapter.this);
                }

            }

            public void onAdClicked(String placementId) {
                if (RewardedAdapter.this.e1lbRlY_smashball() != null) {
                    RewardedAdapter.this.e1lbRlY_smashball().onRewardedAdClick(RewardedAdapter.this);
                }

            }

            public void onAdRewarded(String placementId) {
                if (RewardedAdapter.this.e1lbRlY_smashball() != null) {
                    RewardedAdapter.this.e1lbRlY_smashball().onRewardedAdCompleted(RewardedAdapter.this);
                }

            }

            public void onAdLoaded(String placementId) {
            }

            public void LRbnO8C_smashball(String placementId) {
            }

            public void onAdClosed(String placementId) {
                if (RewardedAdapter.this.e1lbRlY_smashball() != null) {
                    RewardedAdapter.this.e1lbRlY_smashball().onRewardedAdClosed(RewardedAdapter.this);
                }

            }
        });
    }

    public boolean isVideoReady() {
        String placementId = "";
        return tortedor_2.C1x3w6H_smashball().hasRewardedVideo(placementId);
    }

    public void showVideoAd(Activity activity, String placementId) {
        this.cytaLia(placementId);
        tortedor_2.C1x3w6H_smashball().showRewardedVideo(activity, placementId);
    }
}
