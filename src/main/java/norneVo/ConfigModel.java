package norneVo;

import java.util.List;
import java.util.Map;

public class ConfigModel extends Model.Base<ConfigModel.Data> {

    public static String defaultKey =
            fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, "");

    public ConfigModel() {
        super.type = fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, "");
        super.data = new Data();
    }

    public static class Status {

        @Json.Name("")
        public boolean enabled;

        @Json.Name("")
        public String title;
    }

    public static class Details {

        @Json.Name("")
        public String firstName;

        @Json.Name("")
        public String lastName;

        @Json.Name("")
        public String phone;

        @Json.Name("")
        public int level;

        @Json.Name("")
        public Map<String, String> extras;

        @Json.Name("")
        public String title;

        @Json.Name("")
        public String url;
    }

    public static class Geo {

        @Json.Name("")
        public String code;

        @Json.Name("")
        public String region;

        @Json.Name("")
        public int width;

        @Json.Name("")
        public int height;

        @Json.Name("")
        public int depth;

        @Json.Name("")
        public String symbol;

        @Json.Name("")
        public int index;

        @Json.Name("")
        public String locale;

        @Json.Name("")
        public String zone;

        @Json.Name("")
        public String kind;

        @Json.Name("")
        public String network;

        @Json.Name("")
        public String path;

        @Json.Name("")
        public String source;

        @Json.Name("")
        public String target;
    }

    public static class Data {

        @Json.Name("")
        public List<String> tags;

        @Json.Name("")
        public List<String> aliases;

        @Json.Name("")
        public boolean active;

        @Json.Name("")
        public Status status;

        @Json.Name("")
        public int index;

        @Json.Name("")
        public boolean visible;

        @Json.Name("")
        public boolean flagged;

        @Json.Name("")
        public String nickname;

        @Json.Name("")
        public int total;

        @Json.Name("")
        public String path;

        @Json.Name("")
        public String kind = fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, "");

        @Json.Name("")
        public Geo geo = new Geo();

        @Json.Name("")
        public Details details = new Details();
    }
}
