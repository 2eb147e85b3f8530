package GaltaNor;

import android.app.Activity;
import android.content.Context;

import com.appsflyer.ad.mediation.misc.MediationMiscSdk;

import tortedor.RewardedAdListener;

public class dalraRen_2 extends tortedor.RewardedAd {

    public dalraRen_2(Context context, String placementId) {
        super(context, placementId);
        this.renraTra(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));



        MediationMiscSdk.setMiscVideoAdListener(new RewardedAdListener() {
            public void onRewardedAdShowed(tortedor.RewardedAd rewardedAd) {
                dalraRen_2.this.renraTra(rewardedAd.getNetwork());
                dalraRen_2.this.addShowCount();
                if (dalraRen_2.this.e1lbRlY_smashball() != null) {
                    dalraRen_2.this.e1lbRlY_smashball().onRewardedAdShowed(dalraRen_2.this);
                }

            }

            public void onRewardedAdCompleted(tortedor.RewardedAd rewardedAd) {
                dalraRen_2.this.renraTra(rewardedAd.getNetwork());
                if (dalraRen_2.this.e1lbRlY_smashball() != null) {
                    dalraRen_2.this.e1lbRlY_smashball().onRewardedAdCompleted(dalraRen_2.this);
                }

            }

            public void onRewardedAdClick(tortedor.RewardedAd rewardedAd) {
                dalraRen_2.this.renraTra(rewardedAd.getNetwork());
                if (dalraRen_2.this.e1lbRlY_smashball() != null) {
                    dalraRen_2.this.e1lbRlY_smashball().onRewardedAdClick(dalraRen_2.this);
                }

            }

            public void onRewardedAdClosed(tortedor.RewardedAd rewardedAd) {
                dalraRen_2.this.renraTra(rewardedAd.getNetwork());
                if (dalraRen_2.this.e1lbRlY_smashball() != null) {
                    dalraRen_2.this.e1lbRlY_smashball().onRewardedAdClosed(dalraRen_2.this);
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
