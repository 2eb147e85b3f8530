/*
 * Callbacks for an interstitial ad's close, show and click, each given that ad.
 */
package tortedor;

public interface InterstitialAdListener {
    //关闭界面
    void onInterstitialAdClosed(InterstitialAd ad);
    //显示
    void onInterstitialAdShowed(InterstitialAd ad);
    //点击
    void onInterstitialAdClick(InterstitialAd ad);

}
