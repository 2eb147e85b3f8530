package norneVo;

public class AuthModel extends Model.Base<AuthModel.Data> {

    public AuthModel() {
        super.type = Text.Decoder.decode(new byte[]{}, "");
        super.data = new Data();
    }

    public static class Data {

        @Json.Name("")
        public String token;

        @Json.Name("")
        public String clientId;

        @Json.Name("")
        public String packageName;
    }
}
