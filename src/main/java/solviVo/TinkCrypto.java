/*
 * Encrypts and decrypts strings with a Tink AEAD primitive. Its keyset lives in SharedPreferences
 * named after the app package and is wrapped by a master key named by MasterKeys. The single
 * instance is created under a lock, and construction registers Tink before building the keyset.
 * Ciphertext is passed around as Base64, and a non-empty keyId is bound in as associated data, so
 * decryption only succeeds when it is given the same keyId.
 */
package solviVo;

import android.content.Context;
import android.text.TextUtils;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.config.TinkConfig;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;
import com.google.crypto.tink.subtle.Base64;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

public class TinkCrypto {
    /**
     * Synchronized, so only one thread builds the instance; if construction throws, mInstance
     * stays null and a later call tries again.
     */
    public static synchronized TinkCrypto getInstance(Context context) throws GeneralSecurityException, IOException {
        if (mInstance == null) {
            mInstance = new TinkCrypto(context);
        }
        return mInstance;
    }

    private TinkCrypto(Context context) throws GeneralSecurityException, IOException {
        // Tink must be registered before the keyset manager and primitive below are built.
        TinkConfig.register();
        packageName = context.getPackageName();
        String keyUri = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);
        EncryptionSchemes.PrefKeyEncryptionScheme masterKeyImportRef = EncryptionSchemes.PrefKeyEncryptionScheme.x1r7OY9_smashball;
        // Loads the keyset from the package-named preferences, or generates one from the value
        // scheme's template, protected by the master key at the given URI.
        AndroidKeysetManager manager = new AndroidKeysetManager.Builder()
                .withKeyTemplate(EncryptionSchemes.PrefValueEncryptionScheme.xFhIVPW_smashball.getKeyTemplate())
                .withSharedPref(context,
                        fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + context.getPackageName(),
                        fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + context.getPackageName())
                .withMasterKeyUri(fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + keyUri)
                .build();
        // Takes the AEAD of the keyset's primary key, which every call below uses.
        aead = manager.getKeysetHandle().getPrimitive(Aead.class);
    }


    public String encrypted(String planText, String keyId) throws GeneralSecurityException {
        final byte[] plainText = planText.getBytes(StandardCharsets.UTF_8);
        // A null or empty keyId means no associated data, so such text can only be decrypted with
        // a null or empty keyId as well.
        final byte[] associatedData = TextUtils.isEmpty(keyId) ? null : keyId.getBytes(StandardCharsets.UTF_8);

        // Encrypting the same text twice gives different ciphertexts, because AEAD encryption is
        // randomized.
        byte[] cipherText = aead.encrypt(plainText, associatedData);
        return Base64.encode(cipherText);
    }

    public String decrypted(String cipherText, String keyId) throws GeneralSecurityException {
        // Flag 0 is Base64 DEFAULT decoding; GeneralSecurityException is thrown when the
        // ciphertext was changed or the keyId differs from the one used to encrypt.
        final byte[] byteCipherText = Base64.decode(cipherText, 0);
        final byte[] associatedData = TextUtils.isEmpty(keyId) ? null : keyId.getBytes(StandardCharsets.UTF_8);

        byte[] decrypt = aead.decrypt(byteCipherText, associatedData);
        ByteBuffer buffer = ByteBuffer.wrap(decrypt);
        // Decodes the plaintext as UTF-8, matching the encoding used in encrypted.
        return StandardCharsets.UTF_8.decode(buffer).toString();
    }


    private final String packageName;
    private final Aead aead;
    /**
     * Set once by getInstance and shared afterwards by every caller.
     */
    private static TinkCrypto mInstance = null;
    private static final String PREF_NAME_PREFIX = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
    private static final String MASTER_KEY_PREFIX = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
}
