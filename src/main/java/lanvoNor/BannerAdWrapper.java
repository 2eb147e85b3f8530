/*
 * Wraps one MaxAdView banner for an ad unit. It passes each view and revenue callback to optional
 * host listeners and logs display, click and revenue events through AdLogger. The internal
 * listeners are installed once in the constructor, so setListener and setRevenueListener only
 * change where callbacks go. Auto-refresh follows attachment: each completed load checks whether
 * the view has a parent, then stops or restarts refresh. A typical order is construct, set
 * listeners, addToLayout, loadAd, then recycle to detach.
 */
package lanvoNor;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

public class BannerAdWrapper {

    private MaxAdView adView = null;
    /**
     * Tracks the last start or stop made through this wrapper and begins true. onAdLoaded reads it
     * so that startAutoRefresh is called again only after a stop.
     */
    private boolean autoRefreshEnabled = true;

    /**
     * Null until set. Each callback checks for null, so events that arrive before a listener is
     * set are dropped, though AdLogger logging still happens.
     */
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;

    public BannerAdWrapper(String adUnit, Activity activity) {
        adView = new MaxAdView(adUnit, activity);

        adView.setListener(new MaxAdViewAdListener() {
            @Override public void onAdExpanded(MaxAd ad) {
                if (listener != null) listener.onAdExpanded(ad);
            }
            @Override public void onAdCollapsed(MaxAd ad) {
                if (listener != null) listener.onAdCollapsed(ad);
            }
            @Override public void onAdLoaded(MaxAd ad) {
                // Only keep refreshing while the banner is attached to a parent
                if (!isVisible()) {
                    stopAutoRefresh();
                } else if (!autoRefreshEnabled) {
                    // Example: recycle stops refresh and detaches the view. After addToLayout and
                    // a new load, the view has a parent and the flag is false, so refresh
                    // restarts.
                    startAutoRefresh();
                }
                if (listener != null) listener.onAdLoaded(ad);
            }
            @Override public void onAdLoadFailed(String adUnitId, MaxError error) {
                if (listener != null) listener.onAdLoadFailed(adUnitId, error);
            }
            @Override public void onAdDisplayed(MaxAd ad) {
                if (listener != null) listener.onAdDisplayed(ad);
                // Logging runs after the host listener and whether or not one is set.
                AdLogger.logAd("banner_shown",
                        "max", ad);
            }
            @Override public void onAdHidden(MaxAd ad) {
                if (listener != null) listener.onAdHidden(ad);
            }
            @Override public void onAdClicked(MaxAd ad) {
                if (listener != null) listener.onAdClicked(ad);
                AdLogger.logAd("banner_clicked",
                        "max", ad);
            }
            @Override public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                if (listener != null) listener.onAdDisplayFailed(ad, error);
            }
        });

        adView.setRevenueListener(new MaxAdRevenueListener() {
            @Override public void onAdRevenuePaid(MaxAd ad) {
                if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
                AdLogger.logAd("revenue",
                        "max", ad);
            }
        });
    }

    public void setListener(MaxAdViewAdListener listener) { this.listener = listener; }
    public void setRevenueListener(MaxAdRevenueListener l) { this.revenueListener = l; }

    /**
     * The view must not already have a parent, so call recycle before moving it to another layout.
     * w and h may be pixel sizes or LayoutParams constants such as MATCH_PARENT.
     */
    public void addToLayout(FrameLayout layout, int w, int h) {
        layout.addView(adView, new FrameLayout.LayoutParams(w, h));
    }

    /**
     * Checks attachment to a parent only, not on-screen visibility, and treats any exception as
     * detached.
     */
    private boolean isVisible() {
        try {
            if (adView != null && adView.getParent() != null) return true;
        } catch (Exception ignored) {}
        return false;
    }

    public void loadAd() {
        if (adView != null) adView.loadAd();
    }

    public void stopAutoRefresh() {
        if (adView != null) {
            adView.stopAutoRefresh();
            autoRefreshEnabled = false;
        }
    }

    public void startAutoRefresh() {
        if (adView != null) {
            adView.startAutoRefresh();
            autoRefreshEnabled = true;
        }
    }

    public ViewParent getParent() { return adView.getParent(); }
    public View getView() { return adView; }

    /**
     * Stops refresh before removing the view from its parent, so a detached banner does not keep
     * refreshing. Removal errors are ignored, and the wrapper can be added to a layout again
     * later.
     */
    public void recycle() {
        stopAutoRefresh();
        if (adView != null) {
            try {
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
            } catch (Exception ignored) {}
        }
    }

    public void clean() {}
}
