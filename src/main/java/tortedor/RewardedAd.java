/*
 * Rewarded video counterpart of InterstitialAd: its day count is saved under "rewarded_day_count_"
 * plus the sdk name, so it is counted apart from interstitials of the same sdk, and canShowAd()
 * needs isVideoReady() and no reached limit.
 */
package tortedor;

import android.app.Activity;
import android.content.Context;

public abstract class RewardedAd extends BaseAd {
    //key前缀
    private static String keyPrefix = "rewarded_day_count_";

    @Override
    String getPrefKey() {
        return keyPrefix + this.sdk;
    }

    public RewardedAd(Context context, String sdk) {
        super(context, sdk);
        setAdType(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
    }

    private RewardedAdListener listener;


    public void setListener(RewardedAdListener listener) {
        this.listener = listener;
    }

    //得到listener
    public RewardedAdListener getListener() {
        return listener;
    }


    /**
     * Returns the same listener as getListener().
     */
    public RewardedAdListener getAdListener() {
        return this.listener;
    }

    //在缓存已缓存时，且不超过上限，显示
    public boolean canShowAd() {
        return isVideoReady() && !isLimited();
    }

    public abstract boolean isVideoReady();

    public abstract void showVideoAd(Activity activity, String placement);

}
