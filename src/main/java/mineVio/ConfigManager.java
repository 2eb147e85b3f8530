/*
 * Holds the app's remote configuration in one shared instance, applies each incoming ConfigMessage
 * and answers typed lookups over its values. updateConfig keeps a new config in memory and in the
 * "remote_config" file, and falls back to that file through getConfig when the message carries
 * none. It then pushes server lists, attribution event names and ad priority settings to other
 * singletons. The config and appData fields are filled lazily from files by getConfig and
 * getAppData, so lookups work after a restart before any message arrives. saveConfigJson
 * separately copies parts of a raw JSON string into files, one of them the "app_data" file that
 * loadAppDataFromFile reads back.
 */
package mineVio;

import K2HMHa5_smashball.ConfigMessage;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AppGlobals;
import com.appsflyer.GsonHolder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class ConfigManager {
    private static String TAG = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final ConfigManager INSTANCE = new ConfigManager();
    /**
     * Stays null until updateConfig receives a config or getConfig finds one in the
     * "remote_config" file.
     */
    private K2HMHa5_smashball.ConfigModels.SavedConfig config = null;
    private ConfigMessage.AppData appData = null;
    /**
     * Holds the latest non-empty result of decompressing appData.file; an empty result leaves the
     * earlier text in place.
     */
    private String cachedString = "";

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public void updateConfig(ConfigMessage data) {
        // A message without data changes nothing, not even the server list or the ad settings
        // below.
        if (data.data == null) {
            return;
        }
        if (data.data.config != null) {
            K2HMHa5_smashball.ConfigModels.SavedConfig model = new K2HMHa5_smashball.ConfigModels.SavedConfig();
            model.config = data.data.config;
            model.version = data.data.version;
            this.config = model;
            // kept for the next start, read back by loadConfigFromFile
            RendaLix.AppUtils.saveFile(AppGlobals.getContext(), "remote_config", GsonHolder.gson().toJson(model), true);
        }
        // App data is replaced only when both version and file are non-empty, the same test
        // loadAppDataFromFile applies; otherwise the appData from an earlier update is kept.
        if (data.data.app != null
                && !TextUtils.isEmpty(data.data.app.version)
                && !TextUtils.isEmpty(data.data.app.file)) {
            this.appData = data.data.app;
        }

        // Reads the field rather than getAppData, so data saved only in the "app_data" file is not
        // decompressed here until some update has set the field.
        if (this.appData != null && !TextUtils.isEmpty(this.appData.file)) {
            String content = RendaLix.AppUtils.decompress(this.appData.file);
            if (!TextUtils.isEmpty(content)) {
                this.cachedString = content;
                if (RendaLix.AppInfoUtils.isDebuggable(AppGlobals.getContext())) {
                    Log.v(TAG, this.cachedString);
                }
            }
        }

        // 获取 config
        getConfig();
        // The getConfig call just above loads the saved file into this.config when this message
        // had no config, so the steps below still apply the saved settings. A missing or empty
        // server list replaces RemoteConfig's list with an empty string instead of keeping the
        // older one.
        if (this.config != null && this.config.config != null
                && this.config.config.servers != null
                && !this.config.config.servers.isEmpty()) {
            DalroZa.RemoteConfig.getInstance().saveConfig(GsonHolder.gson()
                    .toJson(this.config.config.servers));
        } else {
            Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            DalroZa.RemoteConfig.getInstance().replaceConfig("");
        }

        if (this.config != null && this.config.config != null
                && this.config.config.attribution != null
                && !this.config.config.attribution.isEmpty()) {
            // Any exception, such as a null inner map, skips the whole attribution step but does
            // not stop the ad settings below.
            try {
                Map<String, Map<String, String>> map = this.config.config.attribution;
                Iterator<Map.Entry<String, Map<String, String>>> iterator = map.entrySet().iterator();
                Map<String, String> value = new HashMap<>();
                // 取每个条目中指定键的值
                while (iterator.hasNext()) {
                    Map.Entry<String, Map<String, String>> entry = iterator.next();
                    // Maps each outer key to its inner map's value under one fixed key; an inner
                    // map without that key puts null for that outer key.
                    value.put(entry.getKey(), entry.getValue().get(fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")));
                }
                // setEventNames is called only when at least one outer entry was read.
                if (!value.isEmpty()) {
                    com.appsflyer.AttributionWrapper.setEventNames(value);
                }
            } catch (Exception e) {

            }
        }

        if (this.config != null && this.config.config != null
                && this.config.config.sdkPriority != null
                && !this.config.config.sdkPriority.isEmpty()) {
            // Each list is serialized to a JSON string with Gson before being handed over; when it
            // is missing or empty, no setter is called and only a log line is written.
            com.appsflyer.ad.AdManager.getInstance().setSdkPriority(
                    GsonHolder.gson().toJson(this.config.config.sdkPriority));
        } else {
            Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        }

        if (this.config != null && this.config.config != null
                && this.config.config.interstitialPriority != null
                && !this.config.config.interstitialPriority.isEmpty()) {
            com.appsflyer.ad.AdManager.getInstance().setInterstitialPriority(
                    GsonHolder.gson().toJson(this.config.config.interstitialPriority));
        } else {
            Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        }

        if (this.config != null && this.config.config != null
                && this.config.config.interactive != null
                && !this.config.config.interactive.isEmpty()) {
            com.appsflyer.ad.AdManager.getInstance().setIconAdConfig(
                    GsonHolder.gson().toJson(this.config.config.interactive));
        } else {
            Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        }
    }

    /**
     * 保存配置JSON到文件
     */
    public void saveConfigJson(String adsStr) {
        // The outer try covers parsing the string and reading the top-level object; a failure
        // there skips both steps. The inner tries let each step fail on its own.
        try {
            JSONObject adsJson = new JSONObject(adsStr);
            JSONObject obj = adsJson.getJSONObject(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            try {
                // Both keys must be present, and the saved object pairs the nested config object
                // with a non-empty key string.
                if (obj.has(fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")) && obj.has(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""))) {
                    JSONObject config = obj.getJSONObject(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
                    String appKey = obj.getString(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
                    if (!TextUtils.isEmpty(appKey)) {
                        JSONObject point = new JSONObject();
                        point.put(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), config);
                        point.put(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), appKey);
                        String value = point.toString();
                        if (!TextUtils.isEmpty(value)) {
                            RendaLix.AppUtils.saveFile(AppGlobals.getContext(), fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), value, true);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The nested object is saved as "app_data" only when it has both required keys and the
            // first of them holds a non-empty string.
            try {
                if (obj.has(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""))) {
                    JSONObject points = obj.getJSONObject(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
                    if (points.has(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""))
                            && points.has(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""))) {
                        String key1 = points.getString(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
                        if (!TextUtils.isEmpty(key1)) {
                            // The whole nested object is written, not only the checked keys, so
                            // loadAppDataFromFile can later read its version and file fields.
                            String value = points.toString();
                            if (!TextUtils.isEmpty(value)) {
                                RendaLix.AppUtils.saveFile(AppGlobals.getContext(), "app_data", value, true);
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

    /**
     * When the file is missing or unusable the field stays null, so every later call reads the
     * file again.
     */
    public K2HMHa5_smashball.ConfigModels.SavedConfig getConfig() {
        if (this.config == null) {
            this.config = loadConfigFromFile();
        }
        return this.config;
    }

    public ConfigMessage.AppData getAppData() {
        if (this.appData == null) {
            this.appData = loadAppDataFromFile();
        }
        return this.appData;
    }

    /**
     * Reads the field directly, so it returns 0 until updateConfig or a getConfig call has set
     * config.
     */
    public float getAdIntervalSeconds() {
        if (this.config != null && this.config.config != null && this.config.config.adInterval != null) {
            return this.config.config.adInterval.seconds;
        }
        return 0;
    }

    /**
     * 从文件加载配置
     */
    private K2HMHa5_smashball.ConfigModels.SavedConfig loadConfigFromFile() {
        // This is the file updateConfig writes, so a config saved in one run is found here in the
        // next.
        String content = RendaLix.AppUtils.loadFile(AppGlobals.getContext(), "remote_config", true);
        if (!TextUtils.isEmpty(content)) {
            K2HMHa5_smashball.ConfigModels.SavedConfig model = GsonHolder.gson().fromJson(content, K2HMHa5_smashball.ConfigModels.SavedConfig.class);
            // A saved model whose config is null counts as absent, just like an empty file.
            if (model != null && model.config != null) {
                return model;
            }
        }
        return null;
    }

    /**
     * 从文件加载 appData
     */
    private ConfigMessage.AppData loadAppDataFromFile() {
        String content = RendaLix.AppUtils.loadFile(AppGlobals.getContext(), "app_data", true);
        if (!TextUtils.isEmpty(content)) {
            ConfigMessage.AppData data = GsonHolder.gson().fromJson(content, ConfigMessage.AppData.class);
            // Saved app data without a non-empty version and file is ignored, the same rule
            // updateConfig uses.
            if (data != null && !TextUtils.isEmpty(data.version) && !TextUtils.isEmpty(data.file)) {
                return data;
            }
        }
        return null;
    }

    public boolean getEnableFunc(String evt) {
        // A feature counts as disabled unless the values map says otherwise.
        return getBooleanValue(evt, false);
    }

    public boolean getBooleanValue(String name, boolean defVal) {
        K2HMHa5_smashball.ConfigModels.SavedConfig config = getConfig();
        Map<String, Object> valuesMap = null;
        if (config != null && config.config != null && config.config.values != null) {
            valuesMap = config.config.values;
        }
        // Lookups go through getConfig, so they use the saved file when no update has arrived yet.
        if (valuesMap != null && valuesMap.containsKey(name)) {
            String value = valuesMap.get(name).toString();
            try {
                // Only "true" or "false" in any letter case is parsed as a boolean; "TRUE" returns
                // true, "False" returns false.
                if (value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false"))
                    return Boolean.parseBoolean(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Any other text is tried as a number, and only a value equal to 1 returns true:
                // "1" and "1.0" give true, while "0" or "2" fall through to defVal rather than
                // false.
                double valueFloat = Double.parseDouble(value);
                if (valueFloat == 1) {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + name);
        }
        return defVal;
    }

    public float getNumberValue(String name, float defVal) {
        K2HMHa5_smashball.ConfigModels.SavedConfig config = getConfig();
        Map<String, Object> valuesMap = null;
        if (config != null && config.config != null && config.config.values != null) {
            valuesMap = config.config.values;
        }
        if (valuesMap != null && valuesMap.containsKey(name)) {
            String value = valuesMap.get(name).toString();
            try {
                // A value stored as the number 3 parses as 3.0f; text that is not a number prints
                // a stack trace and returns defVal.
                return Float.parseFloat(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + name);
        }
        return defVal;
    }

    public String getStringValue(String name, String defVal) {
        K2HMHa5_smashball.ConfigModels.SavedConfig config = getConfig();
        Map<String, Object> valuesMap = null;
        if (config != null && config.config != null && config.config.values != null) {
            valuesMap = config.config.values;
        }
        if (valuesMap != null && valuesMap.containsKey(name)) {
            try {
                // The value's toString is returned, so a stored number comes back as its text
                // form.
                return valuesMap.get(name).toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + name);
        }
        return defVal;
    }

    public Map<String, Object> getValueMap() {
        // valueMap is preferred over defaults; null is returned only when the config or both maps
        // are missing.
        if (this.getConfig() != null && this.getConfig().config != null) {
            if (this.getConfig().config.valueMap != null) {
                return this.getConfig().config.valueMap;
            }
            if (this.getConfig().config.defaults != null) {
                return this.getConfig().config.defaults;
            }
        }
        return null;
    }
}
