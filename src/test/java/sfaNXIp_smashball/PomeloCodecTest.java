package sfaNXIp_smashball;

import java.util.List;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

public class PomeloCodecTest {
    @Test
    public void packagesAndMessagesRoundTrip() throws Exception {
        byte[] request = fExoANu_smashball_2.encodeMessage(300, fExoANu_smashball_2.MSG_REQUEST, "a.b.c", "{\"x\":1}".getBytes("UTF-8"));
        assertArrayEquals(new byte[]{0, (byte) 0xac, 0x02, 5, 'a', '.', 'b', '.', 'c'}, java.util.Arrays.copyOf(request, 9));
        byte[] frame = concat(fExoANu_smashball_2.encodePackage(fExoANu_smashball_2.TYPE_DATA, request),
                fExoANu_smashball_2.encodePackage(fExoANu_smashball_2.TYPE_HEARTBEAT, null));
        assertArrayEquals(new byte[]{4, 0, 0, (byte) request.length}, java.util.Arrays.copyOf(frame, 4));
        List<byte[]> packages = fExoANu_smashball_2.decodePackages(frame);
        assertEquals(2, packages.size());
        assertEquals(fExoANu_smashball_2.TYPE_HEARTBEAT, packages.get(1)[0]);
        fExoANu_smashball_2.fExoANu_smashball_3 m = fExoANu_smashball_2.decodeMessage(packages.get(0), 1);
        assertEquals(300, m.id);
        assertEquals("a.b.c", m.route);
        assertEquals(1, m.X6TBp9f_smashball().getInt("x"));

        // a push with a compressed route: flag 3<<1|1, then the 2-byte code
        m = fExoANu_smashball_2.decodeMessage(new byte[]{7, 0, 9, '{', '}'}, 0);
        assertEquals(fExoANu_smashball_2.MSG_PUSH, m.type);
        assertEquals(9, m.routeCode);
        assertEquals("{}", m.raw);
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] out = java.util.Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }
}
