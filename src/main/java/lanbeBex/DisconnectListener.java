package lanbeBex;

public interface DisconnectListener {
    void onDisconnected();
}
