package lanbeBex;

public interface MessageCallback {
    void onMessage(sfaNXIp_smashball.PomeloProtocol.Message message);
}
