package bralaNor;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class lanvoNor_2 extends klBvDAu_smashball.BaseResponse<List<lanvoNor_2.lanvoNor_3>>
{
    public static final String KEY_TITLE = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
    public static final String KEY_LABEL = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");

    public class Attr
    {
        @SerializedName(value = "info")
        public String LF3va7d_smashball;
    }

    public class lanvoNor_3
    {
        @SerializedName(value = "amount")
        public float Dfgw84e_smashball;
        @SerializedName(value = "extra")
        public Attr SXz6wmT_smashball;
        @SerializedName(value = "orderNo")
        public String VHTd8X6_smashball;
        @SerializedName(value = "id")
        public int id;
        @SerializedName(value = "status")
        public int status;
        @SerializedName(value = "goods")
        public bW8hn8r_smashball_2.bW8hn8r_smashball_3 vsoBrmZ_smashball;
    }
}
