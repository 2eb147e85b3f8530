package K2HMHa5_smashball;

import com.google.gson.annotations.SerializedName;

/** An ad's info as handed to the game. */
public class dalraRen_2 {

    public static class fExoANu_smashball_2 {
        @SerializedName("")
        public int id;
        @SerializedName("")
        public int jafLAi2_smashball;
        @SerializedName("")
        public String type;
        @SerializedName("")
        public float Dfgw84e_smashball;
        @SerializedName("")
        public String VHTd8X6_smashball;
        @SerializedName("")
        public String R6E59zf_smashball;
        @SerializedName("")
        public String LF3va7d_smashball;
    }
}
