package TMIaz0Y_smashball;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * The event gate: lets an event through unless the same event, with the same properties,
 * went through less than a second ago.
 */
public class fExoANu_smashball_2 {
    private static final long REPEAT_WINDOW_MS = 1000;
    private static final fExoANu_smashball_2 INSTANCE = new fExoANu_smashball_2();
    private final Map<String, Long> lastPassed = new HashMap<>();

    public static fExoANu_smashball_2 mduvUu4_smashball() {
        return INSTANCE;
    }

    public boolean lanvoNor(String name, Map<String, Object> properties) {
        return pass(name + properties);
    }

    public boolean CHMXdp8_smashball(String name, String properties) {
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
