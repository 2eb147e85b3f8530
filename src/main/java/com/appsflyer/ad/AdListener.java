package com.appsflyer.ad;

public interface AdListener {
    void onAdClicked(String placement);

    void onAdClosed(String placement);

    void onAdLoadFailed(String placement);

    void onAdLoaded(String placement);

    void onAdDisplayed(String placement);

    void onAdRewarded(String placement);
}
