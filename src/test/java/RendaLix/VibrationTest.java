package RendaLix;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVibrator;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VibrationTest {
    private final Context ctx = ServiceNames.answering(RuntimeEnvironment.getApplication(), Context.VIBRATOR_SERVICE);

    @Test
    public void vibratesOnceByPatternFromJsonAndCancels() {
        GaltaNor_2.fExoANu_smashball(ctx, 200L);
        ShadowVibrator vibrator = shadowOf((android.os.Vibrator) ctx.getSystemService(""));
        assertTrue(vibrator.isVibrating());
        assertEquals(200L, vibrator.getMilliseconds());

        // the key is read as the code decodes it: its bytes with no key
        GaltaNor_2.lanvoNor(ctx, "{\"ER\\u0015EU\\u0016[\":[0,100,50,300]}", 1);
        assertArrayEquals(new long[]{0, 100, 50, 300}, vibrator.getPattern());
        assertEquals(1, vibrator.getRepeat());

        GaltaNor_2.XDKa6RN_smashball(ctx);
        assertFalse(vibrator.isVibrating());
    }

    @Test
    public void badJsonOrAnEmptySongLeavesTheVibratorAlone() {
        GaltaNor_2.lanvoNor(ctx, "{\"beats\":[1]}", -1);
        GaltaNor_2.lanvoNor(ctx, "not json", -1);
        GaltaNor_2.fExoANu_smashball(ctx, new int[0], -1);
        assertFalse(shadowOf((android.os.Vibrator) ctx.getSystemService("")).isVibrating());
    }
}
