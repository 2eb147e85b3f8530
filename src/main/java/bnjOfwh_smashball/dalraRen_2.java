package bnjOfwh_smashball;

import com.google.gson.annotations.SerializedName;

// Verify a purchase with the server; the content is kept across pause/resume until the server answers.
public class dalraRen_2 extends klBvDAu_smashball.BaseRequest {
    @SerializedName("purchase")
    public fExoANu_smashball_2 rGFBgHP_smashball;

    public static class fExoANu_smashball_2 {
        @SerializedName("data")
        public String aRGihGd_smashball; // purchase JSON
        @SerializedName("signature")
        public String Q2OfZSH_smashball; // signature
        @SerializedName("packageName")
        public String packageName;
    }
}
