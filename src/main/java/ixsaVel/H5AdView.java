/*
 * Shows a full-screen web ad below a dark top bar, and for items whose action is "reward" it runs
 * a countdown that unlocks a reward. The constructor builds the bar, adds a WebView that loads
 * item.url, and sends links that start with one of three decoded prefixes to an external activity.
 * The back key walks back through web history, and once there is none it reports a close. Creating
 * the view does not start the countdown: a caller must call startTimer or restartCountdown. When
 * the timer ends it sets the shared rewarded flag, which lets clicks on the countdown area reach
 * the listener, so set the listener before the timer can finish.
 */
package ixsaVel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.android.game.R;

public class H5AdView extends LinearLayout {
    /**
     * Becomes true only in the timer's onFinish and false again in restartCountdown; while it is
     * false, taps on the countdown area are ignored.
     */
    private boolean rewarded = false;
    private WebView webView;
    private IconConfig item;
    private ProgressBar progressBar;
    private TextView countdownText;
    H5Listener listener;
    private CountDownTimer countDownTimer;

    /**
     * Builds no children and leaves item null, so only reload and cancelTimer, which check for
     * null, are usable on such an instance.
     */
    public H5AdView(Context context) {
        super(context);
    }

    public H5AdView(final Context context, IconConfig item) {
        super(context);
        this.item = item;
        // init reads item (its url and action), so item must be assigned before this call.
        init(context);
    }

    private void init(final Context context) {
        setOrientation(VERTICAL);
        // The bar is added first, so in this vertical layout it sits above the WebView, which
        // takes the rest of the height.
        buildTopBar(context);
        LayoutParams webViewParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        webView = new WebView(context);
        addView(webView, webViewParams);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                try {
                    String url = request.getUrl().toString();
                    // An empty URL, or one that matches none of the prefixes, falls through to the
                    // default handling, and the WebView loads it itself.
                    if (!TextUtils.isEmpty(url)
                            && (url.startsWith(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""))
                            || url.startsWith(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""))
                            || url.startsWith(fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")))) {

                        Intent intent = new Intent(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
                        intent.setData(Uri.parse(url));
                        // Returning true after starting the activity keeps the WebView from also
                        // loading the link.
                        context.startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    // If the activity cannot be started (for example, no app handles the intent),
                    // the error is printed and the URL falls through to the WebView's default
                    // handling.
                    e.printStackTrace();
                }
                return super.shouldOverrideUrlLoading(view, request);
            }


        });
        webView.setWebChromeClient(new WebChromeClient());
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Loaded after the settings are applied, so JavaScript and DOM storage are already on for
        // the first page.
        webView.loadUrl(item.url);
        webView.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half is handled, so one back press triggers one goBack or
                // close, not two.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (webView.canGoBack()) {
                            webView.goBack();
                            return true;
                        }
                        // Returns false after reporting the close, so the back event is not
                        // consumed and can still reach other handlers.
                        onClose();
                    }
                }
                return false;
            }
        });

    }


    public void reload() {
        if (webView != null) {
            webView.reload();
        }
    }


    private void buildTopBar(final Context context) {
        int topBarHeight;
        // A reward bar is 153dp tall to fit the countdown row, which starts 60dp down; other bars
        // are 63dp.
        if (TextUtils.equals(item.action, "reward")) {
            topBarHeight = dp(context, 153);
        } else {
            topBarHeight = dp(context, 63);
        }

        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, topBarHeight);
        RelativeLayout topLayout = new RelativeLayout(context);
        topLayout.setBackgroundColor(Color.parseColor("#333333"));
        addView(topLayout, layoutParams);
        RelativeLayout.LayoutParams exitParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        exitParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        exitParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        exitParams.leftMargin = dp(context, 10);
        exitParams.topMargin = dp(context, 10);
        TextView closeView = new TextView(context);
        closeView.setBackgroundResource(R.drawable.smashballtop1);
        closeView.setText("Close");
        closeView.setTextColor(Color.WHITE);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClose();
            }
        });
        topLayout.addView(closeView, exitParams);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        titleParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        titleParams.topMargin = dp(context, 15);
        TextView textView = new TextView(context);
        textView.setText(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER);
        topLayout.addView(textView, titleParams);

        if (TextUtils.equals(item.action, "reward")) {
            RelativeLayout.LayoutParams countdownParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            countdownParams.topMargin = dp(context, 60);
            ConstraintLayout countdownLayout = new ConstraintLayout(context);
            topLayout.addView(countdownLayout, countdownParams);
            // Taps do nothing until the countdown has finished and rewarded is true.
            countdownLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rewarded) {
                        onRewardedClick();
                    }
                }
            });
            ConstraintLayout.LayoutParams giftImageViewParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            giftImageViewParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            giftImageViewParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            giftImageViewParams.rightMargin = dp(context, 10);
            ImageView giftImageView = new ImageView(context);
            giftImageView.setId(View.generateViewId());
            giftImageView.setImageResource(R.drawable.smashballtop3);
            countdownLayout.addView(giftImageView, giftImageViewParams);

            // A width of 0 lets the constraints set the size: the bar spans from 40dp after the
            // parent's left edge to 10dp before the gift icon, and is centred vertically on the
            // icon.
            ConstraintLayout.LayoutParams progressParams = new ConstraintLayout.LayoutParams(0, dp(context, 15));
            progressParams.leftMargin = dp(context, 40);
            progressParams.rightMargin = dp(context, 10);
            progressParams.topToTop = giftImageView.getId();
            progressParams.bottomToBottom = giftImageView.getId();
            progressParams.rightToLeft = giftImageView.getId();
            progressParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            progressBar.setId(View.generateViewId());
            // The maximum is in milliseconds to match the timer's ticks: countdown 5 gives 5000.
            // With no positive countdown the bar keeps its default maximum and no timer ever runs.
            if (item.countdown > 0) {
                progressBar.setMax((int) (item.countdown * 1000));
            }
            progressBar.setProgressDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.smashballprogress1, null));
            countdownLayout.addView(progressBar, progressParams);
            ConstraintLayout.LayoutParams countdownTimeParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            countdownTimeParams.leftToLeft = progressBar.getId();
            countdownTimeParams.rightToRight = progressBar.getId();
            countdownTimeParams.topToBottom = progressBar.getId();
            countdownTimeParams.topMargin = dp(context, 10);
            countdownText = new TextView(context);
            countdownText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            countdownText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            countdownText.setTextColor(Color.WHITE);
            // The label is a decoded prefix, then the countdown value, then a decoded suffix.
            countdownText.setText(fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + item.countdown + fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            countdownLayout.addView(countdownText, countdownTimeParams);

        }
    }

    /**
     * Converts dp to pixels and rounds to the nearest pixel: 153dp at density 2.0 gives 306 + 0.5
     * = 306.5, truncated to 306.
     */
    private int dp(Context context, int dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * Clears rewarded first so taps are ignored again, then cancels any running timer so an old
     * one cannot also call onReward, then resets the label before starting a new timer.
     */
    public void restartCountdown(){
        rewarded = false;
        cancelTimer();
        if (countdownText != null) {
            countdownText.setText(fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + item.countdown + fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        }
        startTimer();
    }

    void startTimer() {
        // Runs only for reward items with a positive countdown; otherwise countDownTimer stays
        // null and onReward is never called.
        if (item.countdown > 0 && TextUtils.equals(item.action, "reward")) {
            // Ticks every 50ms for the whole countdown, so the bar fills smoothly.
            countDownTimer = new CountDownTimer(item.countdown * 1000, 50) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Elapsed milliseconds: with countdown 5 and 3000ms left, progress is 5000 -
                    // 3000 = 2000, or 40% of the bar.
                    int progress = (int) (item.countdown * 1000 - millisUntilFinished);
                    if (progressBar != null) {
                        progressBar.setProgress(progress);
                    }
                }
                @Override
                public void onFinish() {
                    if (countdownText != null) {
                        countdownText.setText(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
                    }
                    if (progressBar != null) {
                        // Fills the bar to its maximum, since the last tick may land short of the
                        // end.
                        progressBar.setProgress(progressBar.getMax());
                    }
                    // Set before notifying the listener, so from this point taps on the countdown
                    // area are forwarded as onRewardedClick.
                    rewarded = true;
                    onReward();
                }
            }.start();
        }
    }

    public void setH5Listener(H5Listener listener) {
        this.listener = listener;
    }

    private void onReward() {
        if (listener != null) {
            listener.onReward();
        }
    }


    private void onClose() {
        if (listener != null) {
            listener.onClose();
        }
    }

    private void onRewardedClick() {
        if (listener != null) {
            listener.onRewardedClick();
        }
    }

    /**
     * Nulling the field makes repeated calls do nothing, and lets startTimer create a fresh timer
     * afterwards.
     */
    public void cancelTimer(){
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Callbacks fire on the thread that raises them: the UI thread for clicks and keys, and the
     * timer's callback for onReward.
     */
    public interface H5Listener {
        void onRewardedClick();

        void onClose();

        void onReward();
    }

}
