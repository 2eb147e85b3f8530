package K2HMHa5_smashball;

import com.google.gson.annotations.SerializedName;

/** The server's answer to the login: an error, or the login data. */
public class LoginAnswer {
    @SerializedName("error")
    public String error;
    @SerializedName("data")
    public Data data;

    public static class Data {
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
