package bralaNor;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class bW8hn8r_smashball_2 extends klBvDAu_smashball.bW8hn8r_smashball_2<bW8hn8r_smashball_2.tortedor_2>
{
    public class Tag
    {
        @SerializedName(value = "")
        public String XfR6xS2_smashball;
    }

    public class lanvoNor_2
    {
        @SerializedName(value = "")
        public long id;
        @SerializedName(value = "")
        public Tag pwNoBOF_smashball;
    }

    public class Rating
    {
        @SerializedName(value = "")
        public float rating;
        @SerializedName(value = "")
        public String type;
    }

    public class Region
    {
        @SerializedName(value = "")
        public String countryCode;
        @SerializedName(value = "")
        public String stateCode;
        @SerializedName(value = "")
        public String name;
    }

    public class Paging
    {
        @SerializedName(value = "")
        public int pageIndex;
        @SerializedName(value = "")
        public long totalCount;
    }

    public class bW8hn8r_smashball_3
    {
        @SerializedName(value = "")
        public float weight;
        @SerializedName(value = "")
        public List<Rating> ratings;
        @SerializedName(value = "")
        public K2HMHa5_smashball.fExoANu_smashball_2.evteZo_2 y7jlnOw_smashball;
        @SerializedName(value = "")
        public int id;
        @SerializedName(value = "")
        public String title;
        @SerializedName(value = "")
        public int type;
        @SerializedName(value = "")
        public List<K2HMHa5_smashball.LRbnO8C_smashball_2.lanvoNor_2> PVBCRht_smashball;
    }

    public class tortedor_2
    {
        @SerializedName(value = "")
        public List<lanvoNor_2> I4EFOcj_smashball;
        @SerializedName(value = "")
        public List<bW8hn8r_smashball_3> g80nPPq_smashball;
        @SerializedName(value = "")
        public List<lanvoNor_2> lyxRgo3_smashball;
    }
}
