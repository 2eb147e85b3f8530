package K2HMHa5_smashball;

import com.google.gson.annotations.SerializedName;

/** The server's config message: the game config, its version and the app data. */
public class evteZo_2 {
    @SerializedName("data")
    public lanvoNor_2 data;

    public static class lanvoNor_2 {
        @SerializedName("config")
        public K2HMHa5_smashball.fExoANu_smashball_2.LRbnO8C_smashball_2 k6ExqRi_smashball;
        @SerializedName("version")
        public String kNzmmIq_smashball;
        @SerializedName("app")
        public fExoANu_smashball_2 EQNfCPI_smashball;
    }

    // the app data: its version and the name of the file that holds it
    public static class fExoANu_smashball_2 {
        @SerializedName("version")
        public String xJPEd28_smashball;
        @SerializedName("file")
        public String EdJCPOj_smashball;
    }
}
