package beldeTra;

import org.json.JSONObject;

public interface HandshakeListener {
    public void onHandshake(PomeloClient client, JSONObject reply);
}
