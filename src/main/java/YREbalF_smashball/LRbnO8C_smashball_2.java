package YREbalF_smashball;

/** Base of the messages the client sends to the game server (serialized with Gson). */
public class LRbnO8C_smashball_2 {
}
