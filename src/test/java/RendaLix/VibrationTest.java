package RendaLix;

import android.content.Context;
import android.os.Vibrator;

import garviTix.GameSdkBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVibrator;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VibrationTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final ShadowVibrator vibrator = shadowOf((Vibrator) ctx.getSystemService(Context.VIBRATOR_SERVICE));

    @Test
    public void vibratesOnceByPatternFromJsonAndCancels() {
        GameSdkBridge.vibrateOneShot(200, 50);
        ShadowLooper.idleMainLooper();
        assertTrue(vibrator.isVibrating());
        assertEquals(200L, vibrator.getMilliseconds());

        GameSdkBridge.vibrateWaveform("{\"pattern\":[0,100,50,300]}", 1);
        ShadowLooper.idleMainLooper();
        assertArrayEquals(new long[]{0, 100, 50, 300}, vibrator.getPattern());
        assertEquals(1, vibrator.getRepeat());

        GameSdkBridge.vibrateCancel();
        ShadowLooper.idleMainLooper();
        assertFalse(vibrator.isVibrating());
    }

    @Test
    public void badJsonOrAnEmptySongLeavesTheVibratorAlone() {
        Vibration.vibrateWaveform(ctx, "{\"beats\":[1]}", -1);
        Vibration.vibrateWaveform(ctx, "not json", -1);
        Vibration.vibrate(ctx, new int[0], -1);
        assertFalse(vibrator.isVibrating());
    }
}
