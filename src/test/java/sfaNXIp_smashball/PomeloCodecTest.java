package sfaNXIp_smashball;

import java.util.List;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

public class PomeloCodecTest {
    @Test
    public void packagesAndMessagesRoundTrip() throws Exception {
        byte[] request = PomeloProtocol.encodeMessage(300, PomeloProtocol.MSG_REQUEST, "a.b.c", "{\"x\":1}".getBytes("UTF-8"));
        assertArrayEquals(new byte[]{0, (byte) 0xac, 0x02, 5, 'a', '.', 'b', '.', 'c'}, java.util.Arrays.copyOf(request, 9));
        byte[] frame = concat(PomeloProtocol.encodePackage(PomeloProtocol.TYPE_DATA, request),
                PomeloProtocol.encodePackage(PomeloProtocol.TYPE_HEARTBEAT, null));
        assertArrayEquals(new byte[]{4, 0, 0, (byte) request.length}, java.util.Arrays.copyOf(frame, 4));
        List<byte[]> packages = PomeloProtocol.decodePackages(frame);
        assertEquals(2, packages.size());
        assertEquals(PomeloProtocol.TYPE_HEARTBEAT, packages.get(1)[0]);
        PomeloProtocol.Message m = PomeloProtocol.decodeMessage(packages.get(0), 1);
        assertEquals(300, m.id);
        assertEquals("a.b.c", m.route);
        assertEquals(1, m.getBody().getInt("x"));

        // a push with a compressed route: flag 3<<1|1, then the 2-byte code
        m = PomeloProtocol.decodeMessage(new byte[]{7, 0, 9, '{', '}'}, 0);
        assertEquals(PomeloProtocol.MSG_PUSH, m.type);
        assertEquals(9, m.routeCode);
        assertEquals("{}", m.raw);
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] out = java.util.Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }
}
