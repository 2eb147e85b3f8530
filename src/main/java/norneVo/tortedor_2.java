package norneVo;

import com.google.gson.annotations.SerializedName;

public class tortedor_2 extends Model.Base<tortedor_2.Data> {

    public tortedor_2() {
        super.type = fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, "");
        super.data = new Data();
    }

    public static class Data {

        @SerializedName("")
        public String aRGihGd_smashball;

        @SerializedName("")
        public String Q2OfZSH_smashball;

        @SerializedName("")
        public String packageName;
    }
}
