/*
 * Holds the key names, fixed strings and HTTP-style status codes the client uses, and assembles
 * its init payload as JSON. buildPayload nests the type and version under the payload key and adds
 * an empty user object beside it.
 */
package lanbeBex;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the init payload for the client: client type and version plus an empty user object.
 */
public class ClientInfo {
    /**
     * These four fields and the four key fields below are not final, so buildPayload uses whatever
     * values they hold at call time.
     */
    public static String LIBRARY_NAME = "java-websocket";
    public static String VERSION_VALUE = "0.0.1";

    public static String PAYLOAD_KEY = "sys";
    public static String KEY_TYPE = "type";
    public static String KEY_VERSION = "version";
    public static String KEY_USER = "user";

    public static final String HEARTBEAT = "heartbeat";
    public static final String DICT = "dict";
    public static final String PROTOS = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
    public static final String VERSION_TAG = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
    public static final String SERVER = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
    public static final String CLIENT = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
    public static final String CODE = "code";

    /**
     * Each call builds new objects. With default values the result is
     * {"sys":{"type":"java-websocket","version":"0.0.1"},"user":{}}, with user at the root rather
     * than inside sys.
     */
    public static JSONObject buildPayload() throws JSONException {
        JSONObject root = new JSONObject();
        JSONObject payload = new JSONObject();
        payload.put(KEY_TYPE, LIBRARY_NAME);
        payload.put(KEY_VERSION, VERSION_VALUE);
        JSONObject user = new JSONObject();
        root.put(PAYLOAD_KEY, payload);
        root.put(KEY_USER, user);
        return root;
    }

    // Status codes
    public static final int STATUS_OK = 200;
    public static final int STATUS_INTERNAL_ERROR = 500;
    public static final int STATUS_NOT_IMPLEMENTED = 501;
}
