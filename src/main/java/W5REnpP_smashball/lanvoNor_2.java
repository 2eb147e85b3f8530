package W5REnpP_smashball;

import com.google.gson.annotations.SerializedName;

import java.util.List;

// The user's orders (subscriptions) as the server lists them.
public class lanvoNor_2 {
    @SerializedName("orders")
    public List<fExoANu_smashball_2> dyRQc7M_smashball;

    public static class fExoANu_smashball_2 {
        @SerializedName("id")
        public long id;
        @SerializedName("sku")
        public String XfR6xS2_smashball; // sku
        @SerializedName("token")
        public String Mesltwn_smashball;
        @SerializedName("expireTime")
        public long uhkuWWN_smashball; // expiry, server clock (ms)
        @SerializedName("extra")
        public String bhSakb6_smashball; // the game's extra data
        @SerializedName("purchase")
        public String zo4cp5E_smashball; // purchase JSON
    }
}
