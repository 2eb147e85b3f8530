/*
 * Interstitial ad base that persists its day count per sdk and allows showing only when the
 * subclass reports the ad ready and no limit is reached.
 */
package tortedor;

import android.app.Activity;
import android.content.Context;

public abstract class InterstitialAd extends BaseAd {
    private InterstitialAdListener listener;
    private static String keyPrefix = "interstitial_day_count_";

    public InterstitialAd(Context context, String sdk) {
        super(context, sdk);
        setAdType(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
    }

    @Override
    String getPrefKey() {
        // Sdk "x" uses the key interstitial_day_count_x, so each sdk keeps its own count.
        return this.keyPrefix + this.sdk;
    }

    //监听器
    public InterstitialAdListener getListener() {
        return listener;
    }

    public void setListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    //在缓存已缓存时，且不超过上限，显示
    public boolean canShowAd() {
        return isAdReady() && !isLimited();
    }

    public abstract boolean isAdReady();

    //播放广告
    public abstract void showAd(Activity activity, String placement);

}
