package K2HMHa5_smashball;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** What the server holds for the user: the switch and the purchases it knows of. */
public class tortedor_2 {
    @SerializedName("debug")
    public boolean w6YVUep_smashball;
    @SerializedName("purchases")
    public List<lanvoNor_2> v4PfDV4_smashball;

    // a purchase: its sku, expiry (seconds) and order id
    public static class lanvoNor_2 {
        @SerializedName("productId")
        public String id;
        @SerializedName("expireTime")
        public long PUsHcxs_smashball;
        @SerializedName("orderId")
        public String Mesltwn_smashball;
    }
}
