package norneVo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemsModel extends Model.Base<ItemsModel.Data> {

    public ItemsModel() {
        super.type = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
        super.data = new Data();
    }

    public static class Item {

        @SerializedName("")
        public String name;

        @SerializedName("")
        public int id;

        @SerializedName("")
        public String type;
    }

    public static class Data {

        @SerializedName("")
        public List<ItemsModel.Item> items;
    }
}
