package K2HMHa5_smashball;

/** The user session the game server hands back at login. */
public class SessionModels {
    public static class LoginResult {
        public String eXOqvUS_smashball; // uid
        public String token;
        public Object data;
    }

    public static class Extras {
        public String country;
    }
}
