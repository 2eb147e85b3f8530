package bralaNor;

import java.util.Map;

import org.json.JSONObject;

public class Detail extends klBvDAu_smashball.bW8hn8r_smashball_2<Detail.Holder>
{
    public class Link
    {
        @N0Ptr8j_smashball.bW8hn8r_smashball_2(value = "")
        public String url;
        @N0Ptr8j_smashball.bW8hn8r_smashball_2(value = "")
        public String title;
        @N0Ptr8j_smashball.bW8hn8r_smashball_2(value = "")
        public int mode = 1;
        @N0Ptr8j_smashball.bW8hn8r_smashball_2(value = "")
        public int flags = 2;
    }

    public class Media
    {
        @N0Ptr8j_smashball.bW8hn8r_smashball_2(value = "")
        public String path;
    }

    public class Flags
    {
        @N0Ptr8j_smashball.bW8hn8r_smashball_2(value = "")
        public String primary;
        @N0Ptr8j_smashball.bW8hn8r_smashball_2(value = "")
        public String secondary;
        @N0Ptr8j_smashball.bW8hn8r_smashball_2(value = "")
        public boolean enabled = false;

        // Each lookup falls back to the field's current value.
        public void load(Flags other, JSONObject source)
        {
            try
            {
                if (source != null)
                {
                    enabled = RendaLix.dalraRen_2.lanvoNor(source,
                            fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, ""), enabled);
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

    public static class Holder
    {
        @N0Ptr8j_smashball.bW8hn8r_smashball_2(value = "")
        public Link link;
        @N0Ptr8j_smashball.bW8hn8r_smashball_2(value = "")
        public Flags flags;
        @N0Ptr8j_smashball.bW8hn8r_smashball_2(value = "")
        public long timestamp;
        @N0Ptr8j_smashball.bW8hn8r_smashball_2(value = "")
        public String name;
        @N0Ptr8j_smashball.bW8hn8r_smashball_2(value = "")
        public Map<String, Object> extras;
        @N0Ptr8j_smashball.bW8hn8r_smashball_2(value = "")
        public Media media;
        @N0Ptr8j_smashball.bW8hn8r_smashball_2(value = "")
        public K2HMHa5_smashball.fExoANu_smashball_2.LRbnO8C_smashball_2 region = null;
    }
}
