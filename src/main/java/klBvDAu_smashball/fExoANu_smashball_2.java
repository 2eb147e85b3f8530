package klBvDAu_smashball;

// Base of the requests sent to the game server (serialized with Gson as the request body).
public class fExoANu_smashball_2 {
}
