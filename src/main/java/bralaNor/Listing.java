package bralaNor;

import java.util.List;

public class Listing extends klBvDAu_smashball.bW8hn8r_smashball_2<List<Listing.Entry>>
{
    public static final String KEY_TITLE = fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, "");
    public static final String KEY_LABEL = fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, "");

    public class Attr
    {
        @N0Ptr8j_smashball.bW8hn8r_smashball_2(value = "")
        public String value;
    }

    public class Entry
    {
        @N0Ptr8j_smashball.bW8hn8r_smashball_2(value = "")
        public float rating;
        @N0Ptr8j_smashball.bW8hn8r_smashball_2(value = "")
        public Attr attr;
        @N0Ptr8j_smashball.bW8hn8r_smashball_2(value = "")
        public String label;
        @N0Ptr8j_smashball.bW8hn8r_smashball_2(value = "")
        public int id;
        @N0Ptr8j_smashball.bW8hn8r_smashball_2(value = "")
        public int status;
        @N0Ptr8j_smashball.bW8hn8r_smashball_2(value = "")
        public Catalog.Section group;
    }
}
