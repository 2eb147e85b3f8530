package norneVo;

import com.google.gson.annotations.SerializedName;

public class ConsumeModel extends Model.Base<ConsumeModel.Data> {

    public ConsumeModel() {
        super.type = "C2S_consume";
        super.data = new Data();
    }

    public static class Data {

        @SerializedName("orderId")
        public String orderId;
    }
}
