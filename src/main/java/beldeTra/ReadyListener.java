package beldeTra;

public interface ReadyListener {
    void onReady(klBvDAu_smashball.lanvoNor_2 task);
}
