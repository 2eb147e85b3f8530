package com.appsflyer;

import strings.StringDecoder;

public class CHMXdp8_smashball_2 {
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
    public static final String KEY_INSTALL_REFERRER;
    public static final String FUB6Vvv_smashball;

    // Key values are decoded when the class loads.
    static {
        e1lbRlY_smashball = StringDecoder.decode(new byte[]{}, "");
        VnOHaXy_smashball = StringDecoder.decode(new byte[]{}, "");
        WKSrxdQ_smashball = StringDecoder.decode(new byte[]{}, "");
        YoQjrEa_smashball = StringDecoder.decode(new byte[]{}, "");
        arLabP4_smashball = StringDecoder.decode(new byte[]{}, "");
        hgT4Uzt_smashball = StringDecoder.decode(new byte[]{}, "");
        obvoDor = StringDecoder.decode(new byte[]{}, "");
        BfY6YLO_smashball = StringDecoder.decode(new byte[]{}, "");
        Mfhfb9L_smashball = StringDecoder.decode(new byte[]{}, "");
        ioEQC2B_smashball = StringDecoder.decode(new byte[]{}, "");
        bXDz4QS_smashball = StringDecoder.decode(new byte[]{}, "");
        S0eZ3Vh_smashball = StringDecoder.decode(new byte[]{}, "");
        GRMNKUP_smashball = StringDecoder.decode(new byte[]{}, "");
        KEY_INSTALL_REFERRER = StringDecoder.decode(new byte[]{}, "");
        FUB6Vvv_smashball = StringDecoder.decode(new byte[]{}, "");
    }
}
