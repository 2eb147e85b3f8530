package bralaNor;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoodsListResponse extends klBvDAu_smashball.BaseResponse<GoodsListResponse.Sections>
{
    public class Product
    {
        @SerializedName(value = "sku")
        public String sku;
    }

    public class StoreItem
    {
        @SerializedName(value = "id")
        public long id;
        @SerializedName(value = "product")
        public Product product;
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

    public class Goods
    {
        @SerializedName(value = "weight")
        public float weight;
        @SerializedName(value = "ratings")
        public List<Rating> ratings;
        @SerializedName(value = "kind")
        public K2HMHa5_smashball.ConfigModels.ItemKind kind;
        @SerializedName(value = "id")
        public int id;
        @SerializedName(value = "title")
        public String title;
        @SerializedName(value = "type")
        public int type;
        @SerializedName(value = "variants")
        public List<K2HMHa5_smashball.ItemModels.Variant> variants;
    }

    public class Sections
    {
        @SerializedName(value = "iap")
        public List<StoreItem> iap;
        @SerializedName(value = "goods")
        public List<Goods> goods;
        @SerializedName(value = "subscribe")
        public List<StoreItem> subscribe;
    }
}
