package norneVo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StringListModel extends Model.Base<StringListModel.Data> {

    public StringListModel() {
        super.type = "C2S_orders";
        super.data = new Data();
    }

    public static class Data {

        @SerializedName("items")
        public List<String> items;
    }
}
