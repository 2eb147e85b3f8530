package K2HMHa5_smashball;

import com.google.gson.annotations.SerializedName;

/** The user session the game server hands back at login (the login answer's data). */
public class SessionModels {
    public static class LoginResult {
        @SerializedName("uid")
        public String uid;
        @SerializedName("token")
        public String token;
        @SerializedName("user")
        public Object data;
    }

    public static class Extras {
        @SerializedName("country")
        public String country;
    }
}
