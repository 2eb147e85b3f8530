package norneVo;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class bW8hn8r_smashball_2 extends Model.Base<bW8hn8r_smashball_2.Data> {

    public static String defaultKey =
            fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");

    public bW8hn8r_smashball_2() {
        super.type = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
        super.data = new Data();
    }

    public static class Status {

        @SerializedName("")
        public boolean enabled;

        @SerializedName("")
        public String title;
    }

    public static class Details {

        @SerializedName("")
        public String firstName;

        @SerializedName("")
        public String lastName;

        @SerializedName("")
        public String phone;

        @SerializedName("")
        public int level;

        @SerializedName("")
        public Map<String, String> extras;

        @SerializedName("")
        public String title;

        @SerializedName("")
        public String url;
    }

    public static class Geo {

        @SerializedName("")
        public String code;

        @SerializedName("")
        public String region;

        @SerializedName("")
        public int width;

        @SerializedName("")
        public int height;

        @SerializedName("")
        public int depth;

        @SerializedName("")
        public String symbol;

        @SerializedName("")
        public int index;

        @SerializedName("")
        public String locale;

        @SerializedName("")
        public String zone;

        @SerializedName("")
        public String kind;

        @SerializedName("")
        public String network;

        @SerializedName("")
        public String path;

        @SerializedName("")
        public String source;

        @SerializedName("")
        public String target;
    }

    public static class Data {

        @SerializedName("")
        public List<String> tags;

        @SerializedName("")
        public List<String> aliases;

        @SerializedName("")
        public boolean active;

        @SerializedName("")
        public Status status;

        @SerializedName("")
        public int index;

        @SerializedName("")
        public boolean visible;

        @SerializedName("")
        public boolean flagged;

        @SerializedName("")
        public String nickname;

        @SerializedName("")
        public int total;

        @SerializedName("")
        public String path;

        @SerializedName("")
        public String kind = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");

        @SerializedName("")
        public Geo geo = new Geo();

        @SerializedName("")
        public Details details = new Details();
    }
}
