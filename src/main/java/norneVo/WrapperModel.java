package norneVo;

public class WrapperModel extends Model.Base<WrapperModel.Data> {

    public WrapperModel() {
        super.type = Text.Decoder.decode(new byte[]{}, "");
        super.data = new Data();
    }

    public static class Data {

        @Json.Name("")
        public String label;

        @Json.Name("")
        public int count;
    }
}
