package K2HMHa5_smashball;

import com.google.gson.annotations.SerializedName;

/** An ad's info as handed to the game. */
public class dalraRen_2 {

    public static class fExoANu_smashball_2 {
        @SerializedName("id")
        public int id;
        @SerializedName("itemId")
        public int jafLAi2_smashball;
        @SerializedName("type")
        public String type;
        @SerializedName("amount")
        public float Dfgw84e_smashball;
        @SerializedName("productId")
        public String VHTd8X6_smashball;
        @SerializedName("state")
        public String R6E59zf_smashball;
        @SerializedName("orderId")
        public String LF3va7d_smashball;
    }
}
