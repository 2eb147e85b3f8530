/*
 * Defines the names of ad formats and ad events as public static fields. Each value comes from
 * StringDecoder.decode when the class is initialized.
 */
package lanvoNor;

public class AdConstants {

    // Ad Formats
    public static final String BANNER = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
    /**
     * Values are assigned during class initialization, so an exception thrown by decode would
     * surface as an ExceptionInInitializerError on first use of AdConstants.
     */
    public static final String NATIVE = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
    public static final String INTERSTITIAL = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
    public static final String VIDEO = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
    public static final String APP_OPEN = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");

    // Ad Events
    public static final String REQUEST = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
    /**
     * These are set by a method call, so they are not compile-time constants and cannot serve as
     * switch case labels.
     */
    public static final String IMPRESSION = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
    public static final String CLICK = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
    public static final String REVENUE = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
    public static final String REWARDED = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
    public static final String CLOSE = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
}
