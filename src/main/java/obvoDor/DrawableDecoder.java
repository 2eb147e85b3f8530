package obvoDor;

import android.graphics.drawable.Drawable;

import com.appsflyer.glide.load.CHMXdp8_smashball_2;
import com.appsflyer.glide.load.engine.ozyNjiG_smashball_2;
import com.appsflyer.glide.load.kQ54TKZ_smashball_2;

public class DrawableDecoder implements CHMXdp8_smashball_2<Drawable, Drawable> {

    @Override
    public ozyNjiG_smashball_2<Drawable> fExoANu_smashball(Drawable source, int width, int height,
                                                     kQ54TKZ_smashball_2 options) {
        return LRbnO8C_smashball_2.tortedor(source);
    }

    @Override
    public boolean fExoANu_smashball(Drawable source, kQ54TKZ_smashball_2 options) {
        return true;
    }
}
