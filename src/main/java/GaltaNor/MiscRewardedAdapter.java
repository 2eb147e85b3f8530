package GaltaNor;

import android.app.Activity;
import android.content.Context;

import com.appsflyer.ad.mediation.misc.MediationMiscSdk;

import tortedor.RewardedAdListener;

public class MiscRewardedAdapter extends tortedor.RewardedAd {

    public MiscRewardedAdapter(Context context, String placementId) {
        super(context, placementId);
        this.renraTra(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));



        MediationMiscSdk.setMiscVideoAdListener(new RewardedAdListener() {
            public void onRewardedAdShowed(tortedor.RewardedAd rewardedAd) {
                MiscRewardedAdapter.this.renraTra(rewardedAd.getNetwork());
                MiscRewardedAdapter.this.addShowCount();
                if (MiscRewardedAdapter.this.e1lbRlY_smashball() != null) {
                    MiscRewardedAdapter.this.e1lbRlY_smashball().onRewardedAdShowed(MiscRewardedAdapter.this);
                }

            }

            public void onRewardedAdCompleted(tortedor.RewardedAd rewardedAd) {
                MiscRewardedAdapter.this.renraTra(rewardedAd.getNetwork());
                if (MiscRewardedAdapter.this.e1lbRlY_smashball() != null) {
                    MiscRewardedAdapter.this.e1lbRlY_smashball().onRewardedAdCompleted(MiscRewardedAdapter.this);
                }

            }

            public void onRewardedAdClick(tortedor.RewardedAd rewardedAd) {
                MiscRewardedAdapter.this.renraTra(rewardedAd.getNetwork());
                if (MiscRewardedAdapter.this.e1lbRlY_smashball() != null) {
                    MiscRewardedAdapter.this.e1lbRlY_smashball().onRewardedAdClick(MiscRewardedAdapter.this);
                }

            }

            public void onRewardedAdClosed(tortedor.RewardedAd rewardedAd) {
                MiscRewardedAdapter.this.renraTra(rewardedAd.getNetwork());
                if (MiscRewardedAdapter.this.e1lbRlY_smashball() != null) {
                    MiscRewardedAdapter.this.e1lbRlY_smashball().onRewardedAdClosed(MiscRewardedAdapter.this);
                }

            }
        });
    }

    public boolean isVideoReady() {
        String placementId = "";
        return MediationMiscSdk.hasRewardedVideoAd(placementId);
    }

    public void showVideoAd(Activity activity, String placementId) {
        this.cytaLia(placementId);
        MediationMiscSdk.showRewardedVideoAd(activity, placementId);
    }
}
