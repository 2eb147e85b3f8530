package cytaLia;


public class AppKeys {
    public static final String KEY_URL_PREFIX = fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, "");
    public static final String KEY_UID = fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, "");
    public static final String KEY_MSGID = fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, "");
    public static final String KEY_WSS_URL = fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, "");
    public static final String EMPTY = fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, "");
    public static final String KEY_APP_PAUSE_TIME = fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, "");
    public static final String MM2_KEY_UID_LONG = fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, "");
    public static final String MM2_KEY_UID_TOKEN = fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, "");
    public static final String MM2_KEY_MM2_WSS_URL_PREFIX = fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, "");
    public static final String KEY_IDFA = fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, "");

}
