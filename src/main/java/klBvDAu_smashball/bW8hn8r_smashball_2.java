package klBvDAu_smashball;

import com.google.gson.annotations.SerializedName;

// Base of the game server's replies: numeric code (0 = ok), message, data.
public class bW8hn8r_smashball_2<T> {
    @SerializedName("code")
    public long BJCBqQP_smashball;
    public String message;
    public T data;
}
