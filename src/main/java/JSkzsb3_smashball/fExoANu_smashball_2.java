package JSkzsb3_smashball;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

// Event bus of the stack B game-server classes: listeners subscribe per event, posts are delivered at once.
public class fExoANu_smashball_2 {
    private static final fExoANu_smashball_2 INSTANCE = new fExoANu_smashball_2();
    private final Map<lanvoNor_2, List<bW8hn8r_smashball_2>> listeners = new EnumMap<>(lanvoNor_2.class);

    public static fExoANu_smashball_2 znFEUwm_smashball() {
        return INSTANCE;
    }

    public synchronized void fExoANu_smashball(bW8hn8r_smashball_2 listener, lanvoNor_2 event) {
        List<bW8hn8r_smashball_2> list = listeners.get(event);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(event, list);
        }
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    public void fExoANu_smashball(lanvoNor_2 event, Object data) {
        List<bW8hn8r_smashball_2> list;
        synchronized (this) {
            list = listeners.containsKey(event) ? new ArrayList<>(listeners.get(event)) : new ArrayList<bW8hn8r_smashball_2>();
        }
        for (bW8hn8r_smashball_2 listener : list) {
            listener.lanvoNor(event, data);
        }
    }
}
