package W5REnpP_smashball;

import com.google.gson.annotations.SerializedName;

import java.util.List;

// An order update the server pushes: its orders, or the state of one verify request.
public class fExoANu_smashball_2 {
    @SerializedName("orders")
    public List<lanvoNor_2> dyRQc7M_smashball;
    @SerializedName("status")
    public int status;
    @SerializedName("request")
    public bnjOfwh_smashball.dalraRen_2 COh6juz_smashball;

    public static class lanvoNor_2 {
        @SerializedName("id")
        public long id;
        @SerializedName("status")
        public int status;
        @SerializedName("sku")
        public String XfR6xS2_smashball; // sku
        @SerializedName("token")
        public String Mesltwn_smashball;
        @SerializedName("extra")
        public String bhSakb6_smashball; // the game's extra data
        @SerializedName("purchase")
        public String zo4cp5E_smashball; // purchase JSON
    }
}
