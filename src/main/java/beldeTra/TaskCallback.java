package beldeTra;

import org.json.JSONObject;

public interface TaskCallback {
    public void onResult(bW8hn8r_smashball_2 loader, JSONObject result);
}
