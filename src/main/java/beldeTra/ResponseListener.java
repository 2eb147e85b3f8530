package beldeTra;

public interface ResponseListener {
    void onResponse(klBvDAu_smashball.GameMessage response);
}
