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

import K2HMHa5_smashball.fExoANu_smashball_2.LRbnO8C_smashball_2;
import bralaNor.LoginResponse;

public class ConfigManager {
    private static String TAG = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
    private static final ConfigManager INSTANCE = new ConfigManager();

    private LRbnO8C_smashball_2 config = null;

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    private String lastValue = "";

    public void onConfigReceived(LoginResponse event) {
        if (event.data == null) {
            return;
        }
        if (event.data.gameConfig != null)
            config = event.data.gameConfig;
        // Falls back to the stored config when the event carried none.
        getConfig();
        if (config != null && config.version != null) {
            try {
                Map<String, Map<String, String>> strings = config.DPsMzK4_smashball;

                Iterator iterator = strings.entrySet().iterator();
                Map<String, String> mappingStrings = new HashMap<>();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    mappingStrings.put((String) entry.getKey(), ((Map<String, String>) entry.getValue()).get(fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")));
                }
                if (!mappingStrings.isEmpty()) {
                    com.appsflyer.AttributionWrapper.setEventNames(mappingStrings);
                }
            } catch (Exception e) {
            }
        }
        if (config != null && config.version != null) {

            if (config.TSPNPlt_smashball != null && !config.TSPNPlt_smashball.isEmpty()) {
                DalroZa.fExoANu_smashball_2.hfTmWHi_smashball().NWL2BYK_smashball(GsonHolder.gson().toJson(config.TSPNPlt_smashball));
            } else {
                Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
                DalroZa.fExoANu_smashball_2.hfTmWHi_smashball().gjUbe9l_smashball("");
            }


            if (config.Wa5BT1q_smashball != null && !config.Wa5BT1q_smashball.isEmpty()) {
                AdManager.getInstance().setSdkPriority(GsonHolder.gson().toJson(config.Wa5BT1q_smashball));
            } else if (config.BpAy2p4_smashball != null && !config.BpAy2p4_smashball.isEmpty()) {
                AdManager.getInstance().setSdkPriority(GsonHolder.gson().toJson(config.BpAy2p4_smashball));
            } else {
                Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            }

            if (config.ZvUchdG_smashball != null && !config.ZvUchdG_smashball.isEmpty()) {
                AdManager.getInstance().setInterstitialPriority(GsonHolder.gson().toJson(config.ZvUchdG_smashball));
            } else {
                Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            }

            if (config.kkWCBge_smashball != null && !config.kkWCBge_smashball.isEmpty()) {
                AdManager.getInstance().setIconAdConfig(GsonHolder.gson().toJson(config.kkWCBge_smashball));
            } else {
                Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            }

            if (config.HYNnDuV_smashball != null && !config.HYNnDuV_smashball.isEmpty()) {
                AdManager.getInstance().setMediationConfig(GsonHolder.gson().toJson(config.HYNnDuV_smashball));
            } else {
                Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            }

            if (config.Cpnq9xc_smashball != null && !config.Cpnq9xc_smashball.isEmpty()) {
                AdManager.getInstance().setIconMediationConfig(GsonHolder.gson().toJson(config.Cpnq9xc_smashball));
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
            JSONObject data = answer.getJSONObject("data");
            try {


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

    public LRbnO8C_smashball_2 getConfig() {
        if (config == null) {
            config = loadConfigFromFile();
        }
        return config;
    }

    public float getAdIntervalSeconds() {
        try {
            if (config != null && config.MEd1GwF_smashball != null) {
                return config.MEd1GwF_smashball.AXDWxe2_smashball;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    private LRbnO8C_smashball_2 loadConfigFromFile() {
        String config = RendaLix.AppUtils.loadFile(AppGlobals.getContext(), "game_config", true);
        if (!TextUtils.isEmpty(config)) {
            LRbnO8C_smashball_2 gameConfig = GsonHolder.gson().fromJson(config, LRbnO8C_smashball_2.class);
            // Only a config that carries a version counts as valid.
            if (gameConfig != null && gameConfig.version != null) {
                return gameConfig;
            }
        }
        return null;
    }

    public boolean getEnableFunc(String key) {
        return getBooleanValue(key, false);
    }

    public boolean getBooleanValue(String key, boolean defaultValue) {
        Map<String, Object> map = null;
        LRbnO8C_smashball_2 config = getConfig();
        if (config != null && config.AIIZ6h5_smashball != null) {
            map = config.AIIZ6h5_smashball;
        }
        if (map != null && map.containsKey(key)) {
            String value = map.get(key).toString();
            try {
                if (value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false"))
                    return Boolean.parseBoolean(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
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
        LRbnO8C_smashball_2 config = getConfig();
        if (config != null && config.AIIZ6h5_smashball != null)
            map = config.AIIZ6h5_smashball;
        if (map != null && map.containsKey(key)) {
            String value = map.get(key).toString();
            try {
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
        LRbnO8C_smashball_2 config = getConfig();
        if (config != null && config.AIIZ6h5_smashball != null)
            map = config.AIIZ6h5_smashball;
        if (map != null && map.containsKey(key)) {
            try {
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
        LRbnO8C_smashball_2 config = getConfig();
        Map<String, Object> map = null;
        if (config != null) {
            if (getConfig().siDx82y_smashball != null) {
                map = getConfig().siDx82y_smashball;
            } else if (getConfig().ypYT4NY_smashball != null) {
                map = getConfig().ypYT4NY_smashball;
            }
        }
        return map;
    }
}
