/*
 * Keeps one shared game configuration in memory, taken from a login response or, failing that,
 * from a stored "game_config" file. onConfigReceived pushes sections of that config into
 * attribution, remote-config and ad components, logging each section that is absent.
 * saveConfigJson persists the raw gameConfig JSON that loadConfigFromFile later reads back. The
 * typed getters read the config's values map through getConfig, which loads from file lazily while
 * nothing is held.
 */
package syteRio;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AppGlobals;
import com.appsflyer.GsonHolder;
import com.appsflyer.ad.AdManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import K2HMHa5_smashball.ConfigModels.Config;
import bralaNor.LoginResponse;

public class ConfigManager {
    private static String TAG = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
    private static final ConfigManager INSTANCE = new ConfigManager();

    /**
     * Stays null until an event supplies a config or the stored file yields one with a version;
     * while it is null, every call to getConfig retries the file load.
     */
    private Config config = null;

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    private String lastValue = "";

    public void onConfigReceived(LoginResponse event) {
        // A response without data leaves the held config untouched and pushes nothing downstream.
        if (event.data == null) {
            return;
        }
        // A new gameConfig replaces the held one outright; without one, the earlier in-memory
        // config is kept.
        if (event.data.gameConfig != null)
            config = event.data.gameConfig;
        // Falls back to the stored config when the event carried none.
        getConfig();
        if (config != null && config.version != null) {
            try {
                // Each outer key maps to one chosen entry of its inner map. A null attribution map
                // or a non-map value throws here, and the empty catch skips attribution setup
                // without affecting the sections below.
                Map<String, Map<String, String>> strings = config.attribution;

                Iterator iterator = strings.entrySet().iterator();
                Map<String, String> mappingStrings = new HashMap<>();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    mappingStrings.put((String) entry.getKey(), ((Map<String, String>) entry.getValue()).get(fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")));
                }
                // The wrapper is only called when at least one mapping was collected.
                if (!mappingStrings.isEmpty()) {
                    com.appsflyer.AttributionWrapper.setEventNames(mappingStrings);
                }
            } catch (Exception e) {
            }
        }
        if (config != null && config.version != null) {

            // A non-empty server list is stored as JSON; an absent or empty one replaces the
            // remote config with an empty string.
            if (config.servers != null && !config.servers.isEmpty()) {
                DalroZa.RemoteConfig.getInstance().saveConfig(GsonHolder.gson().toJson(config.servers));
            } else {
                Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
                DalroZa.RemoteConfig.getInstance().replaceConfig("");
            }


            // ads takes precedence over sdkPriority because both feed the same setter, so
            // sdkPriority is used only when ads is null or empty.
            if (config.ads != null && !config.ads.isEmpty()) {
                AdManager.getInstance().setSdkPriority(GsonHolder.gson().toJson(config.ads));
            } else if (config.sdkPriority != null && !config.sdkPriority.isEmpty()) {
                AdManager.getInstance().setSdkPriority(GsonHolder.gson().toJson(config.sdkPriority));
            } else {
                Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            }

            // Each remaining section is handled independently; an absent or empty one only logs,
            // and its setter is not called.
            if (config.interstitialPriority != null && !config.interstitialPriority.isEmpty()) {
                AdManager.getInstance().setInterstitialPriority(GsonHolder.gson().toJson(config.interstitialPriority));
            } else {
                Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            }

            if (config.interactive != null && !config.interactive.isEmpty()) {
                AdManager.getInstance().setIconAdConfig(GsonHolder.gson().toJson(config.interactive));
            } else {
                Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            }

            if (config.h5 != null && !config.h5.isEmpty()) {
                AdManager.getInstance().setMediationConfig(GsonHolder.gson().toJson(config.h5));
            } else {
                Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            }

            if (config.misc != null && !config.misc.isEmpty()) {
                AdManager.getInstance().setIconMediationConfig(GsonHolder.gson().toJson(config.misc));
            } else {
                Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            }
        } else {
            Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        }
    }

    public void saveConfigJson(String json) {
        try {
            JSONObject answer = new JSONObject(json);
            // getJSONObject throws when "data" is missing or not an object, so the outer catch
            // prints the trace and nothing is saved.
            JSONObject data = answer.getJSONObject("data");
            try {


                // The config is written only when it carries a non-empty version, matching
                // loadConfigFromFile, which discards versionless configs. The in-memory config is
                // not updated here, so the saved file only takes effect through getConfig while
                // config is null.
                if (data.has("gameConfig")) {
                    JSONObject gameConfigJson = data.getJSONObject("gameConfig");
                    if (gameConfigJson.has("version")) {
                        String version = gameConfigJson.getString("version");
                        if (!TextUtils.isEmpty(version)) {
                            String config = gameConfigJson.toString();

                            if (!TextUtils.isEmpty(config)) {
                                RendaLix.AppUtils.saveFile(AppGlobals.getContext(), "game_config", config, true);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Config getConfig() {
        // Lazy load: once a config is held, later calls return it without touching the file.
        if (config == null) {
            config = loadConfigFromFile();
        }
        return config;
    }

    public float getAdIntervalSeconds() {
        try {
            // Reads the field directly rather than through getConfig, so it returns 0 until a
            // config has been received or loaded.
            if (config != null && config.adInterval != null) {
                return config.adInterval.seconds;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    private Config loadConfigFromFile() {
        String config = RendaLix.AppUtils.loadFile(AppGlobals.getContext(), "game_config", true);
        // An empty or missing file yields null, leaving getConfig to retry on its next call.
        if (!TextUtils.isEmpty(config)) {
            Config gameConfig = GsonHolder.gson().fromJson(config, Config.class);
            // Only a config that carries a version counts as valid.
            if (gameConfig != null && gameConfig.version != null) {
                return gameConfig;
            }
        }
        return null;
    }

    public boolean getEnableFunc(String key) {
        // Missing or unparseable flags read as disabled.
        return getBooleanValue(key, false);
    }

    public boolean getBooleanValue(String key, boolean defaultValue) {
        Map<String, Object> map = null;
        Config config = getConfig();
        if (config != null && config.values != null) {
            map = config.values;
        }
        if (map != null && map.containsKey(key)) {
            String value = map.get(key).toString();
            try {
                // Case-insensitive, so "TRUE" gives true and "False" gives false.
                if (value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false"))
                    return Boolean.parseBoolean(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Numeric values count as true only when they equal 1: "1" and "1.0" give true,
                // while "0" or "2" fall through to defaultValue rather than false. A non-numeric
                // string such as "yes" throws, is caught, and also yields defaultValue.
                if (Double.parseDouble(value) == 1) {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return defaultValue;
        }
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + key);
        return defaultValue;
    }

    public float getNumberValue(String key, float defaultValue) {
        Map<String, Object> map = null;
        Config config = getConfig();
        if (config != null && config.values != null)
            map = config.values;
        if (map != null && map.containsKey(key)) {
            String value = map.get(key).toString();
            try {
                // For example, "2.5" gives 2.5f, while "abc" throws, is caught, and returns
                // defaultValue.
                return Float.parseFloat(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return defaultValue;
        }
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + key);
        return defaultValue;
    }

    public String getStringValue(String key, String defaultValue) {
        Map<String, Object> map = null;
        Config config = getConfig();
        if (config != null && config.values != null)
            map = config.values;
        if (map != null && map.containsKey(key)) {
            try {
                // Whatever type is stored is returned through its toString form.
                return map.get(key).toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return defaultValue;
        }
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + key);
        return defaultValue;
    }

    public Map<String, Object> getNetOptConfig() {
        Config config = getConfig();
        Map<String, Object> map = null;
        if (config != null) {
            // valueMap wins whenever present; defaults is used only when valueMap is null, and the
            // result is null when there is no config or neither map is set.
            if (getConfig().valueMap != null) {
                map = getConfig().valueMap;
            } else if (getConfig().defaults != null) {
                map = getConfig().defaults;
            }
        }
        return map;
    }
}
