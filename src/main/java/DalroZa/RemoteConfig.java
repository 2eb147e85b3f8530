/*
 * Builds one shared configuration from a JSON text stored under the "mediation_config" key, with a
 * built-in ad unit map as the fallback. init() loads the stored JSON into cachedValues and resets
 * ConfigState to defaults. It then replaces them with the stored values only when
 * FeatureSwitches.isCachedConfigEnabled() is on and the stored map has a non-empty package_name
 * and apl_key. saveConfig and replaceConfig only write the store, so getters show a change only
 * after the next init(). Before the first init() every getter returns null.
 */
package DalroZa;

import RendaLix.AppUtils;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AppGlobals;
import com.appsflyer.FeatureSwitches;
import com.appsflyer.SocketUrls;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class RemoteConfig {
    private static final RemoteConfig INSTANCE = new RemoteConfig();
    private final String TAG = fExoANu_smashball.StringDecoder.decode(new byte[]{},"");
    private final String primaryKey = "package_name";
    private final String tertiaryKey = fExoANu_smashball.StringDecoder.decode(new byte[]{},"");
    private final String secondaryKey = fExoANu_smashball.StringDecoder.decode(new byte[]{},"");
    private final String requiredKey = "apl_key";
    // the built-in mediation config: AppLovin MAX ad unit ids (placeholders, no real ones)
    private static final String DEFAULT_CONFIG = "{\"apl_key\":\"placeholder-rewarded\",\"apl_banner\":\"placeholder-banner\","
            + "\"apl_inter\":\"placeholder-interstitial\",\"apl_open\":\"placeholder-app-open\"}";
    /**
     * Starts empty and is replaced only by a non-empty map that parsed, so stored text that is
     * later empty or malformed leaves the previous map in place.
     */
    private Map<String, String> cachedValues = new HashMap<>();
    private ConfigState state = new ConfigState();

    // 禁止外部new，保证单例
    private RemoteConfig() {
    }

    public static RemoteConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Reads the app's debuggable flag; it gates only the state dump at the end of init().
     */
    private boolean isDebug() {
        return (AppGlobals.getContext().getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    // JSON转Map：过滤空key
    private Map<String, String> parseMap(String rawJson) {
        // Returns null for empty or malformed JSON, but an empty map for "{}", so callers must
        // check both.
        if (TextUtils.isEmpty(rawJson)) return null;
        try {
            JSONObject json = new JSONObject(rawJson);
            Map<String, String> map = new HashMap<>();
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                if (TextUtils.isEmpty(key)) continue;
                // getString turns non-string values into text, so a stored 5 becomes "5".
                String value = json.has(key) ? json.getString(key) : "";
                if (!TextUtils.equals(value, fExoANu_smashball.StringDecoder.decode(new byte[]{},""))) {
                    map.put(key, value);
                }
            }
            return map;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void loadConfig() {
        try {
            String rawJson = AppUtils.getByKey(
                    AppGlobals.getContext(),
                    "mediation_config",
                    ""
            );
            if (TextUtils.isEmpty(rawJson)) return;
            Map<String, String> map = parseMap(rawJson);
            if (map != null && !map.isEmpty()) {
                this.cachedValues = map;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rereads the store instead of trusting cachedValues, so clearing the store after a load makes
     * this false even though cachedValues still holds the old entries.
     */
    private boolean hasRequiredConfig() {
        String cache = AppUtils.getByKey(
                AppGlobals.getContext(),
                "mediation_config",
                ""
        );
        if (TextUtils.isEmpty(cache)) return false;
        // Both package_name and apl_key must be non-empty; an entry with only one of them leaves
        // the defaults in force.
        if (TextUtils.isEmpty(cachedValues.get(primaryKey))) return false;
        return !TextUtils.isEmpty(cachedValues.get(requiredKey));
    }

    public void init() {
        loadConfig();
        // Stores the SocketUrls.urls array reference itself, so getItems hands out that same
        // array.
        state.setItems(SocketUrls.urls);
        state.setLabel(fExoANu_smashball.StringDecoder.decode(new byte[]{},""));
        state.setToken(fExoANu_smashball.StringDecoder.decode(new byte[]{},""));
        Log.v(TAG ,fExoANu_smashball.StringDecoder.decode(new byte[]{},""));

        // Defaults are reset on every init(), so an override from an earlier call does not survive
        // once the stored-config conditions stop holding.
        state.setPrimaryValue(fExoANu_smashball.StringDecoder.decode(new byte[]{},""));
        state.setSecondaryValue("");
        state.setTertiaryValue("");
        state.setMapValues(parseMap(DEFAULT_CONFIG));

        if (FeatureSwitches.isCachedConfigEnabled() && hasRequiredConfig()) {
            Log.v(TAG ,fExoANu_smashball.StringDecoder.decode(new byte[]{},""));
            String primary = cachedValues.get(primaryKey);
            if (!TextUtils.isEmpty(primary)) {
                state.setPrimaryValue(primary);
            }
            // Unlike the primary value, these two take null when their keys are missing.
            state.setSecondaryValue(cachedValues.get(secondaryKey));
            state.setTertiaryValue(cachedValues.get(tertiaryKey));
            // Replaces the default map rather than merging into it. If the stored JSON has apl_key
            // and package_name but no apl_banner, getMapValues() has no apl_banner. The map is the
            // cachedValues instance itself.
            state.setMapValues(cachedValues);
        }

        if(isDebug()){
            Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{},"") + state.describe());
        }
    }

    /**
     * Empty input is ignored, so this never clears the store.
     */
    public void saveConfig(String value) {
        if (TextUtils.isEmpty(value)) return;
        AppUtils.putAndCommitKey(AppGlobals.getContext(), "mediation_config", value);
    }

    /**
     * Writes any value, including empty or null. An empty store makes the next init() skip loading
     * and fail hasRequiredConfig.
     */
    public void replaceConfig(String json) {
        AppUtils.putAndCommitKey(AppGlobals.getContext(), "mediation_config", json);
    }

    /**
     * Returns the package_name entry when the stored config won, otherwise the default set in
     * init().
     */
    public String getPackageName() { return state.getPrimaryValue(); }
    public String getSecondaryValue() { return state.getSecondaryValue(); }
    public String getTertiaryValue() { return state.getTertiaryValue(); }
    public Map<String, String> getMapValues() { return state.getMapValues(); }
    public String[] getItems() { return state.getItems(); }

    public String getLabel() { return state.getLabel(); }
    public String getToken() { return state.getToken(); }

    /**
     * Holds the values the public getters expose. It is rewritten only by init(), which keeps
     * reads consistent between calls.
     */
    private class ConfigState {
        private String primaryValue;
        private String secondaryValue;
        private String tertiaryValue;
        private Map<String, String> mapValues;
        private String[] items;
        private String label;
        private String token;

        public String[] getItems() { return items; }
        public void setItems(String[] items) { this.items = items; }
        public String getLabel() { return label; }
        public void setLabel(String label) { this.label = label; }
        public String getToken() { return token; }
        public void setToken(String token) { this.token = token; }
        public String getPrimaryValue() { return primaryValue; }
        public void setPrimaryValue(String primaryValue) { this.primaryValue = primaryValue; }
        public String getSecondaryValue() { return secondaryValue; }
        public void setSecondaryValue(String secondaryValue) { this.secondaryValue = secondaryValue; }
        public String getTertiaryValue() { return tertiaryValue; }
        public void setTertiaryValue(String tertiaryValue) { this.tertiaryValue = tertiaryValue; }
        public Map<String, String> getMapValues() { return mapValues; }
        public void setMapValues(Map<String, String> mapValues) { this.mapValues = mapValues; }

        /**
         * Arrays.toString prints the item contents, and null fields appear as "null".
         */
        public String describe() {
            return fExoANu_smashball.StringDecoder.decode(new byte[]{},"") + primaryValue + ""
                    + fExoANu_smashball.StringDecoder.decode(new byte[]{},"") + secondaryValue + ""
                    + fExoANu_smashball.StringDecoder.decode(new byte[]{},"") + tertiaryValue + ""
                    + fExoANu_smashball.StringDecoder.decode(new byte[]{},"") + mapValues
                    + fExoANu_smashball.StringDecoder.decode(new byte[]{},"") + Arrays.toString(items)
                    + fExoANu_smashball.StringDecoder.decode(new byte[]{},"") + label + ""
                    + fExoANu_smashball.StringDecoder.decode(new byte[]{},"") + token + "";
        }
    }
}
