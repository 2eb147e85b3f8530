package RendaLix;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class PrefsFilesTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void encryptedStringsRoundTripInPreferencesAndFiles() {
        AppUtils.putAndCommitKey(app, "name", "player one");
        assertEquals("player one", AppUtils.getByKey(app, "name", ""));

        AppUtils.saveFile(app, "secret.txt", "level 12", true);
        assertNotEquals("level 12", AppUtils.loadFile(app, "secret.txt", false));
        assertEquals("level 12", AppUtils.loadFile(app, "secret.txt", true));
    }

    @Test
    public void plainFilesRoundTripAndAMissingFileGivesNull() {
        AppUtils.saveFile(app, "plain.txt", "level 12", false);
        assertEquals("level 12", AppUtils.loadFile(app, "plain.txt", false));
        assertNull(AppUtils.loadFile(app, "missing.txt", false));
    }

    @Test
    public void compressedTextInflatesBackAndBadInputGivesNull() {
        String text = "{\"level\":12,\"name\":\"éclair\"}".repeat(20);
        String packed = AppUtils.compress(text);
        assertTrue(packed.length() < text.length());
        assertEquals(text, AppUtils.decompress(packed));
        assertNull(AppUtils.decompress("not base64!"));
        assertNull(AppUtils.decompress("AAAA"));
    }

    @Test
    public void gzippedTextUnzipsBack() throws Exception {
        String text = "{\"level\":12,\"name\":\"ball\"}".repeat(20);
        String packed = CalvaRo.GzipUtils.compress(text);
        assertTrue(packed.length() < text.length());
        assertEquals(text, CalvaRo.GzipUtils.decompress(packed));
        String lines = "first\nsecond\r\nthird\n";
        assertEquals(lines, CalvaRo.GzipUtils.decompress(CalvaRo.GzipUtils.compress(lines)));
    }

    @Test
    public void probabilityBoundsAreNeverAndAlways() {
        for (int i = 0; i < 20; i++) {
            assertFalse(AppUtils.isHitProbability(0));
            assertTrue(AppUtils.isHitProbability(100));
        }
    }

    @Test
    public void jsonObjectsBecomeStringMapsAndBadJsonGivesNull() {
        Map<String, String> map = AppUtils.parseJsonStrToMap("{\"a\":\"x\",\"n\":3,\"o\":{\"k\":1}}");
        assertEquals(3, map.size());
        assertEquals("x", map.get("a"));
        assertEquals("3", map.get("n"));
        assertEquals("{\"k\":1}", map.get("o"));
        assertNull(AppUtils.parseJsonStrToMap("{\"a\":"));
        assertNull(AppUtils.parseJsonStrToMap(""));
    }
}
