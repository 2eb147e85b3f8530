package solveBex;

/**
 * String error codes, each constant holding its own name as its value.
 */
public class ErrorCodes {

    public static final String RELOGIN_MUST_DELAY = "RELOGIN_MUST_DELAY";

    public static final String CFC_MISMATCHED = "CFC_MISMATCHED";

    /**
     * 版本过低，需要更新
     */
    public static final String MUST_UPDATE = "MUST_UPDATE";
}
