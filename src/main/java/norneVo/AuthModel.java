package norneVo;

public class AuthModel extends Model.Base<AuthModel.Data> {

    public AuthModel() {
        super.type = fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, "");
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
