package solviVo;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

/**
 * The master key that guards the Tink keyset: an AES-256 GCM key in the Android Keystore.
 */
public class MasterKeys {

    public static final KeyGenParameterSpec AES256_GCM_SPEC = new KeyGenParameterSpec.Builder(
            "_smashball_master_key_", KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(256)
            .build();

    // Returns the key's Android Keystore URI; Tink's keyset manager creates the key under it when it is missing.
    public static String getOrCreate(KeyGenParameterSpec spec) {
        return "android-keystore://" + spec.getKeystoreAlias();
    }
}
