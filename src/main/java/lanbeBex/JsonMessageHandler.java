/*
 * Callback that is given a client connection and one JSON message.
 */
package lanbeBex;

import org.json.JSONObject;

public interface JsonMessageHandler {
    void handle(beldeTra.PomeloClient conn, JSONObject msg);
}
