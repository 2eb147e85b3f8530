/*
 * Tracks how often one ad id has been shown and decides whether another show is allowed, combining
 * a daily maximum with a minimum gap between shows. The count is stored under a key built from a
 * fixed prefix and the ad id. It is loaded in the constructor and saved after each change. The
 * last show time lives only in memory, so each new instance starts with no gap in force. onNewDay
 * only resets the count; deciding when a new day has started is left to the caller.
 */
package ixsaVel;

import android.content.Context;
import android.util.Log;

public class ShowLimiter {

    private final String TAG = fExoANu_smashball.StringDecoder.decode(new byte[]{},"");

    private Context context;

    private static String keyPrefix = "";
    static {
        keyPrefix = fExoANu_smashball.StringDecoder.decode(new byte[]{},"");
    }

    /**
     * A value of zero or less turns off the matching check.
     */
    private int dailyMax = -1;
    private long intervalSeconds = -1;

    private int showCount = 0;
    private long lastShowTime = 0;

    private String adId = "";

    public ShowLimiter(Context context, String id) {
        this.context = context;
        adId = id;
        showCount = RendaLix.AppUtils.getByKey(context, key(), 0);
    }

    private String key() {
        return keyPrefix + adId;
    }

    private void save() {
        RendaLix.AppUtils.putAndCommitKey(context, key(), showCount);
    }

    private boolean isLimited() {
        long timeNow = System.currentTimeMillis();
        // Example: with intervalSeconds 30 and the last show 20000 ms ago, 20000 <= 30000, so the
        // ad is limited. Before any show, lastShowTime is 0, so the gap is huge and this check
        // passes.
        boolean underInterval = this.intervalSeconds > 0 && (timeNow - this.lastShowTime) <= this.intervalSeconds * 1000;
        // Example: with dailyMax 3 and showCount 3, the ad is limited until onNewDay resets the
        // count.
        boolean overDailyMax = this.dailyMax > 0 && this.showCount >= this.dailyMax;
        boolean isLimited = underInterval || overDailyMax;
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{},"")+adId+ fExoANu_smashball.StringDecoder.decode(new byte[]{},"")+
                isLimited+
                fExoANu_smashball.StringDecoder.decode(new byte[]{},"")+
                (timeNow - this.lastShowTime)+
                fExoANu_smashball.StringDecoder.decode(new byte[]{},"")+
                this.intervalSeconds+
                fExoANu_smashball.StringDecoder.decode(new byte[]{},"")+
                this.showCount+
                fExoANu_smashball.StringDecoder.decode(new byte[]{},"")+
                this.dailyMax);
        return isLimited;
    }

    public void onNewDay() {
        showCount = 0;
        save();
    }

    public void setConfigDailyMax(int v) {
        dailyMax = v;
    }

    public void setConfigTimeInterval(int v) {
        intervalSeconds = v;
    }

    public void addShowCount() {
        showCount++;
        lastShowTime = System.currentTimeMillis();
        // The count is committed at once so it survives a restart.
        save();
    }

    public boolean canShowAd() {
        return !isLimited();
    }

}
