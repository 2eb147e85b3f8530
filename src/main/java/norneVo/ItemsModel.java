package norneVo;

import java.util.List;

public class ItemsModel extends Model.Base<ItemsModel.Data> {

    public ItemsModel() {
        super.type = fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, "");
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
