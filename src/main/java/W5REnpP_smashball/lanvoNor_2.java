package W5REnpP_smashball;

import java.util.List;

// The user's orders (subscriptions) as the server lists them.
public class lanvoNor_2 {
    public List<fExoANu_smashball_2> dyRQc7M_smashball;

    public static class fExoANu_smashball_2 {
        public long id;
        public String XfR6xS2_smashball; // sku
        public String Mesltwn_smashball;
        public long uhkuWWN_smashball; // expiry, server clock (ms)
        public String bhSakb6_smashball; // the game's extra data
        public String zo4cp5E_smashball; // purchase JSON
    }
}
