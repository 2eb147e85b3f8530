package HAUnwdg_smashball;

import android.os.Handler;
import android.os.Looper;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stack A's event bus: listeners subscribe to a type; posts reach them on the main thread. */
public class fExoANu_smashball_2 {
    private static fExoANu_smashball_2 instance;
    private final Map<lanvoNor_2, List<bW8hn8r_smashball_2>> listeners = new EnumMap<>(lanvoNor_2.class);
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized fExoANu_smashball_2 uQco5jZ_smashball() {
        if (instance == null) {
            instance = new fExoANu_smashball_2();
        }
        return instance;
    }

    public synchronized void fExoANu_smashball(bW8hn8r_smashball_2 listener, lanvoNor_2 type) {
        List<bW8hn8r_smashball_2> list = listeners.get(type);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            listeners.put(type, list);
        }
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    public void fExoANu_smashball(final lanvoNor_2 type, final Object data) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    fExoANu_smashball(type, data);
                }
            });
            return;
        }
        List<bW8hn8r_smashball_2> list;
        synchronized (this) {
            list = listeners.get(type);
        }
        if (list != null) {
            for (bW8hn8r_smashball_2 listener : list) {
                listener.lanvoNor(type, data);
            }
        }
    }
}
