package norneVo;

/** Message models sent to the game server. */
public class Model {
    public static class Base<T> extends YREbalF_smashball.OutgoingMessage {
        public String type;
        public T data;
    }
}
