package norneVo;

import com.google.gson.annotations.SerializedName;

public class sBVpA3r_smashball_2 extends Model.Base<sBVpA3r_smashball_2.Data> {

    public sBVpA3r_smashball_2() {
        super.type = "C2S_subscription";
        super.data = new Data();
    }

    public static class Data {

        @SerializedName("productId")
        public String NqYT1cQ_smashball;

        @SerializedName("orderId")
        public String orderId;

        @SerializedName("packageName")
        public String packageName;

        @SerializedName("purchaseToken")
        public String z0WDB4R_smashball;
    }
}
