package sfaNXIp_smashball;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;

import org.json.JSONObject;

// Pomelo's wire protocol: packages (type + 3-byte big-endian length + body) and the messages they carry.
public class PomeloProtocol {
    public static final int TYPE_HANDSHAKE = 1, TYPE_HANDSHAKE_ACK = 2, TYPE_HEARTBEAT = 3, TYPE_DATA = 4, TYPE_KICK = 5;
    public static final int MSG_REQUEST = 0, MSG_NOTIFY = 1, MSG_RESPONSE = 2, MSG_PUSH = 3;
    public static final Charset UTF8 = Charset.forName("UTF-8");

    public static byte[] encodePackage(int type, byte[] body) {
        int length = body == null ? 0 : body.length;
        byte[] out = new byte[4 + length];
        out[0] = (byte) type;
        out[1] = (byte) (length >> 16);
        out[2] = (byte) (length >> 8);
        out[3] = (byte) length;
        if (length > 0) System.arraycopy(body, 0, out, 4, length);
        return out;
    }

    // Splits a frame into its packages: each entry is {type} followed by the body.
    public static java.util.List<byte[]> decodePackages(byte[] frame) {
        java.util.List<byte[]> list = new java.util.ArrayList<>();
        int offset = 0;
        while (offset + 4 <= frame.length) {
            int type = frame[offset] & 0xff;
            int length = ((frame[offset + 1] & 0xff) << 16) | ((frame[offset + 2] & 0xff) << 8) | (frame[offset + 3] & 0xff);
            byte[] entry = new byte[1 + length];
            entry[0] = (byte) type;
            System.arraycopy(frame, offset + 4, entry, 1, length);
            list.add(entry);
            offset += 4 + length;
        }
        return list;
    }

    public static byte[] encodeMessage(int id, int type, String route, byte[] body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(type << 1);
        if (type == MSG_REQUEST || type == MSG_RESPONSE) {
            do {
                int b = id & 0x7f;
                id >>>= 7;
                out.write(id != 0 ? b | 0x80 : b);
            } while (id != 0);
        }
        if (type == MSG_REQUEST || type == MSG_NOTIFY || type == MSG_PUSH) {
            byte[] r = route == null ? new byte[0] : route.getBytes(UTF8);
            out.write(r.length);
            out.write(r, 0, r.length);
        }
        if (body != null) out.write(body, 0, body.length);
        return out.toByteArray();
    }

    public static Message decodeMessage(byte[] bytes, int offset) {
        Message m = new Message();
        int flag = bytes[offset++] & 0xff;
        boolean compressed = (flag & 1) == 1;
        m.type = (flag >> 1) & 0x7;
        if (m.type == MSG_REQUEST || m.type == MSG_RESPONSE) {
            int shift = 0, b;
            do {
                b = bytes[offset++] & 0xff;
                m.id |= (b & 0x7f) << shift;
                shift += 7;
            } while (b >= 128);
        }
        if (m.type == MSG_REQUEST || m.type == MSG_NOTIFY || m.type == MSG_PUSH) {
            if (compressed) {
                m.routeCode = ((bytes[offset] & 0xff) << 8) | (bytes[offset + 1] & 0xff);
                offset += 2;
            } else {
                int len = bytes[offset++] & 0xff;
                m.route = new String(bytes, offset, len, UTF8);
                offset += len;
            }
        }
        m.raw = new String(bytes, offset, bytes.length - offset, UTF8);
        return m;
    }

    // One Pomelo message: id (requests and responses), type, route (or its compressed code) and JSON body.
    public static class Message {
        public int id;
        public int type;
        public String route;
        public int routeCode = -1;
        public String raw;
        JSONObject body;

        public JSONObject getBody() {
            if (body == null && raw != null && raw.length() > 0) {
                try {
                    body = new JSONObject(raw);
                } catch (Exception e) {
                    return null;
                }
            }
            return body;
        }
    }
}
