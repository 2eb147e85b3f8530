/*
 * Shows one icon ad: its image fills the view, and an optional one-line title is centred along the
 * image's bottom edge. The width and height passed in choose how the image is centred and how far
 * the title is raised.
 */
package ixsaVel;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class IconView extends RelativeLayout {

    private IconConfig item;
    private int width;
    private int height;

    public IconView(Context context) {
        super(context);
    }

    public IconView(Context context, IconConfig item, int width, int height) {
        super(context);
        this.item = item;
        this.width = width;
        this.height = height;
        layoutViews(context);
    }

    private void layoutViews(Context context) {
        // With no config (as with the one-argument constructor) the view stays empty.
        if (null == item) {
            return;
        }

        RelativeLayout.LayoutParams ivImageParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

        // A wide box centres the image horizontally, a tall box centres it vertically, and a
        // square box centres it both ways.
        if (width > height) {
            ivImageParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (width < height) {
            ivImageParams.addRule(RelativeLayout.CENTER_VERTICAL);
        } else {
            ivImageParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        }

        ImageView ivImage = new ImageView(context);
        ivImage.setId(View.generateViewId());
        // Glide loads the image only when a source is set; otherwise the ImageView stays blank but
        // still anchors the title.
        if (!TextUtils.isEmpty(item.image)) {
            com.bumptech.glide.Glide.with(context)
                    .load(item.image)
                    .into(ivImage);
        }
        addView(ivImage, ivImageParams);
        if (!TextUtils.isEmpty(item.title)) {
            RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            titleParams.addRule(RelativeLayout.ALIGN_BOTTOM, ivImage.getId());
            titleParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            // In a tall box, a square picture drawn with the ImageView's default fit-centre
            // scaling leaves (height - width) / 2 empty pixels below it. For 100 by 160 that gives
            // 30, which lifts the title onto the picture's bottom edge.
            if (width < height) {
                titleParams.bottomMargin = (height - width) / 2;
            }
            TextView tvTitle = new TextView(context);
            // Long titles are cut to one line and end with an ellipsis instead of wrapping over
            // the image.
            tvTitle.setSingleLine(true);
            tvTitle.setEllipsize(TextUtils.TruncateAt.END);
            tvTitle.setTextColor(Color.BLACK);
            tvTitle.setText(item.title);
            addView(tvTitle, titleParams);
        }


    }
}
