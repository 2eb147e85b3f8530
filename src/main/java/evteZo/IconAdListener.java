package evteZo;

public interface IconAdListener {

    void onRewarded(String eventJson);

    void onClosed(String eventJson);

    void onClicked(String eventJson);

    void onShown(String eventJson);
}
