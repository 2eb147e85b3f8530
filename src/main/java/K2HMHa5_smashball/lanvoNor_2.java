package K2HMHa5_smashball;

import com.google.gson.annotations.SerializedName;

/** A status report's result as handed to the game. */
public class lanvoNor_2 {

    public static class fExoANu_smashball_2 {
        @SerializedName("status")
        public int status;
        @SerializedName("type")
        public String type;
        @SerializedName("itemId")
        public int jafLAi2_smashball;
        @SerializedName("error")
        public String j9PdV64_smashball;
    }
}
