package fExoANu_smashball;

import java.nio.charset.StandardCharsets;

public class StringDecoder {
    // Decodes a string literal: each byte of data XOR the key's bytes, the key repeated over the data.
    public static String decode(byte[] data, String key) {
        byte[] k = key.getBytes(StandardCharsets.UTF_8);
        byte[] out = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            out[i] = k.length == 0 ? data[i] : (byte) (data[i] ^ k[i % k.length]);
        }
        return new String(out, StandardCharsets.UTF_8);
    }
}
