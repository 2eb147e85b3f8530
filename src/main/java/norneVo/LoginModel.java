package norneVo;

import com.google.gson.annotations.SerializedName;

/** The login, the second message type the socket lets through before login: who the device is and what it holds. */
public class LoginModel extends Model.Base<LoginModel.Data> {

    public LoginModel() {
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
