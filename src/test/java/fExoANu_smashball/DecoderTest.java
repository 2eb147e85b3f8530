package fExoANu_smashball;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class DecoderTest {
    @Test
    public void xorsDataWithTheRepeatedKey() {
        assertEquals("productId", fExoANu_smashball_2.lanvoNor(
                new byte[]{0x48, 0x11, 0x56, 0x05, 0x4C, 0x01, 0x4C, 0x2A, 0x5D}, "8c9a9b8c9"));
        assertEquals("pattern", fExoANu_smashball_2.lanvoNor(new byte[]{69, 82, 21, 69, 85, 22, 91}, "53a10d5"));
        assertEquals("", fExoANu_smashball_2.lanvoNor(new byte[]{}, ""));
        assertEquals("ab", fExoANu_smashball_2.lanvoNor(new byte[]{'a', 'b'}, ""));
    }
}
