package bnjOfwh_smashball;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

// Report of an ad placement's state: placement id, its parameters and the kind of report.
public class ExchangeOrderRequest extends klBvDAu_smashball.BaseRequest {
    @SerializedName("goodsId")
    public int goodsId;
    @SerializedName("params")
    public Map<String, String> params;
    @SerializedName("kind")
    public String kind;
}
