package norneVo;

import com.google.gson.annotations.SerializedName;

/** The login, the second message type the socket lets through before login: who the device is and what it holds. */
public class evteZo_2 extends Model.Base<evteZo_2.Data> {

    public evteZo_2() {
        super.type = "C2S_login";
        super.data = new Data();
    }

    public static class Data {
        @SerializedName("deviceId")
        public String deviceId;
        @SerializedName("uid")
        public String uid;
        @SerializedName("token")
        public String token;
        @SerializedName("version")
        public int version;
    }
}
