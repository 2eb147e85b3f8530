package norneVo;

import com.google.gson.annotations.SerializedName;

public class WrapperModel extends Model.Base<WrapperModel.Data> {

    public WrapperModel() {
        super.type = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
        super.data = new Data();
    }

    public static class Data {

        @SerializedName("")
        public String label;

        @SerializedName("")
        public int count;
    }
}
