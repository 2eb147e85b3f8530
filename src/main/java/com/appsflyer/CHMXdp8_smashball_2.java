/*
 * Holds fifteen public string constants, each assigned once in the static initializer from its own
 * call to fExoANu_smashball.StringDecoder.decode with a byte array and a key string. Because the
 * fields are final but not compile-time constants, other classes read them at run time rather than
 * having values inlined. The first access to any field initializes the class and so runs every
 * decode call in order. If any call throws, class initialization fails and later uses of the class
 * raise NoClassDefFoundError.
 */
package com.appsflyer;


public class CHMXdp8_smashball_2 {
    /**
     * Blank finals: each must be assigned exactly once in the static block or the class will not
     * compile.
     */
    public final static String e1lbRlY_smashball;
    public final static String VnOHaXy_smashball;
    public static final String WKSrxdQ_smashball;
    public static final String YoQjrEa_smashball;
    public static final String arLabP4_smashball;
    public static final String hgT4Uzt_smashball;
    public static final String obvoDor;
    public static final String BfY6YLO_smashball;
    public static final String Mfhfb9L_smashball;
    public static final String ioEQC2B_smashball;
    public static final String bXDz4QS_smashball;
    public static final String S0eZ3Vh_smashball;
    public static final String GRMNKUP_smashball;
    /**
     * Set like its neighbours; its value comes only from the decode call below.
     */
    public static final String KEY_INSTALL_REFERRER;
    public static final String FUB6Vvv_smashball;

    // Key values are decoded when the class loads.
    static {
        // Runs top to bottom in this order, one separate decode call per field.
        e1lbRlY_smashball = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
        VnOHaXy_smashball = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
        WKSrxdQ_smashball = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
        YoQjrEa_smashball = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
        arLabP4_smashball = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
        hgT4Uzt_smashball = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
        obvoDor = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
        BfY6YLO_smashball = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
        Mfhfb9L_smashball = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
        ioEQC2B_smashball = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
        bXDz4QS_smashball = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
        S0eZ3Vh_smashball = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
        GRMNKUP_smashball = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
        KEY_INSTALL_REFERRER = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
        FUB6Vvv_smashball = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
    }
}
