package GaltaNor;

import android.app.Activity;
import android.content.Context;

import com.appsflyer.ad.RewardedAdManager;

public class MaxRewardedAdapter extends tortedor.RewardedAd {

    public MaxRewardedAdapter(Context context, String sdk) {
        super(context, sdk);
        this.setNetwork(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));



        RewardedAdManager.getInstance().setListener(new com.appsflyer.ad.AdListener() {
            public void onAdDisplayed(String placementId) {
                MaxRewardedAdapter.this.addShowCount();
                if (MaxRewardedAdapter.this.getListener() != null) {
                    MaxRewardedAdapter.this.getListener().onRewardedAdShowed(MaxRewardedAdapter.this);
                }

            }

            public void onAdClicked(String placementId) {
                if (MaxRewardedAdapter.this.getListener() != null) {
                    MaxRewardedAdapter.this.getListener().onRewardedAdClick(MaxRewardedAdapter.this);
                }

            }

            public void onAdRewarded(String placementId) {
                if (MaxRewardedAdapter.this.getListener() != null) {
                    MaxRewardedAdapter.this.getListener().onRewardedAdCompleted(MaxRewardedAdapter.this);
                }

            }

            public void onAdLoaded(String placementId) {
            }

            public void onAdLoadFailed(String placementId) {
            }

            public void onAdClosed(String placementId) {
                if (MaxRewardedAdapter.this.getListener() != null) {
                    MaxRewardedAdapter.this.getListener().onRewardedAdClosed(MaxRewardedAdapter.this);
                }

            }
        });
    }

    public boolean isVideoReady() {
        return RewardedAdManager.getInstance().hasRewardedVideo("");
    }

    public void showVideoAd(Activity activity, String placementId) {
        this.setPlacement(placementId);
        RewardedAdManager.getInstance().showRewardedVideo(activity, placementId);
    }
}
