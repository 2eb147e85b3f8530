/*
 * String names for the launch stages, from app start through frame, socket connect and login to
 * game start, plus two values decoded once when the class loads.
 */
package cynelin;

public class LauncherEvents {

    public static final String APP_START = "app_start";

    public static final String FRAME_START = "frame_start";

    public static final String FRAME_SOCKET_START = "frame_socket_start";

    public static final String FRAME_SOCKET_CONNECTED = "frame_socket_connected";

    public static final String FRAME_LOGIN_START = "frame_login_start";

    public static final String FRAME_LOGIN_SUCCEED = "frame_login_succeed";

    public static final String APP_GAME_START = "app_game_start";

    public static final String EMPTY = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");

    public static final String STEP = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
}
