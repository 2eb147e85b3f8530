package evteZo;

public interface AdListener {

    void onAdLoaded(String id);

    void onAdFailed(String id);

    void onAdClicked(String id);

    void onAdClosed(String id);
}
