/*
 * Keeps one shared instance, obtained through getInstance, that routes incoming socket messages by
 * their type string. For one type, sendReport parses the raw JSON text, gives up early when a
 * marker key is present, and otherwise copies a nested request object and a path string into a new
 * packet. Parsing or lookup errors are caught and printed rather than passed to the caller.
 */
package telbeNor;

import android.text.TextUtils;

import org.json.JSONObject;

public class ReportHandler implements HAUnwdg_smashball.EventListener {

    private static ReportHandler instance;

    /**
     * Lazily creates the instance on the first call; every later call returns that same object.
     */
    public static ReportHandler getInstance() {
        if (instance == null) {
            instance = new ReportHandler();
        }
        return instance;
    }

    private ReportHandler() {
    }

    public void init() {

    }

    @Override
    public void onEvent(HAUnwdg_smashball.EventType msgCode, Object msg) {
    }

    private void handleEvent(YREbalF_smashball.IncomingMessage msg) {
        String type = msg.type;
        // dispatch on the message type
        switch (type.hashCode()) {
            case 1736275811:
                if (type.equals(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""))) {
                    sendReport(msg.raw);
                }
                break;
            case 2059005481:
                if (type.equals(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""))) {
                    handleOther(msg.raw);
                }
                break;
        }
    }

    private void sendReport(String data) {
        try {
            JSONObject json = new JSONObject(data);
            // When the parsed object carries this key, the message is ignored and no packet is
            // built.
            if (json.has(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""))) {
                return;
            }
            // getJSONObject and getString throw JSONException when a key is missing or holds the
            // wrong type, so such input ends in the catch block below rather than at the null and
            // empty check.
            JSONObject response = json.getJSONObject(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            JSONObject request = response.getJSONObject(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            String requestPath = response.getString(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            if (request == null || TextUtils.isEmpty(requestPath)) {
                return;
            }
            JSONObject packet = new JSONObject();
            packet.put(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), request);
            packet.put(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), requestPath);
            if (!TextUtils.isEmpty(packet.toString())) {

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleOther(String data) {

    }
}
