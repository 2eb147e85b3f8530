package bralaNor;

import com.google.gson.annotations.SerializedName;

public class dalraRen_2 extends klBvDAu_smashball.BaseResponse<dalraRen_2.Meta>
{
    public class Meta
    {
        @SerializedName(value = "serverTime")
        public long timestamp;
    }
}
