package solviVo;

import com.velredex.smashball.utils.DESUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.security.GeneralSecurityException;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class CryptoTest {
    @Test
    public void tinkRoundTripsAndRefusesOtherAssociatedData() throws Exception {
        TinkCrypto tink = TinkCrypto.getInstance(RuntimeEnvironment.getApplication());
        String sealed = tink.encrypted("coins=120", "slot1");
        assertNotEquals("coins=120", sealed);
        assertEquals("coins=120", tink.decrypted(sealed, "slot1"));
        assertEquals("plain", tink.decrypted(tink.encrypted("plain", null), ""));
        assertThrows(GeneralSecurityException.class, () -> tink.decrypted(sealed, "slot2"));
    }

    @Test
    public void preMFallbackIsDesKeyedByTheFirstEightBytesOfTheKey() {
        String sealed = DesCrypto.encrypt("coins=120", "com.android.game");
        assertEquals("coins=120", DesCrypto.decrypt(sealed, "com.android.game"));
        assertEquals("coins=120", DESUtil.decryptMode("com.andr".getBytes(), sealed));
        assertEquals("coins=120", DesCrypto.decrypt(DesCrypto.encrypt("coins=120", "ab"), "ab"));
    }
}
