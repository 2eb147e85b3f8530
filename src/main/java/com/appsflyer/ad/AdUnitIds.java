/*
 * Holds eight ad unit id constants: banner, interstitial, reward and app-open in a plain set. Each
 * value comes from one StringDecoder.decode call, run once when the class is first initialized.
 */
package com.appsflyer.ad;

public class AdUnitIds {
    public static final String BANNER_UNIT_ID = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
    public static final String INTERSTITIAL_UNIT_ID = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
    public static final String REWARD_UNIT_ID = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
    public static final String APP_OPEN_UNIT_ID = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
    /**
     * The NET_OPT group covers the same four formats with separately decoded values.
     */
    public static final String NET_OPT_BANNER_UNIT_ID = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
    public static final String NET_OPT_INTERSTITIAL_UNIT_ID = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
    public static final String NET_OPT_REWARD_UNIT_ID = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
    public static final String NET_OPT_APP_OPEN_UNIT_ID = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
}
