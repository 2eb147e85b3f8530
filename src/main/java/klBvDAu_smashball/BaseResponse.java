package klBvDAu_smashball;

import com.google.gson.annotations.SerializedName;

// Base of the game server's replies: numeric code (0 = ok), message, data.
public class BaseResponse<T> {
    @SerializedName("code")
    public long code;
    public String message;
    public T data;
}
