package K2HMHa5_smashball;

import com.google.gson.annotations.SerializedName;

/** An order as handed to the game. */
public class OrderModels {

    public static class Order {
        @SerializedName("id")
        public int id;
        @SerializedName("itemId")
        public int itemId;
        @SerializedName("type")
        public String type;
        @SerializedName("amount")
        public float amount;
        @SerializedName("productId")
        public String productId;
        @SerializedName("state")
        public String state;
        @SerializedName("orderId")
        public String orderId;
    }
}
