/*
 * Adapts the shared rewarded-video manager to tortedor.RewardedAd. The constructor registers one
 * AdListener on the manager singleton that maps its string-keyed events onto this adapter's
 * listener: opened becomes showed, rewarded becomes completed, and click and close pass through.
 * Loaded and failed are ignored. isVideoReady and showVideoAd drive the same singleton.
 */
package GaltaNor;

import android.app.Activity;
import android.content.Context;

import com.appsflyer.ad.RewardedAdManager;

public class RewardedAdapter extends tortedor.RewardedAd {

    public RewardedAdapter(Context context, String sdk) {
        super(context, sdk);
        this.setNetwork(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));



        RewardedAdManager.getInstance().setListener(new com.appsflyer.ad.AdListener() {
            public void onAdOpened(String placementId) {
                // The count goes up on open before the listener is called, and even when no
                // listener is attached.
                RewardedAdapter.this.addShowCount();
                if (RewardedAdapter.this.getListener() != null) {
                    RewardedAdapter.this.getListener().onRewardedAdShowed(RewardedAdapter.this);
                }

            }

            public void onAdClicked(String placementId) {
                if (RewardedAdapter.this.getListener() != null) {
                    RewardedAdapter.this.getListener().onRewardedAdClick(RewardedAdapter.this);
                }

            }

            // The placement id from the callback is unused. Completion is reported against this
            // adapter, whose placement is whatever showVideoAd last set.
            public void onAdRewarded(String placementId) {
                if (RewardedAdapter.this.getListener() != null) {
                    RewardedAdapter.this.getListener().onRewardedAdCompleted(RewardedAdapter.this);
                }

            }

            public void onAdLoaded(String placementId) {
            }

            public void onAdFailed(String placementId) {
            }

            public void onAdClosed(String placementId) {
                if (RewardedAdapter.this.getListener() != null) {
                    RewardedAdapter.this.getListener().onRewardedAdClosed(RewardedAdapter.this);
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
