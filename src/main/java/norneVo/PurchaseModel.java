package norneVo;

public class PurchaseModel extends Model.Base<PurchaseModel.Data> {

    public PurchaseModel() {
        super.type = fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, "");
        super.data = new Data();
    }

    public static class Data {

        @Json.Name("")
        public float price;

        @Json.Name("")
        public int quantity;

        @Json.Name("")
        public String description;

        @Json.Name("")
        public String currency;

        @Json.Name("")
        public String email;

        @Json.Name("")
        public int rank;

        @Json.Name("")
        public String type;

        @Json.Name("")
        public Object payload;
    }
}
