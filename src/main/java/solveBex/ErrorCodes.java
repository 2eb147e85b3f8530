package solveBex;

public class ErrorCodes {

    public static final String RELOGIN_MUST_DELAY = fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, "");

    public static final String CFC_MISMATCHED = fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, "");

    /**
     * 版本过低，需要更新
     */
    public static final String MUST_UPDATE = fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, "");
}
