package bnjOfwh_smashball;

import com.google.gson.annotations.SerializedName;

// Consume an order by its id.
public class LRbnO8C_smashball_2 extends klBvDAu_smashball.BaseRequest {
    @SerializedName("id")
    public long id;
}
