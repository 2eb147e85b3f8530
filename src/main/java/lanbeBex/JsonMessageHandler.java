package lanbeBex;

import org.json.JSONObject;

public interface JsonMessageHandler { void handle(beldeTra.bW8hn8r_smashball_2 conn, JSONObject msg);
}
