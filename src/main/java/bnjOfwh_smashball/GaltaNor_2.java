package bnjOfwh_smashball;

import com.google.gson.annotations.SerializedName;

// Acknowledge a purchase: the purchase as Google Play gave it.
public class GaltaNor_2 extends klBvDAu_smashball.BaseRequest {
    @SerializedName("purchase")
    public fExoANu_smashball_2 GVVI2br_smashball;

    public static class fExoANu_smashball_2 {
        @SerializedName("data")
        public String aRGihGd_smashball;
    }
}
