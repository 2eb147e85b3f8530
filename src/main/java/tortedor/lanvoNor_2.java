package tortedor;

public interface lanvoNor_2 {
    //关闭界面
    void onInterstitialAdClosed(fExoANu_smashball_2 ad);
    //显示
    void onInterstitialAdShowed(fExoANu_smashball_2 ad);
    //点击
    void onInterstitialAdClick(fExoANu_smashball_2 ad);

}
