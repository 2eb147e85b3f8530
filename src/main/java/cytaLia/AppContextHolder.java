/*
 * Keeps one static Context, set by init and returned by getContext (null before init), and one
 * Handler created on the main looper when the class loads.
 */
package cytaLia;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * 全局保存 App 的 Context
 */
public class AppContextHolder {

    private static Context context;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static Context getContext() {
        return context;
    }

    public static Handler getHandler() {
        return HANDLER;
    }

    public static void init(Context context) {
        AppContextHolder.context = context;
    }

}
