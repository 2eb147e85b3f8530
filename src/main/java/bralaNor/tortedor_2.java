package bralaNor;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

import org.json.JSONObject;

public class tortedor_2 extends klBvDAu_smashball.bW8hn8r_smashball_2<tortedor_2.bW8hn8r_smashball_2>
{
    public class Link
    {
        @SerializedName(value = "")
        public String url;
        @SerializedName(value = "")
        public String title;
        @SerializedName(value = "")
        public int mode = 1;
        @SerializedName(value = "")
        public int flags = 2;
    }

    public class Media
    {
        @SerializedName(value = "")
        public String path;
    }

    public class fExoANu_smashball_2
    {
        @SerializedName(value = "")
        public String primary;
        @SerializedName(value = "")
        public String secondary;
        @SerializedName(value = "")
        public boolean w6YVUep_smashball = false;

        // Each lookup falls back to the field's current value.
        public void fExoANu_smashball(fExoANu_smashball_2 other, JSONObject source)
        {
            try
            {
                if (source != null)
                {
                    w6YVUep_smashball = RendaLix.dalraRen_2.lanvoNor(source,
                            fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, ""), w6YVUep_smashball);
                    primary = RendaLix.dalraRen_2.getString(source,
                            fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, ""), primary);
                    secondary = RendaLix.dalraRen_2.getString(source,
                            fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, ""), secondary);
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    public static class bW8hn8r_smashball_2
    {
        @SerializedName(value = "")
        public Link link;
        @SerializedName(value = "")
        public fExoANu_smashball_2 flags;
        @SerializedName(value = "")
        public long timestamp;
        @SerializedName(value = "")
        public String name;
        @SerializedName(value = "")
        public Map<String, Object> extras;
        @SerializedName(value = "")
        public Media media;
        @SerializedName(value = "")
        public K2HMHa5_smashball.fExoANu_smashball_2.LRbnO8C_smashball_2 gZIEJq7_smashball = null;
    }
}
