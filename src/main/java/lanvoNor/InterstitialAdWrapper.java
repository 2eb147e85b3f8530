/*
 * Wraps a MAX interstitial ad, passing each SDK callback on to an optional listener and logging
 * shown, hidden, clicked and revenue events through AdLogger. The SDK-facing listeners are
 * installed once in the constructor and read the listener fields on every callback, so setListener
 * and setRevenueListener can be called at any time, before or after loading. Load, readiness and
 * show calls go straight to the SDK object.
 */
package lanvoNor;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

public class InterstitialAdWrapper{
    private MaxInterstitialAd interstitialAd;
    /**
     * May be null; every forwarding call checks it, so events that arrive before setListener are
     * not forwarded, but their logging still runs.
     */
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public InterstitialAdWrapper(String adUnitId, Activity activity) {
        interstitialAd = new MaxInterstitialAd(adUnitId, activity);

        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                if (listener != null) {
                    listener.onAdLoaded(ad);
                }
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                if (listener != null) {
                    // Load and display failures are only forwarded, never logged.
                    listener.onAdLoadFailed(adUnitId, error);
                }
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                if (listener != null) {
                    listener.onAdDisplayed(ad);
                }
                // Logged after forwarding, and logged even when no listener is set.
                AdLogger.logAd("inter_shown", "max", ad);
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                if (listener != null) {
                    listener.onAdHidden(ad);
                }
                AdLogger.logAd("inter_hidden", "max", ad);
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                if (listener != null) {
                    listener.onAdClicked(ad);
                }
                AdLogger.logAd("inter_clicked", "max", ad);
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                if (listener != null) {
                    listener.onAdDisplayFailed(ad, error);
                }
            }
        });

        interstitialAd.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(MaxAd ad) {
                // 处理广告收入信息
                if (revenueListener != null) {
                    revenueListener.onAdRevenuePaid(ad);
                }
                // Every paid-revenue event is logged whether or not a revenue listener is present.
                AdLogger.logAd("revenue", "max", ad);
            }
        });
    }

    public boolean isReady() {
        return interstitialAd.isReady();
    }

    public void loadAd() {
        interstitialAd.loadAd();
    }

    public void showAd() {
        interstitialAd.showAd();
    }

    public void showAd(String placement) {
        interstitialAd.showAd(placement);
    }

    public void showAd(Activity activity, String placement) {
        showAd(placement);
    }

    /**
     * Replaces any earlier listener; passing null stops forwarding but not logging.
     */
    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }
}
