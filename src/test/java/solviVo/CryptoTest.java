package solviVo;

import com.velredex.smashball.utils.DESUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class CryptoTest {
    @Test
    public void preMFallbackIsDesKeyedByTheFirstEightBytesOfTheKey() {
        String sealed = fExoANu_smashball_2.encrypt("coins=120", "com.android.game");
        assertEquals("coins=120", fExoANu_smashball_2.decrypt(sealed, "com.android.game"));
        assertEquals("coins=120", DESUtil.decryptMode("com.andr".getBytes(), sealed));
        assertEquals("coins=120", fExoANu_smashball_2.decrypt(fExoANu_smashball_2.encrypt("coins=120", "ab"), "ab"));
    }
}
