package obvoDor;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.drawable.UnitDrawableDecoder;

public class DrawableDecoder implements ResourceDecoder<Drawable, Drawable> {

    @Override
    public Resource<Drawable> decode(Drawable source, int width, int height,
                                                     Options options) {
        // NonOwnedDrawableResource.newInstance is package-private in Glide: its own decoder makes it
        return new UnitDrawableDecoder().decode(source, width, height, options);
    }

    @Override
    public boolean handles(Drawable source, Options options) {
        return true;
    }
}
