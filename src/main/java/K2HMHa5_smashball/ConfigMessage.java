package K2HMHa5_smashball;

import com.google.gson.annotations.SerializedName;

/** The server's config message: the game config, its version and the app data. */
public class ConfigMessage {
    @SerializedName("data")
    public Data data;

    public static class Data {
        @SerializedName("config")
        public K2HMHa5_smashball.ConfigModels.Config config;
        @SerializedName("version")
        public String version;
        @SerializedName("app")
        public AppData app;
    }

    // the app data: its version and the name of the file that holds it
    public static class AppData {
        @SerializedName("version")
        public String version;
        @SerializedName("file")
        public String file;
    }
}
