package YREbalF_smashball;

/** Base of the messages the client sends to the game server (serialized with Gson). */
public class OutgoingMessage {
}
