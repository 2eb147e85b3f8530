package norneVo;

public class LocationModel extends Model.Base<LocationModel.Data> {

    public LocationModel() {
        super.type = fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, "");
        super.data = new Data();
    }

    public static class Data {

        @Json.Name("")
        public String name;

        @Json.Name("")
        public int id;

        @Json.Name("")
        public int rank;

        @Json.Name("")
        public String type;

        @Json.Name("")
        public int all = 0;
    }
}
