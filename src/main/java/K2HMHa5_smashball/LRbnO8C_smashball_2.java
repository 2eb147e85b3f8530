package K2HMHa5_smashball;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Ad items as handed to the game. */
public class LRbnO8C_smashball_2 {

    public static class fExoANu_smashball_2 {
        @SerializedName("id")
        public int id;
        @SerializedName("kind")
        public K2HMHa5_smashball.fExoANu_smashball_2.evteZo_2 ME4jD0p_smashball;
        @SerializedName("variants")
        public List<lanvoNor_2> z1lHK9n_smashball;
    }

    // an item's variant (no field of it is read)
    public static class lanvoNor_2 {
    }
}
