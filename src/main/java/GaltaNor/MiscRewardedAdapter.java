/*
 * Wraps the misc mediation SDK's rewarded video as a tortedor.RewardedAd. The constructor
 * registers a static RewardedAdListener on MediationMiscSdk that forwards showed, completed, click
 * and closed events to this adapter's listener, passing this adapter in place of the SDK's ad.
 * isVideoReady and showVideoAd use the same static SDK, and showVideoAd sets the placement before
 * showing.
 */
package GaltaNor;

import android.app.Activity;
import android.content.Context;

import com.appsflyer.ad.mediation.misc.MediationMiscSdk;

import tortedor.RewardedAdListener;

public class MiscRewardedAdapter extends tortedor.RewardedAd {

    public MiscRewardedAdapter(Context context, String sdk) {
        super(context, sdk);
        this.setNetwork(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));



        MediationMiscSdk.setMiscVideoAdListener(new RewardedAdListener() {
            public void onRewardedAdShowed(tortedor.RewardedAd rewardedAd) {
                // Every forwarded event first takes the network from the reporting ad. By the time
                // the listener runs, this adapter reports that network instead of the
                // constructor's.
                MiscRewardedAdapter.this.setNetwork(rewardedAd.getNetwork());
                MiscRewardedAdapter.this.addShowCount();
                if (MiscRewardedAdapter.this.getListener() != null) {
                    MiscRewardedAdapter.this.getListener().onRewardedAdShowed(MiscRewardedAdapter.this);
                }

            }

            // Completion is relayed without touching the show count; only onRewardedAdShowed calls
            // addShowCount.
            public void onRewardedAdCompleted(tortedor.RewardedAd rewardedAd) {
                MiscRewardedAdapter.this.setNetwork(rewardedAd.getNetwork());
                if (MiscRewardedAdapter.this.getListener() != null) {
                    MiscRewardedAdapter.this.getListener().onRewardedAdCompleted(MiscRewardedAdapter.this);
                }

            }

            public void onRewardedAdClick(tortedor.RewardedAd rewardedAd) {
                MiscRewardedAdapter.this.setNetwork(rewardedAd.getNetwork());
                if (MiscRewardedAdapter.this.getListener() != null) {
                    MiscRewardedAdapter.this.getListener().onRewardedAdClick(MiscRewardedAdapter.this);
                }

            }

            public void onRewardedAdClosed(tortedor.RewardedAd rewardedAd) {
                MiscRewardedAdapter.this.setNetwork(rewardedAd.getNetwork());
                if (MiscRewardedAdapter.this.getListener() != null) {
                    MiscRewardedAdapter.this.getListener().onRewardedAdClosed(MiscRewardedAdapter.this);
                }

            }
        });
    }

    public boolean isVideoReady() {
        // A fixed argument is passed, so the answer does not depend on a placement.
        return MediationMiscSdk.hasRewardedVideoAd("");
    }

    public void showVideoAd(Activity activity, String placementId) {
        this.setPlacement(placementId);
        MediationMiscSdk.showRewardedVideoAd(activity, placementId);
    }
}
