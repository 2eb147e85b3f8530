package norneVo;

public class OrderModel extends Model.Base<OrderModel.Data> {

    public OrderModel() {
        super.type = Text.Decoder.decode(new byte[]{}, "");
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
