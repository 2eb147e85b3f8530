package klBvDAu_smashball;

// A message from the game server as the handlers get it: raw JSON body and its route.
public class GameMessage {
    public String body;
    public String route;
}
