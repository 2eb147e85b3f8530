package ixsaVel;

public class LRbnO8C_smashball_2 {

    public static String IMPRESSION = "impression";
    public static String CLICK = "click";
    public static String REWARDED = "rewarded";
    public static String T7KNsJ2_smashball = "rewardedClick";
    public static String iD9LAOQ_smashball = "";
    public static String xc9bCn2_smashball = "store";
    public static String URL = "url";
    public static String H9QGKVo_smashball = "box";
    public static String ev9c1ne_smashball = "appluck";

    static {
        IMPRESSION = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
        CLICK = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
        REWARDED = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
        T7KNsJ2_smashball = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
        iD9LAOQ_smashball = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
        xc9bCn2_smashball = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
        URL = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
        H9QGKVo_smashball = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
        ev9c1ne_smashball = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
    }

}
