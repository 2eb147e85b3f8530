/*
 * Adapts the shared interstitial manager to the tortedor.InterstitialAd contract. The constructor
 * tags the network, then registers one listener on the manager singleton that turns its opened,
 * clicked and closed events into calls on this adapter's listener. isAdReady and showAd query and
 * drive that same singleton, and showAd records the placement before handing off.
 */
package GaltaNor;

import android.app.Activity;
import android.content.Context;

import com.appsflyer.ad.InterstitialAdManager;

public class InterstitialAdapter extends tortedor.InterstitialAd {

    public InterstitialAdapter(Context context, String sdk) {
        super(context, sdk);
        this.setNetwork(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));



        // Only open, click and close are forwarded. The show count rises on open before the
        // listener hears of it, and events are dropped while no listener is set.
        InterstitialAdManager.getInstance().setAdEventListener(new com.appsflyer.ad.AdListener() {
            public void onAdOpened(String placementId) {
                InterstitialAdapter.this.addShowCount();
                if (InterstitialAdapter.this.getListener() != null) {
                    InterstitialAdapter.this.getListener().onInterstitialAdShowed(InterstitialAdapter.this);
                }

            }

            public void onAdClicked(String placementId) {
                if (InterstitialAdapter.this.getListener() != null) {
                    InterstitialAdapter.this.getListener().onInterstitialAdClick(InterstitialAdapter.this);
                }

            }

            public void onAdRewarded(String placementId) {
            }

            public void onAdLoaded(String placementId) {
            }

            public void onAdFailed(String placementId) {
            }

            public void onAdClosed(String placementId) {
                if (InterstitialAdapter.this.getListener() != null) {
                    InterstitialAdapter.this.getListener().onInterstitialAdClosed(InterstitialAdapter.this);
                }

            }
        });
    }

    public boolean isAdReady() {
        // The check passes a fixed argument rather than a placement id, so readiness is not asked
        // per placement.
        return InterstitialAdManager.getInstance().hasInterstitialAd("");
    }

    public void showAd(Activity activity, String placementId) {
        this.setPlacement(placementId);
        InterstitialAdManager.getInstance().showInterstitialAd(activity, placementId);
    }
}
