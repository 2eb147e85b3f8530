package W5REnpP_smashball;

import com.google.gson.annotations.SerializedName;

import java.util.List;

// The user's orders (subscriptions) as the server lists them.
public class SubscriptionList {
    @SerializedName("orders")
    public List<Subscription> orders;

    public static class Subscription {
        @SerializedName("id")
        public long id;
        @SerializedName("sku")
        public String sku;
        @SerializedName("token")
        public String token;
        @SerializedName("expireTime")
        public long uhkuWWN_smashball; // expiry, server clock (ms)
        @SerializedName("extra")
        public String extra; // the game's extra data
        @SerializedName("purchase")
        public String purchase; // purchase JSON
    }
}
