package YREbalF_smashball;

/** A message from the game server: its type, and the raw JSON text it came as. */
public class IncomingMessage {
    public String type;
    public transient String raw;
}
