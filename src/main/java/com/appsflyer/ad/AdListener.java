package com.appsflyer.ad;

public interface AdListener {
    void onAdClicked(String str);

    void onAdClosed(String str);

    void onAdFailed(String str);

    void onAdLoaded(String str);

    void onAdOpened(String str);

    void onAdRewarded(String str);
}
