package obvoDor;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

public final class DrawableLoader {
    private static volatile boolean appCompatEnabled = true;
    private DrawableLoader() {
        // utility class
    }

    public static Drawable loadDrawable(Context context, Context context2, int drawableResId) {
        return loadDrawable(context, context2, drawableResId, null);
    }

    public static Drawable loadDrawable(Context context, int drawableResId, Resources.Theme theme) {
        return loadDrawable(context, context, drawableResId, theme);
    }

    private static Drawable loadDrawable(Context context, Context context2, int drawableResId, Resources.Theme theme) {
        try {
            if (appCompatEnabled) {
                return getAppCompatDrawable(context2, drawableResId, theme);
            }
        } catch (NoClassDefFoundError e) {
            // AppCompat is not available, stop trying it.
            appCompatEnabled = false;
        } catch (IllegalStateException e) {
            // Only tolerated when the resource comes from another package.
            if (context.getPackageName().equals(context2.getPackageName())) {
                throw e;
            }
            return ContextCompat.getDrawable(context2, drawableResId);
        } catch (Resources.NotFoundException e) {
            // Fall back to the framework resources below.
        }

        return getResourcesDrawable(context2, drawableResId, theme == null ? context2.getTheme() : theme);
    }

    private static Drawable getAppCompatDrawable(Context context, int drawableResId,
                                                 Resources.Theme theme) {
        if (theme != null) {
            context = new ContextThemeWrapper(context, theme);
        }
        return AppCompatResources.getDrawable(context, drawableResId);
    }

    private static Drawable getResourcesDrawable(Context context, int drawableResId,
                                                 Resources.Theme theme) {
        return ResourcesCompat.getDrawable(context.getResources(), drawableResId, theme);
    }
}
