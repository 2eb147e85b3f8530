package evteZo;

public interface lanvoNor_2 {

    void onAdLoaded(String id);

    void onAdFailed(String id);

    void onAdClicked(String id);

    void onAdClosed(String id);
}
