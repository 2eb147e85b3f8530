package bnjOfwh_smashball;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

// Report of an ad placement's state: placement id, its parameters and the kind of report.
public class fExoANu_smashball_2 extends klBvDAu_smashball.BaseRequest {
    @SerializedName("goodsId")
    public int mOZA6Jh_smashball;
    @SerializedName("params")
    public Map<String, String> vFGFU8l_smashball;
    @SerializedName("kind")
    public String st7niXu_smashball;
}
