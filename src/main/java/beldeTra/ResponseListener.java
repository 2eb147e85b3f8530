package beldeTra;

public interface ResponseListener {
    void onResponse(klBvDAu_smashball.lanvoNor_2 response);
}
