package solviVo;

import com.google.crypto.tink.KeyTemplate;
import com.google.crypto.tink.KeyTemplates;

import java.security.GeneralSecurityException;

/**
 * Encryption schemes of the keyset: keys by AES-256 SIV, values by AES-256 GCM.
 */
public class bW8hn8r_smashball_2 {

    public enum bW8hn8r_smashball_3 {
        x1r7OY9_smashball
    }

    public enum dalraRen_2 {
        xFhIVPW_smashball("AES256_GCM");

        private final String templateName;

        dalraRen_2(String templateName) {
            this.templateName = templateName;
        }

        public KeyTemplate getKeyTemplate() throws GeneralSecurityException {
            return KeyTemplates.get(templateName);
        }
    }
}
