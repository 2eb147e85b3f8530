/*
 * Holds public, non-final string keys whose literal starting values are replaced with decoded
 * strings when the class is first loaded.
 */
package ixsaVel;

public class IconAdConstants {

    public static String IMPRESSION = "impression";
    public static String CLICK = "click";
    public static String REWARDED = "rewarded";
    public static String REWARDED_CLICK = "rewardedClick";
    public static String iD9LAOQ_smashball = "";
    public static String STORE = "store";
    public static String URL = "url";
    public static String BOX = "box";
    public static String APPLUCK = "appluck";

    static {
        // Runs once when the class is initialised, so every read sees the decoded values, never
        // the literals above.
        IMPRESSION = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
        CLICK = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
        REWARDED = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
        REWARDED_CLICK = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
        iD9LAOQ_smashball = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
        STORE = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
        URL = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
        BOX = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
        APPLUCK = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
    }

}
