package K2HMHa5_smashball;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/** The game config the server hands out (read by both stacks). */
public class ConfigModels {

    // the config as saved to file: the game config and its version
    public static class SavedConfig {
        @SerializedName("config")
        public Config config;
        @SerializedName("version")
        public String version;
    }

    // the game config
    public static class Config {
        @SerializedName("version")
        public String version;
        @SerializedName("attribution")
        public Map<String, Map<String, String>> attribution;
        @SerializedName("servers")
        public Map<String, Object> servers;
        @SerializedName("ads")
        public Map<String, Object> ads;
        // the rewarded waterfall's priority JSON (reward_local, reward_server)
        @SerializedName("sdkPriority")
        public Map<String, Object> sdkPriority;
        // the interstitial waterfall's priority JSON (interstitial_local, interstitial_server)
        @SerializedName("interstitialPriority")
        public Map<String, Object> interstitialPriority;
        @SerializedName("interactive")
        public Map<String, Object> interactive;
        @SerializedName("h5")
        public Map<String, Object> h5;
        @SerializedName("misc")
        public Map<String, Object> misc;
        @SerializedName("adInterval")
        public AdInterval adInterval;
        @SerializedName("values")
        public Map<String, Object> values;
        @SerializedName("valueMap")
        public Map<String, Object> valueMap;
        @SerializedName("defaults")
        public Map<String, Object> defaults;
        @SerializedName("products")
        public Products products;
    }

    // the minimum time between two interstitials, in seconds
    public static class AdInterval {
        @SerializedName("seconds")
        public float seconds;
    }

    // the products on sale: in-app items and subscriptions
    public static class Products {
        @SerializedName("inapp")
        public List<Product> inapp;
        @SerializedName("subs")
        public List<Product> subs;
    }

    // a product: its sku
    public static class Product {
        @SerializedName("sku")
        public String sku;
    }

    // an ad item's kind (no field of it is read)
    public static class ItemKind {
    }
}
