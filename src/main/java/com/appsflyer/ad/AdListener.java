package com.appsflyer.ad;

public interface AdListener {
    void onAdClicked(String str);

    void onAdClosed(String str);

    void LRbnO8C_smashball(String str);

    void onAdLoaded(String str);

    void fo07Ibk_smashball(String str);

    void onAdRewarded(String str);
}
