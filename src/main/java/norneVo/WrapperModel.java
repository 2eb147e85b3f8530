package norneVo;

public class WrapperModel extends Model.Base<WrapperModel.Data> {

    public WrapperModel() {
        super.type = fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, "");
        super.data = new Data();
    }

    public static class Data {

        @Json.Name("")
        public String label;

        @Json.Name("")
        public int count;
    }
}
