/*
 * Gives callers a single shared entry point for icon ads, passing every call on to the
 * IconAdManager singleton.
 */
package evteZo;

import android.app.Activity;
import android.os.Build;

import ixsaVel.IconAdManager;

public class IconAdFacade {
    private static final IconAdFacade INSTANCE = new IconAdFacade();
    public static IconAdFacade getInstance() {
        return INSTANCE;
    }

    private IconAdFacade(){

    }

    public void parseConfig(String configJson) {
        // Below Lollipop the config is dropped, so IconAdManager never receives one on those
        // devices; the other methods here forward calls without this check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }

        IconAdManager.getInstance().parseConfig(configJson);
    }

    public void showIconAd(Activity activity,String id,int width,int height,int x,int y){
        IconAdManager.getInstance().showIconAd(activity,id,width,height,x,y);
    }

    public void hideIconAd(String id){
        IconAdManager.getInstance().hideIconAd(id);
    }

    public void openInteractive(String id){
        IconAdManager.getInstance().openInteractive(id);
    }

    public void hideInteractive(String id){
        IconAdManager.getInstance().hideInteractive(id);
    }

    public void setListener(IconAdListener listener){
        IconAdManager.getInstance().setListener(listener);
    }
}
