package syteRio;

import com.appsflyer.GsonHolder;

// Stack B's user session: uid, the country of the client's IP and the user data, as the server hands them back.
public class UserSession {
    private static final UserSession INSTANCE = new UserSession();
    public long uid;
    public String country;
    public Object data;

    public static UserSession getInstance() {
        return INSTANCE;
    }

    public long getUid() {
        return uid;
    }

    public String getIpCountryCode() {
        return country != null ? country : "";
    }

    public String getUserDataJson() {
        return data != null ? GsonHolder.gson().toJson(data) : "";
    }
}
