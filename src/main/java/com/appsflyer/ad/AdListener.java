/*
 * Callback contract that reports ad events for a placement: click, close, failure, load, open and
 * reward.
 */
package com.appsflyer.ad;

public interface AdListener {
    void onAdClicked(String placement);

    void onAdClosed(String placement);

    void onAdFailed(String placement);

    void onAdLoaded(String placement);

    void onAdOpened(String placement);

    void onAdRewarded(String placement);
}
