package beldeTra;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import lanbeBex.ClientInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static sfaNXIp_smashball.PomeloProtocol.*;

@RunWith(RobolectricTestRunner.class)
public class PomeloClientTest {
    private final List<String> events = new ArrayList<>();

    private PomeloClient client() {
        PomeloClient client = new PomeloClient();
        client.setHandshakeListener(new HandshakeListener() {
            @Override
            public void onHandshake(PomeloClient c, JSONObject result) {
                events.add("ready");
            }
        });
        client.setDisconnectListener(new lanbeBex.DisconnectListener() {
            @Override
            public void onDisconnected() {
                events.add("error");
            }
        });
        return client;
    }

    private static ByteBuffer handshake(int code) throws Exception {
        return ByteBuffer.wrap(encodePackage(TYPE_HANDSHAKE, new JSONObject().put(ClientInfo.CODE, code).toString().getBytes(UTF8)));
    }

    @Test
    public void handshakeCodes500And501AreRefused() throws Exception {
        client().onFrame(handshake(500));
        client().onFrame(handshake(501));
        client().onFrame(handshake(200));
        assertEquals("[error, error, ready]", events.toString());
    }

    @Test
    public void pushIsDispatchedByRoute() throws Exception {
        PomeloClient client = client();
        for (final String route : new String[]{"onA", "onB"}) {
            client.addPushHandler(route, new lanbeBex.MessageCallback() {
                @Override
                public void onMessage(sfaNXIp_smashball.PomeloProtocol.Message res) {
                    events.add(route + ":" + res.getBody().optInt("n"));
                }
            });
        }
        client.onFrame(ByteBuffer.wrap(encodePackage(TYPE_DATA, encodeMessage(0, MSG_PUSH, "onB", "{\"n\":2}".getBytes(UTF8)))));
        client.onFrame(ByteBuffer.wrap(encodePackage(TYPE_DATA, encodeMessage(0, MSG_PUSH, "onA", "{\"n\":1}".getBytes(UTF8)))));
        assertEquals("[onB:2, onA:1]", events.toString());
    }
}
