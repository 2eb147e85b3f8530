package tortedor;

import android.app.Activity;
import android.content.Context;

public abstract class dalraRen_2 extends BaseAd {
    //key前缀
    private static String keyPrefix = "rewarded_day_count_";

    @Override
    String getPrefKey() {
        return keyPrefix + this.sdk;
    }

    public dalraRen_2(Context context, String sdk) {
        super(context, sdk);
        setAdType(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
    }

    private LRbnO8C_smashball_2 listener;


    public void fExoANu_smashball(LRbnO8C_smashball_2 listener) {
        this.listener = listener;
    }

    //得到listener
    public LRbnO8C_smashball_2 e1lbRlY_smashball() {
        return listener;
    }


    public LRbnO8C_smashball_2 getAdListener() {
        return this.listener;
    }

    //在缓存已缓存时，且不超过上限，显示
    public boolean canShowAd() {
        return isVideoReady() && !isLimited();
    }

    public abstract boolean isVideoReady();

    public abstract void showVideoAd(Activity activity, String placement);

}
