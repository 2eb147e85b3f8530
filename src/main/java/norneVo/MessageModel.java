package norneVo;

public class MessageModel extends Model.Base<MessageModel.Data> {

    public MessageModel() {
        super.type = Text.Decoder
                .decode(new byte[]{}, "");
        super.data = new Data();
    }

    public static class Data {

        @Json.Name("")
        public String message;
    }
}
