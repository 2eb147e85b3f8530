package beldeTra;

import org.json.JSONObject;

public interface fExoANu_smashball_2 {
    public void fExoANu_smashball(bW8hn8r_smashball_2 loader, JSONObject result);
}
