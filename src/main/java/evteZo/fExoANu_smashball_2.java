package evteZo;

import android.app.Activity;
import android.os.Build;

import ixsaVel.IconAdManager;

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

        IconAdManager.getInstance().parseConfig(keyId);
    }

    public void showIconAd(Activity activity,String id,int width,int height,int x,int y){
        IconAdManager.getInstance().showIconAd(activity,id,width,height,x,y);
    }

    public void hideIconAd(String id){
        IconAdManager.getInstance().hideIconAd(id);
    }

    public void TMIaz0Y_smashball(String id){
        IconAdManager.getInstance().openInteractive(id);
    }

    public void lanraLix(String id){
        IconAdManager.getInstance().hideInteractive(id);
    }

    public void lanvoNor(lanvoNor_2 listener){
        IconAdManager.getInstance().setListener(listener);
    }
}
