package norneVo;

public class MessageModel extends Model.Base<MessageModel.Data> {

    public MessageModel() {
        super.type = fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, "");
        super.data = new Data();
    }

    public static class Data {

        @Json.Name("")
        public String message;
    }
}
