package evteZo;

import android.app.Activity;
import android.os.Build;

import ixsaVel.fo07Ibk_smashball_2;

public class fExoANu_smashball_2 {
    private static final fExoANu_smashball_2 INSTANCE = new fExoANu_smashball_2();
    public static fExoANu_smashball_2 getInstance() {
        return INSTANCE;
    }

    private fExoANu_smashball_2(){

    }

    public void preload(String keyId) {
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

    public void removeIcon(String id){
        fo07Ibk_smashball_2.N0Ptr8j_smashball().TMIaz0Y_smashball(id);
    }

    public void clearAd(String id){
        fo07Ibk_smashball_2.N0Ptr8j_smashball().lanraLix(id);
    }

    public void setListener(lanvoNor_2 listener){
        fo07Ibk_smashball_2.N0Ptr8j_smashball().lanvoNor(listener);
    }
}
