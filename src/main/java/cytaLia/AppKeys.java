package cytaLia;


public class AppKeys {
    public static final String KEY_URL_PREFIX = "url_prefix";
    public static final String KEY_UID = "uid";
    public static final String KEY_MSGID = "msg_id";
    public static final String KEY_WSS_URL = "wss_url";
    public static final String EMPTY = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
    public static final String KEY_APP_PAUSE_TIME = "app_pause_time";
    public static final String MM2_KEY_UID_LONG = "mm2_uid_long";
    public static final String MM2_KEY_UID_TOKEN = "mm2_uid_token";
    public static final String MM2_KEY_MM2_WSS_URL_PREFIX = "mm2_wss_url_prefix";
    public static final String KEY_IDFA = "idfa";

}
