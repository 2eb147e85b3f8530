package K2HMHa5_smashball;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** What the server holds for the user: the switch and the purchases it knows of. */
public class tortedor_2 {
    @SerializedName("")
    public boolean w6YVUep_smashball;
    @SerializedName("")
    public List<lanvoNor_2> v4PfDV4_smashball;

    // a purchase: its sku, expiry (seconds) and order id
    public static class lanvoNor_2 {
        @SerializedName("")
        public String id;
        @SerializedName("")
        public long PUsHcxs_smashball;
        @SerializedName("")
        public String Mesltwn_smashball;
    }
}
