package norneVo;

import com.google.gson.annotations.SerializedName;

public class LocationModel extends Model.Base<LocationModel.Data> {

    public LocationModel() {
        super.type = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
        super.data = new Data();
    }

    public static class Data {

        @SerializedName("")
        public String name;

        @SerializedName("")
        public int id;

        @SerializedName("")
        public int rank;

        @SerializedName("")
        public String type;

        @SerializedName("")
        public int all = 0;
    }
}
