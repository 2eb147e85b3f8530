package bralaNor;

import java.util.List;

public class Catalog extends klBvDAu_smashball.bW8hn8r_smashball_2<Catalog.Payload>
{
    public class Tag
    {
        @N0Ptr8j_smashball.bW8hn8r_smashball_2(value = "")
        public String code;
    }

    public class Variant
    {
        @N0Ptr8j_smashball.bW8hn8r_smashball_2(value = "")
        public long id;
        @N0Ptr8j_smashball.bW8hn8r_smashball_2(value = "")
        public Tag tag;
    }

    public class Rating
    {
        @N0Ptr8j_smashball.bW8hn8r_smashball_2(value = "")
        public float rating;
        @N0Ptr8j_smashball.bW8hn8r_smashball_2(value = "")
        public String type;
    }

    public class Region
    {
        @N0Ptr8j_smashball.bW8hn8r_smashball_2(value = "")
        public String countryCode;
        @N0Ptr8j_smashball.bW8hn8r_smashball_2(value = "")
        public String stateCode;
        @N0Ptr8j_smashball.bW8hn8r_smashball_2(value = "")
        public String name;
    }

    public class Paging
    {
        @N0Ptr8j_smashball.bW8hn8r_smashball_2(value = "")
        public int pageIndex;
        @N0Ptr8j_smashball.bW8hn8r_smashball_2(value = "")
        public long totalCount;
    }

    public class Section
    {
        @N0Ptr8j_smashball.bW8hn8r_smashball_2(value = "")
        public float weight;
        @N0Ptr8j_smashball.bW8hn8r_smashball_2(value = "")
        public List<Rating> ratings;
        @N0Ptr8j_smashball.bW8hn8r_smashball_2(value = "")
        public K2HMHa5_smashball.fExoANu_smashball_2.evteZo_2 kind;
        @N0Ptr8j_smashball.bW8hn8r_smashball_2(value = "")
        public int id;
        @N0Ptr8j_smashball.bW8hn8r_smashball_2(value = "")
        public String title;
        @N0Ptr8j_smashball.bW8hn8r_smashball_2(value = "")
        public int type;
        @N0Ptr8j_smashball.bW8hn8r_smashball_2(value = "")
        public List<K2HMHa5_smashball.LRbnO8C_smashball_2.lanvoNor_2> variants;
    }

    public class Payload
    {
        @N0Ptr8j_smashball.bW8hn8r_smashball_2(value = "")
        public List<Variant> featured;
        @N0Ptr8j_smashball.bW8hn8r_smashball_2(value = "")
        public List<Section> sections;
        @N0Ptr8j_smashball.bW8hn8r_smashball_2(value = "")
        public List<Variant> related;
    }
}
