package W5REnpP_smashball;

import com.google.gson.annotations.SerializedName;

import java.util.List;

// An order update the server pushes: its orders, or the state of one verify request.
public class OrderUpdate {
    @SerializedName("orders")
    public List<Order> orders;
    @SerializedName("status")
    public int status;
    @SerializedName("request")
    public bnjOfwh_smashball.dalraRen_2 request;

    public static class Order {
        @SerializedName("id")
        public long id;
        @SerializedName("status")
        public int status;
        @SerializedName("sku")
        public String sku;
        @SerializedName("token")
        public String token;
        @SerializedName("extra")
        public String extra; // the game's extra data
        @SerializedName("purchase")
        public String purchase; // purchase JSON
    }
}
