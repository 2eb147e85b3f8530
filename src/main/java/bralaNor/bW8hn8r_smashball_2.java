package bralaNor;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class bW8hn8r_smashball_2 extends klBvDAu_smashball.BaseResponse<bW8hn8r_smashball_2.tortedor_2>
{
    public class Tag
    {
        @SerializedName(value = "sku")
        public String XfR6xS2_smashball;
    }

    public class lanvoNor_2
    {
        @SerializedName(value = "id")
        public long id;
        @SerializedName(value = "product")
        public Tag pwNoBOF_smashball;
    }

    public class Rating
    {
        @SerializedName(value = "rating")
        public float rating;
        @SerializedName(value = "type")
        public String type;
    }

    public class Region
    {
        @SerializedName(value = "countryCode")
        public String countryCode;
        @SerializedName(value = "stateCode")
        public String stateCode;
        @SerializedName(value = "name")
        public String name;
    }

    public class Paging
    {
        @SerializedName(value = "pageIndex")
        public int pageIndex;
        @SerializedName(value = "totalCount")
        public long totalCount;
    }

    public class bW8hn8r_smashball_3
    {
        @SerializedName(value = "weight")
        public float weight;
        @SerializedName(value = "ratings")
        public List<Rating> ratings;
        @SerializedName(value = "kind")
        public K2HMHa5_smashball.fExoANu_smashball_2.evteZo_2 y7jlnOw_smashball;
        @SerializedName(value = "id")
        public int id;
        @SerializedName(value = "title")
        public String title;
        @SerializedName(value = "type")
        public int type;
        @SerializedName(value = "variants")
        public List<K2HMHa5_smashball.LRbnO8C_smashball_2.lanvoNor_2> PVBCRht_smashball;
    }

    public class tortedor_2
    {
        @SerializedName(value = "iap")
        public List<lanvoNor_2> I4EFOcj_smashball;
        @SerializedName(value = "goods")
        public List<bW8hn8r_smashball_3> g80nPPq_smashball;
        @SerializedName(value = "subscribe")
        public List<lanvoNor_2> lyxRgo3_smashball;
    }
}
