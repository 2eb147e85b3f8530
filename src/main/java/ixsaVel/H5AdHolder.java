/*
 * Wraps one H5AdView and shows it full-screen over an activity, passing the view's reward,
 * rewarded-click and close callbacks on to one optional Listener. The constructor builds the view
 * and wires its callbacks. load starts the view's timer, show attaches the view if it has no
 * parent and restarts it, and hide makes it invisible and stops the timer. A close from the view
 * detaches it and reports onRemove. recycle does the same and then drops the view, after which the
 * null checks turn load, show and hide into no-ops.
 */
package ixsaVel;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public class H5AdHolder {

    private H5AdView adView;

    /**
     * Held weakly so the holder does not keep the activity alive; show attaches the view only
     * while the activity is still reachable.
     */
    private WeakReference<Activity> activityRef;

    private Listener listener;

    public H5AdView getAdView() {
        return adView;
    }

    public H5AdHolder(Activity activity, IconConfig config) {
        if (adView == null) {
            activityRef = new WeakReference<>(activity);
            adView = new H5AdView(activity, config);
            adView.setH5Listener(new H5AdView.H5Listener() {
                @Override
                public void onReward() {
                    H5AdHolder.this.onReward();
                }

                @Override
                public void onRewardedClick() {
                    // A click on the rewarded content reaches the listener as onDismiss.
                    H5AdHolder.this.onDismiss();
                }

                @Override
                public void onClose() {
                    // The view is detached but kept, so a later show can attach it again.
                    remove();
                }
            });
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void recycle() {
        // remove runs first because it needs adView and the listener to detach the view and send
        // onRemove; the view is dropped only afterwards.
        remove();
        adView.listener = null;
        adView = null;
        listener = null;
    }

    public void load() {
        if (adView != null) {
            adView.startTimer();
        }
    }

    public void show() {
        if (adView != null) {
            // The view is attached only when it has no parent, so repeated show calls never add it
            // twice. If the activity is gone, the view stays detached but is still made visible
            // and reloaded.
            if (adView.getParent() == null) {
                if (activityRef != null && activityRef.get() != null) {
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    activityRef.get().addContentView(adView, layoutParams);
                }
            }
            adView.setVisibility(View.VISIBLE);
            adView.reload();
            adView.restartCountdown();
        }
    }

    public void hide() {
        if (adView != null) {
            adView.setVisibility(View.INVISIBLE);
            // Unlike remove, hide leaves the view in its parent, so show can bring it back without
            // adding it again.
            adView.cancelTimer();
        }
    }

    private void remove() {
        if (adView != null) {
            // Removal errors are caught and printed, so the listener below is still told onRemove.
            try {
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                adView.cancelTimer();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // onRemove is sent even when adView is already null.
        if (listener != null) {
            listener.onRemove();
        }
    }

    private void onReward() {
        if (listener != null) {
            listener.onReward();
        }
    }

    private void onDismiss() {
        if (listener != null) {
            listener.onDismiss();
        }
    }

    public interface Listener {

        void onReward();

        void onDismiss();

        void onRemove();

    }

}
