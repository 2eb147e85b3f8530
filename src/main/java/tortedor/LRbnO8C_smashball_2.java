package tortedor;

public interface LRbnO8C_smashball_2 {
    //广告关闭
    void onRewardedAdClosed(dalraRen_2 ad);

    //奖励广告显示
    void onRewardedAdShowed(dalraRen_2 ad);

    //完成
    void onRewardedAdCompleted(dalraRen_2 ad);

    //点击广告
    void onRewardedAdClick(dalraRen_2 ad);

}
