package garviTix;

import com.appsflyer.plugin.unity.v1903.BigBangUnityPlayerActivity;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.*;

// LayaAir routes an answer to the script by the method name it is handed: each ...Callback hands its own.
@RunWith(RobolectricTestRunner.class)
public class BridgeCallbackNamesTest {
    @Test
    public void eachCallbackHandsTheEngineTheNameOfTheMethodTheScriptCalled() throws Exception {
        Robolectric.buildActivity(BigBangUnityPlayerActivity.class).setup();
        ShadowLooper.idleMainLooper();
        int callbacks = 0;
        for (Method m : GameSdkBridge.class.getMethods()) {
            if (!m.getName().endsWith("Callback") || !Modifier.isStatic(m.getModifiers())) continue;
            Object[] args = m.getParameterCount() == 1 ? new Object[]{"fn"} : new Object[]{"fn", "p"};
            String out = GameSdkBridgeTest.printed(() -> {
                try {
                    m.invoke(null, args);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            });
            assertTrue(out, out.startsWith("CallBackToJS fn " + m.getName() + " "));
            callbacks++;
        }
        assertEquals(9, callbacks);
    }
}
