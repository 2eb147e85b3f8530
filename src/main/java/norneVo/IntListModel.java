package norneVo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IntListModel extends Model.Base<IntListModel.Data> {

    public IntListModel() {
        super.type = "C2S_pmax_config";
        super.data = new Data();
    }

    public static class Data {

        @SerializedName("ids")
        public List<Integer> ids;
    }
}
