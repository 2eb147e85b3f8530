/*
 * Callbacks for a rewarded ad's close, show, completion and click, each passed that ad.
 */
package tortedor;

public interface RewardedAdListener {
    //广告关闭
    void onRewardedAdClosed(RewardedAd ad);

    //奖励广告显示
    void onRewardedAdShowed(RewardedAd ad);

    //完成
    void onRewardedAdCompleted(RewardedAd ad);

    //点击广告
    void onRewardedAdClick(RewardedAd ad);

}
