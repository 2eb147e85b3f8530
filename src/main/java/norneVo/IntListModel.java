package norneVo;

import java.util.List;

public class IntListModel extends Model.Base<IntListModel.Data> {

    public IntListModel() {
        super.type = Text.Decoder.decode(new byte[]{}, "");
        super.data = new Data();
    }

    public static class Data {

        @Json.Name("")
        public List<Integer> ids;
    }
}
