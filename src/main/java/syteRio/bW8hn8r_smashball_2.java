package syteRio;

import com.appsflyer.GsonHolder;

// Stack B's user session: uid, the country of the client's IP and the user data, as the server hands them back.
public class bW8hn8r_smashball_2 {
    private static final bW8hn8r_smashball_2 INSTANCE = new bW8hn8r_smashball_2();
    public long uid;
    public String country;
    public Object data;

    public static bW8hn8r_smashball_2 brA1L8P_smashball() {
        return INSTANCE;
    }

    public long vuLJyLr_smashball() {
        return uid;
    }

    public String nL9bGZ8_smashball() {
        return country != null ? country : "";
    }

    public String CCP1F7y_smashball() {
        return data != null ? GsonHolder.gson().toJson(data) : "";
    }
}
