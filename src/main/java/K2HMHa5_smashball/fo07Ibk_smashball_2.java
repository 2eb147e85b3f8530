package K2HMHa5_smashball;

import com.google.gson.annotations.SerializedName;

/** The server's answer to the login: an error, or the login data. */
public class fo07Ibk_smashball_2 {
    @SerializedName("")
    public String j9PdV64_smashball;
    @SerializedName("")
    public fExoANu_smashball_2 data;

    public static class fExoANu_smashball_2 {
        // server time, seconds
        @SerializedName("")
        public int time;
    }
}
