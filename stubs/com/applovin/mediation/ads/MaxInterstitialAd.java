// Stand-in for AppLovin MAX (not served here): an interstitial that "loads" on the main looper and "shows" by calling its listeners.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd extends FullscreenAd {
    public MaxInterstitialAd(String adUnitId, Activity activity) {
        super(adUnitId, MaxAdFormat.INTERSTITIAL, "interstitial");
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }
}
