package tortedor;

import android.app.Activity;
import android.content.Context;

public abstract class fExoANu_smashball_2 extends BaseAd {
    private lanvoNor_2 listener;
    private static String keyPrefix = "interstitial_day_count_";

    public fExoANu_smashball_2(Context context, String sdk) {
        super(context, sdk);
        setAdType(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
    }

    @Override
    String getPrefKey() {
        return this.keyPrefix + this.sdk;
    }

    //监听器
    public lanvoNor_2 xc5SgiF_smashball() {
        return listener;
    }

    public void fExoANu_smashball(lanvoNor_2 listener) {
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
