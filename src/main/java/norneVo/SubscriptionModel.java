package norneVo;

import com.google.gson.annotations.SerializedName;

public class SubscriptionModel extends Model.Base<SubscriptionModel.Data> {

    public SubscriptionModel() {
        super.type = "C2S_subscription";
        super.data = new Data();
    }

    public static class Data {

        @SerializedName("productId")
        public String productId;

        @SerializedName("orderId")
        public String orderId;

        @SerializedName("packageName")
        public String packageName;

        @SerializedName("purchaseToken")
        public String purchaseToken;
    }
}
