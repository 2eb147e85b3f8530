/*
 * Base for ad wrappers that counts shows per round and per day and reports when either count
 * reaches its limit. The day count is loaded from preferences under the subclass's getPrefKey() at
 * construction and saved back after every show and new day, while the round count lives only in
 * memory. Subclasses call addShowCount() after a show; callers set limits and call onNewDay() or
 * resetLoopCount().
 */
package tortedor;

import android.content.Context;
import android.util.Log;

public abstract class BaseAd {
    private final String TAG = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
    private Context context;
    /**
     * A limit of zero or below, including the default -1, turns that check off in isLimited() and
     * isInLimitedLastTimes().
     */
    private int dayLimit = -1;//每日上限
    private int loopLimit = -1;//每轮
    private int loopCount = 0;//当前的轮
    private int dayCount = 0;//当前的天
    protected String sdk = "";
    private String network = "";
    private String placement = "";
    private String adType = "";
    private boolean needResetLoopCount = false;//是否需要重置轮

    public BaseAd(Context context, String sdk) {
        this.context = context;
        this.sdk = sdk;
        //初始化天的次数
        dayCount = RendaLix.AppUtils.getByKey(context, getPrefKey(), 0);
    }

    //放置界面
    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public String getPlacement() {
        return placement;
    }

    //sdk
    public String getSdk() {
        return sdk;
    }

    //网络
    public void setNetwork(String network) {
        this.network = network;
    }

    //网络
    public String getNetwork() {
        return network;
    }

    //广告类型
    protected void setAdType(String adType) {
        this.adType = adType;
    }

    /**
     * Called from the BaseAd constructor after sdk is assigned, so an implementation may rely only
     * on sdk and static state.
     */
    abstract String getPrefKey();

    //每个sdk一套，永久保存
    private void saveDayCount() {
        RendaLix.AppUtils.putAndCommitKey(context, getPrefKey(), dayCount);
    }

    //是否超过设置数量
    public boolean isLimited() {
        //whether loop count over limit
        boolean loopTop = this.loopLimit > 0 && this.loopCount >= this.loopLimit;
        //whether day count over limit
        boolean dayTop = this.dayLimit > 0 && this.dayCount >= this.dayLimit;
        // Example: loopLimit 3 with loopCount 3 is limited even when the day count is far below
        // its limit.
        boolean val = loopTop || dayTop;
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + adType + fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + sdk + fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + val + fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + loopCount + fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + loopLimit + fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + dayCount + fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + dayLimit);
        return val;
    }

    //是否在广告上限接近点
    public boolean isInLimitedLastTimes() {
        //whether loop count reaches limit - 1
        boolean loopTop = this.loopLimit > 0 && this.loopCount >= (this.loopLimit - 1);
        //whether day count reaches limit - 1
        boolean dayTop = this.dayLimit > 0 && this.dayCount >= (this.dayLimit - 1);
        // Turns true one show before isLimited(): with dayLimit 5, a dayCount of 4 already reports
        // true.
        boolean val = loopTop || dayTop;
        Log.v(TAG, sdk + fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + val);
        return val;
    }

    //新的一天，开始计数
    public void onNewDay() {
        this.loopCount = 0;
        this.dayCount = 0;
        saveDayCount();
    }

    //重置轮的次数
    public void resetLoopCount() {
        this.loopCount = 0;
    }

    public void setDayLimit(int dayLimit) {
        this.dayLimit = dayLimit;
    }

    public void setLoopLimit(int loopLimit) {
        this.loopLimit = loopLimit;
    }

    protected void addShowCount() {
        this.loopCount++;
        this.dayCount++;
        //展示后需要重置轮的次数时
        if (needResetLoopCount) {
            // Runs after the increments, so the round count ends at zero after this show; clearing
            // the flag makes only one show reset the round.
            resetLoopCount();
            needResetLoopCount = false;
        }
        saveDayCount();
    }


    public void setNeedResetLoopCountAfterShow(boolean needResetLoopCount) {
        this.needResetLoopCount = needResetLoopCount;
    }
}
