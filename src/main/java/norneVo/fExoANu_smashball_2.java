package norneVo;

import com.google.gson.annotations.SerializedName;

public class fExoANu_smashball_2 extends Model.Base<fExoANu_smashball_2.Data> {

    public fExoANu_smashball_2() {
        super.type = "C2S_consume";
        super.data = new Data();
    }

    public static class Data {

        @SerializedName("orderId")
        public String Mesltwn_smashball;
    }
}
