package norneVo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StringListModel extends Model.Base<StringListModel.Data> {

    public StringListModel() {
        super.type = fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, "");
        super.data = new Data();
    }

    public static class Data {

        @SerializedName("")
        public List<String> items;
    }
}
