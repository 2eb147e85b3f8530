package bralaNor;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

import org.json.JSONObject;

public class LoginResponse extends klBvDAu_smashball.BaseResponse<LoginResponse.LoginData>
{
    public class Link
    {
        @SerializedName(value = "url")
        public String url;
        @SerializedName(value = "title")
        public String title;
        @SerializedName(value = "mode")
        public int mode = 1;
        @SerializedName(value = "flags")
        public int flags = 2;
    }

    public class Media
    {
        @SerializedName(value = "path")
        public String path;
    }

    public class Flags
    {
        @SerializedName(value = "primary")
        public String primary;
        @SerializedName(value = "secondary")
        public String secondary;
        @SerializedName(value = "netOpt")
        public boolean netOpt = false;

        // Each lookup falls back to the field's current value.
        public void update(Flags other, JSONObject source)
        {
            try
            {
                if (source != null)
                {
                    netOpt = RendaLix.JsonUtils.getBoolean(source,
                            fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), netOpt);
                    primary = RendaLix.JsonUtils.getString(source,
                            fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), primary);
                    secondary = RendaLix.JsonUtils.getString(source,
                            fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), secondary);
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    public static class LoginData
    {
        @SerializedName(value = "link")
        public Link link;
        @SerializedName(value = "flags")
        public Flags flags;
        @SerializedName(value = "serverTime")
        public long timestamp;
        @SerializedName(value = "name")
        public String name;
        @SerializedName(value = "extras")
        public Map<String, Object> extras;
        @SerializedName(value = "media")
        public Media media;
        @SerializedName(value = "gameConfig")
        public K2HMHa5_smashball.ConfigModels.Config gameConfig = null;
        // the login answer's user: its uid and token, the country of its IP, and its data
        @SerializedName(value = "uid")
        public long uid;
        @SerializedName(value = "token")
        public String token;
        @SerializedName(value = "country")
        public String country;
        @SerializedName(value = "user")
        public Object user;
    }
}
