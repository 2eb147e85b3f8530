/*
 * Keeps one banner ad for the app in a single shared instance and attaches its view along the
 * bottom of an activity's screen. A caller sets the ad unit id and listener, then calls init,
 * which stores the host activity and container, starts a load and sizes the banner from the screen
 * width. show then places the view with layout params chosen by the container's type and starts
 * auto refresh. Load and display events reach the listener through the callbacks set in loadAd,
 * and after a failed load the next show call reloads instead of placing the view.
 */
package com.appsflyer.ad;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public class AdBannerManager {
    /**
     * Created eagerly, so getInstance always returns this same object.
     */
    private static final AdBannerManager INSTANCE = new AdBannerManager();
    /**
     * Activity passed to init. isAvailable tests it, and show uses the container only when handed
     * this same activity.
     */
    private Activity activity = null;
    private ViewGroup  container = null;
    /**
     * Set in init to the screen width in pixels; height is width / 6.4 truncated, so a 1080 px
     * wide screen gives 1080 / 6.4 = 168.75, stored as 168.
     */
    private int  width;
    private int  height;
    /**
     * Activity the banner was last shown in; show returns early when the view is still attached
     * and the new activity has the same hashCode.
     */
    private Activity currentActivity = null;
    private AdListener listener = null;
    private static String TAG = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");

    private String adUnitId = "";
    /**
     * Static and shared. loadAd builds a wrapper only while this is null, so reload must recycle
     * and null it before a fresh one can be made.
     */
    private static lanvoNor.BannerAdWrapper bannerAd;

    /**
     * Set by onAdLoadFailed and cleared at the start of each loadAd that passes its guards; show
     * reads it to decide whether to reload.
     */
    private boolean loadFailed = false;

    private AdBannerManager() {
    }

    public static AdBannerManager getInstance() {
        return INSTANCE;
    }

    /**
     * act must not be null, because its resources are read after loadAd. The load starts before
     * width and height are set; those two are read only in show.
     */
    public void init(Activity act, ViewGroup container) {
        this.activity = act;
        this.currentActivity = act;
        this.container = container;
        loadAd();
        this.width = activity.getResources().getDisplayMetrics().widthPixels;
        this.height = (int) (width / 6.4f);
    }

    /**
     * Returns without loading when the id is empty, when it equals the value from StringDecoder,
     * or when the activity is missing or finishing.
     */
    private void loadAd() {
        if (TextUtils.isEmpty(adUnitId)) {
            Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        if (TextUtils.equals(adUnitId, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""))) {
            Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        if (activity == null || activity.isFinishing()) {
            Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        // Cleared before the existing-banner check, so a call that finds a banner already present
        // still drops an earlier failure flag.
        this.loadFailed = false;
        if (bannerAd != null) return;
        // The listener is attached before loading starts, so its callbacks are in place for the
        // result of this load.
        bannerAd = new lanvoNor.BannerAdWrapper(adUnitId, activity);
        // Add a listener
        bannerAd.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(final MaxAd maxAd) {
                if (listener != null) {
                    listener.onAdLoaded("");
                }
            }

            @Override
            public void onAdLoadFailed(final String adUnitId, final MaxError error) {
                // Marks the failure so the next show call reloads instead of attaching a banner
                // that has nothing loaded.
                loadFailed = true;
                Log.e(
                        fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""),
                        fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + error.getAdLoadFailureInfo()
                );
                if (listener != null) {
                    listener.onAdFailed("");
                }
            }

            @Override
            public void onAdDisplayed(final MaxAd maxAd) {
                if (listener != null) {
                    listener.onAdOpened("");
                }
            }

            @Override
            public void onAdDisplayFailed(final MaxAd maxAd, final MaxError error) {
            }

            @Override
            public void onAdHidden(final MaxAd maxAd) {
                if (listener != null) {
                    listener.onAdClosed("");
                }
            }

            @Override
            public void onAdClicked(final MaxAd maxAd) {
                if (listener != null) {
                    listener.onAdClicked("");
                }
            }

            @Override
            public void onAdExpanded(final MaxAd ad) {

            }

            @Override
            public void onAdCollapsed(final MaxAd ad) {

            }
        });

        bannerAd.loadAd();
    }

    private boolean isAvailable() {
        return activity != null;
    }

    public void show(Activity act, int position) {
        // After a failed load, this call only starts a new load; the banner is placed by a later
        // show once one exists.
        if (loadFailed) {
            reload();
            return;
        }


        if (act == null || act.isFinishing() || bannerAd == null) return;
        if (!isAvailable()) return;
        // A view can have only one parent. If it is already attached in the same activity nothing
        // changes; otherwise it is detached here so it can move to act.
        if (bannerAd.getView().getParent() != null) {
            if (currentActivity.hashCode() == act.hashCode()) return;
            ((ViewGroup) bannerAd.getView().getParent()).removeView(bannerAd.getView());
        }
        // The stored container is used only for the activity given to init. A FrameLayout gets
        // bottom gravity, a RelativeLayout an align-bottom rule, and any other container type is
        // bypassed in favour of the activity's content view.
        if (container != null && act == activity) {
            if (container instanceof FrameLayout) {
                FrameLayout.LayoutParams mLayoutParams = new FrameLayout.LayoutParams(width, height, Gravity.BOTTOM);
                container.addView(bannerAd.getView(), mLayoutParams);
            } else if (container instanceof RelativeLayout) {
                RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(width, height);
                relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                container.addView(bannerAd.getView(), relativeLayoutParams);
            } else {
                FrameLayout.LayoutParams mLayoutParams = new FrameLayout.LayoutParams(width, height);
                mLayoutParams.bottomMargin = 0;
                mLayoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
                activity.addContentView(bannerAd.getView(), mLayoutParams);
            }
        } else {
            // Any other activity gets the banner added to its content view, bottom-centred at the
            // size computed in init.
            FrameLayout.LayoutParams mLayoutParams = new FrameLayout.LayoutParams(width, height);
            mLayoutParams.bottomMargin = 0;
            mLayoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
            act.addContentView(bannerAd.getView(), mLayoutParams);
        }
        // Recorded so a repeat show in the same activity returns early at the parent check.
        currentActivity = act;
        bannerAd.startAutoRefresh();
    }

    // hides the banner: takes it off the screen and stops its refresh
    public void hideBannerAd() {
        // Does nothing when there is no banner or its view is not attached.
        if (bannerAd == null || bannerAd.getView().getParent() == null) return;
        bannerAd.stopAutoRefresh();
        ((ViewGroup) bannerAd.getView().getParent()).removeView(bannerAd.getView());
    }

    /**
     * Recycles and drops the current wrapper so loadAd can build a new one; no load is started if
     * init has never run.
     */
    public void reload() {
        if (bannerAd != null) {
            bannerAd.recycle();
            bannerAd = null;
        }
        if (isAvailable()) {
            loadAd();
        }
    }

    public AdBannerManager setListener(AdListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Only stores the id; it takes effect at the next loadAd, from init or reload.
     */
    public AdBannerManager setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
        return this;
    }

    /**
     * Ignores an empty id or the id already set. Otherwise the reload is posted to the AppGlobals
     * handler, so it runs later on that handler's thread, not inside this call.
     */
    public AdBannerManager setAdUnitIdAndReload(String adUnitId) {
        if (TextUtils.isEmpty(adUnitId)) {
            Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            return this;
        }
        if (TextUtils.equals(adUnitId, this.adUnitId)) {
            Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            return this;
        }
        this.adUnitId = adUnitId;
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));

        com.appsflyer.AppGlobals.getHandler().post(new Runnable() {
            public void run() {
                AdBannerManager.this.reload();
            }
        });
        return this;
    }
}
