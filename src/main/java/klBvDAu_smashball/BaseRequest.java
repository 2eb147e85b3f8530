package klBvDAu_smashball;

// Base of the requests sent to the game server (serialized with Gson as the request body).
public class BaseRequest {
}
