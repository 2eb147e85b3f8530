package norneVo;

import java.util.List;

public class ItemsModel extends Model.Base<ItemsModel.Data> {

    public ItemsModel() {
        super.type = Text.Decoder.decode(new byte[]{}, "");
        super.data = new Data();
    }

    public static class Item {

        @Json.Name("")
        public String name;

        @Json.Name("")
        public int id;

        @Json.Name("")
        public String type;
    }

    public static class Data {

        @Json.Name("")
        public List<ItemsModel.Item> items;
    }
}
