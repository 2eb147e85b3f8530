package fExoANu_smashball;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class DecoderTest {
    @Test
    public void xorsDataWithTheRepeatedKey() {
        assertEquals("productId", StringDecoder.decode(
                new byte[]{0x48, 0x11, 0x56, 0x05, 0x4C, 0x01, 0x4C, 0x2A, 0x5D}, "8c9a9b8c9"));
        assertEquals("pattern", StringDecoder.decode(new byte[]{69, 82, 21, 69, 85, 22, 91}, "53a10d5"));
        assertEquals("", StringDecoder.decode(new byte[]{}, ""));
        assertEquals("ab", StringDecoder.decode(new byte[]{'a', 'b'}, ""));
    }
}
