package TMIaz0Y_smashball;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * The event gate: lets an event through unless the same event, with the same properties,
 * went through less than a second ago.
 */
public class EventGate {
    private static final long REPEAT_WINDOW_MS = 1000;
    private static final EventGate INSTANCE = new EventGate();
    private final Map<String, Long> lastPassed = new HashMap<>();

    public static EventGate getInstance() {
        return INSTANCE;
    }

    public boolean allow(String name, Map<String, Object> properties) {
        return pass(name + properties);
    }

    public boolean allow(String name, String properties) {
        return pass(name + properties);
    }

    private synchronized boolean pass(String key) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastPassed.get(key);
        if (last != null && now - last < REPEAT_WINDOW_MS) {
            return false;
        }
        lastPassed.put(key, now);
        return true;
    }
}
