/*
 * Wraps the misc mediation SDK's interstitial as a tortedor.InterstitialAd. The constructor
 * installs a static listener on MediationMiscSdk that receives the SDK's own InterstitialAd
 * objects and relays showed, click and closed events as if they came from this adapter. isAdReady
 * and showAd call the same static SDK, and showAd stores the placement first.
 */
package GaltaNor;

import android.app.Activity;
import android.content.Context;

import com.appsflyer.ad.mediation.misc.MediationMiscSdk;

public class MiscInterstitialAdapter extends tortedor.InterstitialAd {

    public MiscInterstitialAdapter(Context context, String sdk) {
        super(context, sdk);
        this.setNetwork(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));



        MediationMiscSdk.setMiscInterstitialAdListener(new tortedor.InterstitialAdListener() {
            // Each callback copies the network from the ad that fired before notifying. A listener
            // that reads getNetwork() on this adapter therefore sees that network, not the one set
            // in the constructor.
            public void onInterstitialAdShowed(tortedor.InterstitialAd interstitialAd) {
                MiscInterstitialAdapter.this.setNetwork(interstitialAd.getNetwork());
                // The count rises only on showed, and before the listener is told; it rises even
                // when no listener is set.
                MiscInterstitialAdapter.this.addShowCount();
                if (MiscInterstitialAdapter.this.getListener() != null) {
                    MiscInterstitialAdapter.this.getListener().onInterstitialAdShowed(MiscInterstitialAdapter.this);
                }

            }

            public void onInterstitialAdClick(tortedor.InterstitialAd interstitialAd) {
                MiscInterstitialAdapter.this.setNetwork(interstitialAd.getNetwork());
                if (MiscInterstitialAdapter.this.getListener() != null) {
                    MiscInterstitialAdapter.this.getListener().onInterstitialAdClick(MiscInterstitialAdapter.this);
                }

            }

            public void onInterstitialAdClosed(tortedor.InterstitialAd interstitialAd) {
                MiscInterstitialAdapter.this.setNetwork(interstitialAd.getNetwork());
                if (MiscInterstitialAdapter.this.getListener() != null) {
                    MiscInterstitialAdapter.this.getListener().onInterstitialAdClosed(MiscInterstitialAdapter.this);
                }

            }
        });
    }

    public boolean isAdReady() {
        return MediationMiscSdk.hasInterstitialAd("");
    }

    public void showAd(Activity activity, String placementId) {
        this.setPlacement(placementId);
        MediationMiscSdk.showInterstitialAd(activity, placementId);
    }
}
