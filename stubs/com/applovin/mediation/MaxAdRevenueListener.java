// Stand-in for AppLovin MAX (not served here): revenue callback, called once an ad counts as displayed.
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
