package K2HMHa5_smashball;

import com.google.gson.annotations.SerializedName;

/** A status report's result as handed to the game. */
public class ReportModels {

    public static class Result {
        @SerializedName("status")
        public int status;
        @SerializedName("type")
        public String type;
        @SerializedName("itemId")
        public int itemId;
        @SerializedName("error")
        public String error;
    }
}
