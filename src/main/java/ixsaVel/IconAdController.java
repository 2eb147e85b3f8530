/*
 * Shows a clickable icon inside a transparent full-screen FrameLayout laid over an activity. On a
 * click it acts on the IconConfig type: it opens a URL, opens a store page, or shows an H5 ad
 * through an H5AdHolder. showIconAd creates the container and the IconView lazily and positions
 * the icon. It counts a show through ShowLimiter and IconAdManager only when the icon is newly
 * added. hideIconAd removes the icon, the container and the holder. config and showLimiter are not
 * assigned in this class. The H5 holder is taken from IconAdManager's active icons by config id,
 * and its reward and close events go back to IconAdManager.
 */
package ixsaVel;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class IconAdController {

    private final String TAG = fExoANu_smashball.StringDecoder.decode(new byte[]{},"");

    IconConfig config;

    ShowLimiter showLimiter;

    IconView iconView;

    H5AdHolder adHolder;

    FrameLayout container;

    private Activity activity;

    /**
     * Connects holder events to IconAdManager. onRemove detaches this listener from the holder, so
     * a removed holder stops reporting until a later click sets the listener again.
     */
    private final H5AdHolder.Listener listener = new H5AdHolder.Listener() {

        @Override
        public void onReward() {
            onRewarded();
        }

        @Override
        public void onDismiss() {
            onClosed();
        }

        @Override
        public void onRemove() {
            adHolder.setListener(null);
        }

    };

    public void showIconAd(Activity context, int width, int height, int xDp, int yDp) {

        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{},"")+width+fExoANu_smashball.StringDecoder.decode(new byte[]{},"")+height+fExoANu_smashball.StringDecoder.decode(new byte[]{},"")+xDp+fExoANu_smashball.StringDecoder.decode(new byte[]{},"")+yDp);
        // If the previous activity is finishing, everything attached to it is removed first, so
        // the container is rebuilt below for the new activity.
        if (this.activity != null && this.activity.isFinishing()) {
            Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{},""));
            hideIconAd();
        }
        this.activity = context;
        if (container == null) {
            Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{},""));
            try {
                this.container = new FrameLayout(this.activity);
                container.setBackgroundColor(Color.TRANSPARENT);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                this.activity.addContentView(container, layoutParams);
            } catch (Exception e) {
                Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{},""));
                e.printStackTrace();
            }
        }
        // An existing IconView is reused, so a later call's width and height reach only the new
        // layout params, not the IconView constructor.
        if (iconView == null) {
            iconView = new IconView(context, config, width, height);
        }
        // An icon that is already attached is only moved, and no show is recorded. xDp and yDp go
        // through dpToPx before being used as view coordinates.
        if (iconView.getParent() != null) {
            Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{},""));
            iconView.setX(RendaLix.AppUtils.dpToPx(context, xDp));
            iconView.setY(RendaLix.AppUtils.dpToPx(context, yDp));
        } else {
            Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{},""));
            try {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
                iconView.setX(RendaLix.AppUtils.dpToPx(context, xDp));
                iconView.setY(RendaLix.AppUtils.dpToPx(context, yDp));
                container.addView(iconView, layoutParams);
                // This runs only after addView succeeds, so a failed add is not counted as a show.
                recordShow();
            } catch (Exception e) {
                Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{},""));
                e.printStackTrace();
            }
        }
        // Set on every call, replacing the previous click listener.
        iconView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onIconClick();
            }

        });

    }

    /**
     * The icon, the container and the holder are removed in that order, each in its own try block.
     * If removing the icon throws, iconView keeps its value, but the container and the holder are
     * still released.
     */
    public void hideIconAd() {
        if (iconView != null) {
            try {
                if (iconView.getParent() != null) {
                    ((ViewGroup)iconView.getParent()).removeView(iconView);
                }
                iconView = null;
            } catch (Exception e) {
                Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{},""));
                e.printStackTrace();
            }
        }
        if (container != null) {
            try {
                if (container.getParent() != null) {
                    ((ViewGroup)container.getParent()).removeView(container);
                }
                container = null;
            } catch (Exception e) {
                Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{},""));
                e.printStackTrace();
            }
        }
        releaseHolder();
    }

    public void releaseHolder() {
        if (adHolder != null) {
            // recycle triggers onRemove, which clears the holder's listener while adHolder is
            // still set; only then is the field nulled.
            adHolder.recycle();
            adHolder = null;
        }
    }

    public void showInteractive() {
        if (adHolder != null) {
            adHolder.show();
        }
    }

    public void hideInteractive() {
        if (adHolder != null) {
            adHolder.hide();
        }
    }

    /**
     * Raises the persisted count used for the daily limit and the interval check, then notifies
     * the manager.
     */
    public void recordShow() {
        if (showLimiter != null) {
            showLimiter.addShowCount();
        }
        IconAdManager.getInstance().onIconShown(this);
    }

    public void onIconClick() {
        if (config == null) {
            Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{},""));
            return;
        }
        if (activity == null || activity.isFinishing()) {
            Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{},""));
            return;
        }
        // TextUtils.equals also accepts a null type. An unknown type opens nothing but still
        // reaches the click report at the end.
        if (TextUtils.equals(config.type, "url")) {
            if (!TextUtils.isEmpty(config.url)) {
                RendaLix.AppUtils.openUri(activity, config.url);
            }
        } else if (TextUtils.equals(config.type, "app")) {
            // Needs a non-empty bgImage, which is passed to openStorePageWithCampaign together
            // with url.
            if (!TextUtils.isEmpty(config.bgImage)) {
                RendaLix.AppUtils.openStorePageWithCampaign(activity, config.bgImage, config.url);
            }
        } else if (TextUtils.equals(config.type, "h5")) {
            // On the first h5 click, the holder is looked up by config.id. Its view is attached
            // full-screen and its timer started only when the view has no parent. If no holder
            // exists for the id, adHolder stays null and the next click looks again.
            if (adHolder == null) {
                adHolder = IconAdManager.getInstance().getActiveIcons().get(config.id);
                if (adHolder != null) {
                    adHolder.setListener(listener);
                    H5AdView h5 = adHolder.getAdView();
                    if (h5 != null && h5.getParent() == null) {
                        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        activity.addContentView(h5, layoutParams);
                        adHolder.load();
                    }
                }
            } else {
                // Later clicks reuse the holder. The listener is set again because a close clears
                // it through onRemove.
                adHolder.show();
                if (adHolder.getAdView() != null) {
                    adHolder.setListener(listener);
                }
            }
        }
        // Reported for every case that passes the early checks, even when nothing opened because
        // url or bgImage was empty.
        IconAdManager.getInstance().onIconClicked(this);
    }

    public void onRewarded() {
        IconAdManager.getInstance().onIconRewarded(this);
    }

    public void onClosed() {
        IconAdManager.getInstance().onIconClosed(this);
    }

}
