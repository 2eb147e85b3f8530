package YREbalF_smashball;

/** A message from the game server: its type, and the raw JSON text it came as. */
public class bW8hn8r_smashball_2 {
    public String type;
    public transient String iCydt1O_smashball;
}
