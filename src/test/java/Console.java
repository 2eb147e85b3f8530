import android.os.Looper;

import com.appsflyer.plugin.unity.v1903.BigBangUnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import static org.robolectric.Shadows.shadowOf;

// The start: boots SBApplication and the activity under Robolectric, then plays the engine's part.
// Each line of standard input is "class method [arg ...]"; the public static method is called by reflection.
// The start's setting (./start.sh A|B, B by default) picks the game-server stack; see StartApplication.
@RunWith(RobolectricTestRunner.class)
@Config(application = com.velredex.smashball.StartApplication.class)
public class Console {
    public static void main(String[] args) {
        if (args.length > 0) System.setProperty("smashball.stack", args[0]);
        org.junit.runner.Result result = JUnitCore.runClasses(Console.class);
        result.getFailures().forEach(f -> System.out.println("start failed: " + f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        activity = Robolectric.buildActivity(BigBangUnityPlayerActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        System.out.println("ready");
        for (String line; (line = in.readLine()) != null; ) {
            if (line.trim().isEmpty()) continue;
            try {
                System.out.println("=> " + call(line.trim().split("\\s+")));
            } catch (InvocationTargetException e) {
                System.out.println("error: " + e.getCause());
            } catch (Exception e) {
                System.out.println("error: " + e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static org.robolectric.android.controller.ActivityController<BigBangUnityPlayerActivity> activity;

    // "Console background" / "Console foreground": the player leaves the game and comes back (the app-open ad's cue)
    public static void background() {
        activity.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the process goes to the background
    }

    public static void foreground() {
        activity.restart().resume(); // back from stopped: onRestart, onStart, onResume
    }

    // "Console screenOff" / "Console screenOn": the system's broadcast as the device's screen goes off or on
    public static void screenOff() {
        org.robolectric.RuntimeEnvironment.getApplication().sendBroadcast(new android.content.Intent(android.content.Intent.ACTION_SCREEN_OFF));
    }

    public static void screenOn() {
        org.robolectric.RuntimeEnvironment.getApplication().sendBroadcast(new android.content.Intent(android.content.Intent.ACTION_SCREEN_ON));
    }

    static Object call(String[] words) throws Exception {
        if (words.length < 2) throw new IllegalArgumentException("usage: class method [arg ...]");
        int n = words.length - 2;
        for (Method m : Class.forName(words[0]).getMethods()) {
            if (!m.getName().equals(words[1]) || m.getParameterCount() != n || !Modifier.isStatic(m.getModifiers())) continue;
            Object[] values = new Object[n];
            Class<?>[] types = m.getParameterTypes();
            try {
                for (int i = 0; i < n; i++) values[i] = convert(words[i + 2], types[i]);
            } catch (IllegalArgumentException e) {
                continue;
            }
            return m.invoke(null, values);
        }
        throw new NoSuchMethodException(words[0] + "." + words[1] + " with " + n + " argument(s)");
    }

    static Object convert(String s, Class<?> t) {
        if (t == String.class || t == Object.class || t == CharSequence.class) return s;
        if (t == int.class || t == Integer.class) return Integer.parseInt(s);
        if (t == long.class || t == Long.class) return Long.parseLong(s);
        if (t == double.class || t == Double.class) return Double.parseDouble(s);
        if (t == float.class || t == Float.class) return Float.parseFloat(s);
        if (t == boolean.class || t == Boolean.class) return Boolean.parseBoolean(s);
        throw new IllegalArgumentException("no conversion to " + t.getName());
    }
}
