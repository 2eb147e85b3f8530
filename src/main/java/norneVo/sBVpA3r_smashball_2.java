package norneVo;

import com.google.gson.annotations.SerializedName;

public class sBVpA3r_smashball_2 extends Model.Base<sBVpA3r_smashball_2.Data> {

    public sBVpA3r_smashball_2() {
        super.type = fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, "");
        super.data = new Data();
    }

    public static class Data {

        @SerializedName("")
        public String NqYT1cQ_smashball;

        @SerializedName("")
        public String orderId;

        @SerializedName("")
        public String packageName;

        @SerializedName("")
        public String z0WDB4R_smashball;
    }
}
