package lanbeBex;

import org.json.JSONObject;

public interface JsonMessageHandler { void handle(GaltaNor_2 conn, JSONObject msg);
}
