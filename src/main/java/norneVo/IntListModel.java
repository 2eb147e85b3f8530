package norneVo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IntListModel extends Model.Base<IntListModel.Data> {

    public IntListModel() {
        super.type = fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, "");
        super.data = new Data();
    }

    public static class Data {

        @SerializedName("")
        public List<Integer> ids;
    }
}
