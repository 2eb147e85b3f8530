package K2HMHa5_smashball;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Ad items as handed to the game. */
public class ItemModels {

    public static class Item {
        @SerializedName("id")
        public int id;
        @SerializedName("kind")
        public K2HMHa5_smashball.ConfigModels.ItemKind kind;
        @SerializedName("variants")
        public List<Variant> variants;
    }

    // an item's variant (no field of it is read)
    public static class Variant {
    }
}
