package norneVo;

import com.google.gson.annotations.SerializedName;

public class PurchaseModel extends Model.Base<PurchaseModel.Data> {

    public PurchaseModel() {
        super.type = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
        super.data = new Data();
    }

    public static class Data {

        @SerializedName("")
        public float price;

        @SerializedName("")
        public int quantity;

        @SerializedName("")
        public String description;

        @SerializedName("")
        public String currency;

        @SerializedName("")
        public String email;

        @SerializedName("")
        public int rank;

        @SerializedName("")
        public String type;

        @SerializedName("")
        public Object payload;
    }
}
