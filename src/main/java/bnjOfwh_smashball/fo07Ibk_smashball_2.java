package bnjOfwh_smashball;

import com.google.gson.annotations.SerializedName;

// Pre-check before a purchase: the server's item id and the game's extra data.
public class fo07Ibk_smashball_2 extends klBvDAu_smashball.BaseRequest {
    @SerializedName("itemId")
    public long qDMorSl_smashball;
    @SerializedName("extra")
    public String bhSakb6_smashball;
}
