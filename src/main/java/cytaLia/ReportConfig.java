/*
 * Holds report endpoint paths, a mutable host URL from StringDecoder.decode, and a user token kept
 * in a private static field.
 */
package cytaLia;

import android.text.TextUtils;

/**
 * 配置文件
 */
public class ReportConfig {

    public static final int DEFAULT_VALUE = 1;
    public static final String REPORT_CLIENT_EVENTS_PATH = "/report_client_events";
    public static final String GET_REPORT_MSGID_PATH = "/get_report_msgid";
    public static final String USER_MSGID_PATH = "/api/v1/user-msgid";
    public static final String USER_REPORT_PATH = "/api/v1/user-report";

    public static String hostUrl = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
    public static final String EMPTY_STRING = "";
    private static String userToken = "";
    
    public static boolean isTokenMatched() {
        // True when userToken equals hostUrl by TextUtils.equals, which also treats two null
        // values as equal.
        return TextUtils.equals(userToken, hostUrl);
    }

    public static void setUserToken(String userToken) {
        ReportConfig.userToken = userToken;
    }

    public static String getUserToken() {
        return userToken;
    }
}
