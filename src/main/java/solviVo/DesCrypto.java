package solviVo;

import com.velredex.smashball.utils.DESUtil;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Encryption before Android M (no Keystore-backed Tink): DES keyed by the first 8 bytes of the key string.
 */
public class DesCrypto {

    public static String encrypt(String text, String key) {
        return DESUtil.encryptMode(desKey(key), text);
    }

    public static String decrypt(String text, String key) {
        return DESUtil.decryptMode(desKey(key), text);
    }

    private static byte[] desKey(String key) {
        return Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 8);
    }
}
