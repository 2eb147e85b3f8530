/*
 * Covers an activity's layout with a full-size view that shows the launcher-mask image, then fades
 * it out and detaches it. One shared instance holds the current mask in maskView, so show must run
 * before hide. Each show call overwrites that reference, so hide acts only on the most recent
 * mask.
 */
package RendaLix;

import android.animation.Animator;
import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.android.game.R;

public class LaunchMask {
    private View maskView;

    private static LaunchMask instance = new LaunchMask();

    public static LaunchMask getInstance() {
        return instance;
    }

    /**
     * showing mask
     */
    public void show(Activity a, ViewGroup parentView) {
        maskView = createMaskView(a);
        // The layout params depend on the parent type. A FrameLayout gets full size and centred, a
        // RelativeLayout gets full width pinned to the bottom, and any other ViewGroup uses its
        // own default params.
        if (parentView instanceof FrameLayout) {
            ((FrameLayout) parentView).addView(maskView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        } else if (parentView instanceof RelativeLayout) {
            ((RelativeLayout) parentView).addView(maskView, getRelativeLayoutParams());
        } else {
            parentView.addView(maskView);
        }
    }

    private View createMaskView(Activity a) {
        RelativeLayout rl = new RelativeLayout(a);
        rl.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        rl.setBackgroundResource(R.mipmap.app_launcher_mask);
        return rl;
    }

    private ViewGroup.LayoutParams getRelativeLayoutParams() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        return params;
    }

    /**
     * 必须在主线程中执行。
     */
    public void hide() {
        if (maskView != null && maskView.getParent() != null) {
            // Fades the mask to transparent over 500 ms; the view is removed only when the
            // animation ends.
            maskView.animate().alpha(0.0f).setDuration(500).setListener(new Animator.AnimatorListener() { //mask's disappearing hide animation
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Checks the parent again because the mask may have been detached while it was
                    // fading.
                    if (maskView != null && maskView.getParent() != null) {
                        ((ViewGroup) maskView.getParent()).removeView(maskView);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            }).start();

        }
    }
}
