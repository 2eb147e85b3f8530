// Stand-in for AppLovin MAX (not served here): the ad handed to listeners; values come from the ad unit it was loaded for.
package com.applovin.mediation;

public class MaxAd {
    // The stand-in's fixed revenue per display, in USD (no real auction runs here).
    private static final double STAND_IN_REVENUE = 0.001;
    private static final String STAND_IN_NETWORK = "AppLovin";

    private final String adUnitId;
    private final MaxAdFormat format;

    public MaxAd(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public MaxAdFormat getFormat() {
        return format;
    }

    public String getNetworkName() {
        return STAND_IN_NETWORK;
    }

    // No outside network serves the ad, so its placement is the ad unit itself.
    public String getNetworkPlacement() {
        return adUnitId;
    }

    public double getRevenue() {
        return STAND_IN_REVENUE;
    }
}
