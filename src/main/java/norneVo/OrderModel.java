package norneVo;

public class OrderModel extends Model.Base<OrderModel.Data> {

    public OrderModel() {
        super.type = fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, "");
        super.data = new Data();
    }

    public static class Data {

        @Json.Name("")
        public String signature;

        @Json.Name("")
        public String orderId;

        @Json.Name("")
        public String packageName;

        @Json.Name("")
        public String purchaseToken;
    }
}
