package bnjOfwh_smashball;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

// An exchange order (USER_EXCHANGE_ORDER): the goods' id, its parameters and the kind of order.
public class ExchangeOrderRequest extends klBvDAu_smashball.BaseRequest {
    @SerializedName("goodsId")
    public int goodsId;
    @SerializedName("params")
    public Map<String, String> params;
    @SerializedName("kind")
    public String kind;
}
