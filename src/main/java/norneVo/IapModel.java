package norneVo;

import com.google.gson.annotations.SerializedName;

public class IapModel extends Model.Base<IapModel.Data> {

    public IapModel() {
        super.type = "C2S_iap";
        super.data = new Data();
    }

    public static class Data {

        @SerializedName("purchase")
        public String purchase;

        @SerializedName("signature")
        public String signature;

        @SerializedName("packageName")
        public String packageName;
    }
}
