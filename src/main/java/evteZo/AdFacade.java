package evteZo;

import android.app.Activity;
import android.os.Build;

import ixsaVel.fo07Ibk_smashball_2;

public class AdFacade {
    private static final AdFacade INSTANCE = new AdFacade();
    public static AdFacade getInstance() {
        return INSTANCE;
    }

    private AdFacade(){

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

    public void setListener(AdListener listener){
        fo07Ibk_smashball_2.N0Ptr8j_smashball().lanvoNor(listener);
    }
}
