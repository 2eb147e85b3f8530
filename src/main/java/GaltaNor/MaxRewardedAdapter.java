package GaltaNor;

import android.app.Activity;
import android.content.Context;

import com.appsflyer.ad.RewardedAdManager;

public class MaxRewardedAdapter extends tortedor.RewardedAd {

    public MaxRewardedAdapter(Context context, String placementId) {
        super(context, placementId);
        this.renraTra(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));



        RewardedAdManager.C1x3w6H_smashball().bW8hn8r_smashball(new com.appsflyer.ad.AdListener() {
            public void fo07Ibk_smashball(String placementId) {
                MaxRewardedAdapter.this.addShowCount();
                if (MaxRewardedAdapter.this.e1lbRlY_smashball() != null) {
                    MaxRewardedAdapter.this.e1lbRlY_smashball().onRewardedAdShowed(MaxRewardedAdapter.this);
                }

            }

            public void onAdClicked(String placementId) {
                if (MaxRewardedAdapter.this.e1lbRlY_smashball() != null) {
                    MaxRewardedAdapter.this.e1lbRlY_smashball().onRewardedAdClick(MaxRewardedAdapter.this);
                }

            }

            public void onAdRewarded(String placementId) {
                if (MaxRewardedAdapter.this.e1lbRlY_smashball() != null) {
                    MaxRewardedAdapter.this.e1lbRlY_smashball().onRewardedAdCompleted(MaxRewardedAdapter.this);
                }

            }

            public void onAdLoaded(String placementId) {
            }

            public void LRbnO8C_smashball(String placementId) {
            }

            public void onAdClosed(String placementId) {
                if (MaxRewardedAdapter.this.e1lbRlY_smashball() != null) {
                    MaxRewardedAdapter.this.e1lbRlY_smashball().onRewardedAdClosed(MaxRewardedAdapter.this);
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
