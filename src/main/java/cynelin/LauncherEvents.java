package cynelin;

public class LauncherEvents {

    public static final String APP_START = fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, "");

    public static final String FRAME_START = fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, "");

    public static final String FRAME_SOCKET_START = fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, "");

    public static final String FRAME_SOCKET_CONNECTED = fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, "");

    public static final String FRAME_LOGIN_START = fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, "");

    public static final String FRAME_LOGIN_SUCCEED = fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, "");

    public static final String APP_GAME_START = fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, "");

    public static final String EMPTY = fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, "");

    public static final String STEP = fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, "");
}
