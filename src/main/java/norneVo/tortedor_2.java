package norneVo;

import com.google.gson.annotations.SerializedName;

public class tortedor_2 extends Model.Base<tortedor_2.Data> {

    public tortedor_2() {
        super.type = "C2S_iap";
        super.data = new Data();
    }

    public static class Data {

        @SerializedName("purchase")
        public String aRGihGd_smashball;

        @SerializedName("signature")
        public String Q2OfZSH_smashball;

        @SerializedName("packageName")
        public String packageName;
    }
}
