package lanbeBex;

public interface PushListener {
    void onPush(String body);
}
