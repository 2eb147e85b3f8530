package K2HMHa5_smashball;

import com.google.gson.annotations.SerializedName;

/** The server's answer to the login: an error, or the login data. */
public class fo07Ibk_smashball_2 {
    @SerializedName("error")
    public String j9PdV64_smashball;
    @SerializedName("data")
    public fExoANu_smashball_2 data;

    public static class fExoANu_smashball_2 {
        // server time, seconds
        @SerializedName("time")
        public int time;
        // seconds to wait before logging in again (a relogin-delay error)
        @SerializedName("delay")
        public int delay;
        // the uid the device has on the server (a mismatch error)
        @SerializedName("uid")
        public String uid;
    }
}
