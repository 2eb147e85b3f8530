package bnjOfwh_smashball;

import com.google.gson.annotations.SerializedName;

import java.util.List;

// Request by keys: the server's ad groups, the item list, or the user's purchases.
public class KeysRequest extends klBvDAu_smashball.BaseRequest {
    @SerializedName("keys")
    public List<String> keys;
}
