package ixsaVel;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public class lanvoNor_2 {

    private H5AdView adView;

    private WeakReference<Activity> activityRef;

    private Listener listener;

    public H5AdView getAdView() {
        return adView;
    }

    public lanvoNor_2(Activity activity, IconConfig id) {
        if (adView == null) {
            activityRef = new WeakReference<>(activity);
            adView = new H5AdView(activity, id);
            adView.setH5Listener(new H5AdView.H5Listener() {
                @Override
                public void onReward() {
                    lanvoNor_2.this.onReward();
                }

                @Override
                public void onRewardedClick() {
                    lanvoNor_2.this.onDismiss();
                }

                @Override
                public void onClose() {
                    remove();
                }
            });
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void recycle() {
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
            adView.cancelTimer();
        }
    }

    private void remove() {
        if (adView != null) {
            try {
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                adView.cancelTimer();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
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
