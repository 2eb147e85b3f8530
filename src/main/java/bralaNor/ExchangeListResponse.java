package bralaNor;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExchangeListResponse extends klBvDAu_smashball.BaseResponse<List<ExchangeListResponse.Exchange>>
{
    public static final String KEY_TITLE = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
    public static final String KEY_LABEL = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");

    public class Attr
    {
        @SerializedName(value = "info")
        public String info;
    }

    public class Exchange
    {
        @SerializedName(value = "amount")
        public float amount;
        @SerializedName(value = "extra")
        public Attr extra;
        @SerializedName(value = "orderNo")
        public String orderNo;
        @SerializedName(value = "id")
        public int id;
        @SerializedName(value = "status")
        public int status;
        @SerializedName(value = "goods")
        public GoodsListResponse.Goods goods;
    }
}
