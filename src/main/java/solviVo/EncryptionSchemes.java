package solviVo;

import com.google.crypto.tink.KeyTemplate;
import com.google.crypto.tink.KeyTemplates;

import java.security.GeneralSecurityException;

/**
 * Encryption schemes of the keyset: keys by AES-256 SIV, values by AES-256 GCM.
 */
public class EncryptionSchemes {

    public enum PrefKeyEncryptionScheme {
        x1r7OY9_smashball
    }

    public enum PrefValueEncryptionScheme {
        xFhIVPW_smashball("AES256_GCM");

        private final String templateName;

        PrefValueEncryptionScheme(String templateName) {
            this.templateName = templateName;
        }

        public KeyTemplate getKeyTemplate() throws GeneralSecurityException {
            return KeyTemplates.get(templateName);
        }
    }
}
