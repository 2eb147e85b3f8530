package K2HMHa5_smashball;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/** The game config the server hands out (read by both stacks). */
public class fExoANu_smashball_2 {

    // the config as saved to file: the game config and its version
    public static class ixsaVel_2 {
        @SerializedName("config")
        public LRbnO8C_smashball_2 k6ExqRi_smashball;
        @SerializedName("version")
        public String xJPEd28_smashball;
    }

    // the game config
    public static class LRbnO8C_smashball_2 {
        @SerializedName("version")
        public String version;
        @SerializedName("attribution")
        public Map<String, Map<String, String>> DPsMzK4_smashball;
        @SerializedName("servers")
        public Map<String, Object> TSPNPlt_smashball;
        @SerializedName("ads")
        public Map<String, Object> Wa5BT1q_smashball;
        // the rewarded waterfall's priority JSON (reward_local, reward_server)
        @SerializedName("sdkPriority")
        public Map<String, Object> BpAy2p4_smashball;
        // the interstitial waterfall's priority JSON (interstitial_local, interstitial_server)
        @SerializedName("interstitialPriority")
        public Map<String, Object> ZvUchdG_smashball;
        @SerializedName("interactive")
        public Map<String, Object> kkWCBge_smashball;
        @SerializedName("h5")
        public Map<String, Object> HYNnDuV_smashball;
        @SerializedName("misc")
        public Map<String, Object> Cpnq9xc_smashball;
        @SerializedName("adInterval")
        public AdInterval MEd1GwF_smashball;
        @SerializedName("values")
        public Map<String, Object> AIIZ6h5_smashball;
        @SerializedName("valueMap")
        public Map<String, Object> siDx82y_smashball;
        @SerializedName("defaults")
        public Map<String, Object> ypYT4NY_smashball;
        @SerializedName("products")
        public fo07Ibk_smashball_2 eo1B2H3_smashball;
    }

    // the minimum time between two interstitials, in seconds
    public static class AdInterval {
        @SerializedName("seconds")
        public float AXDWxe2_smashball;
    }

    // the products on sale: in-app items and subscriptions
    public static class fo07Ibk_smashball_2 {
        @SerializedName("inapp")
        public List<tortedor_2> I4EFOcj_smashball;
        @SerializedName("subs")
        public List<tortedor_2> GNX85gL_smashball;
    }

    // a product: its sku
    public static class tortedor_2 {
        @SerializedName("sku")
        public String XfR6xS2_smashball;
    }

    // an ad item's kind (no field of it is read)
    public static class evteZo_2 {
    }
}
