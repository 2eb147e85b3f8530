package evteZo;

import android.app.Activity;
import android.os.Build;

import ixsaVel.fo07Ibk_smashball_2;

public class fExoANu_smashball_2 {
    private static final fExoANu_smashball_2 INSTANCE = new fExoANu_smashball_2();
    public static fExoANu_smashball_2 WKSrxdQ_smashball() {
        return INSTANCE;
    }

    private fExoANu_smashball_2(){

    }

    public void evteZo(String keyId) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }

        fo07Ibk_smashball_2.N0Ptr8j_smashball().evteZo(keyId);
    }

    public void showIconAd(Activity activity,String id,int width,int height,int x,int y){
        fo07Ibk_smashball_2.N0Ptr8j_smashball().showIconAd(activity,id,width,height,x,y);
    }

    public void hideIconAd(String id){
        fo07Ibk_smashball_2.N0Ptr8j_smashball().hideIconAd(id);
    }

    public void TMIaz0Y_smashball(String id){
        fo07Ibk_smashball_2.N0Ptr8j_smashball().TMIaz0Y_smashball(id);
    }

    public void lanraLix(String id){
        fo07Ibk_smashball_2.N0Ptr8j_smashball().lanraLix(id);
    }

    public void lanvoNor(lanvoNor_2 listener){
        fo07Ibk_smashball_2.N0Ptr8j_smashball().lanvoNor(listener);
    }
}
