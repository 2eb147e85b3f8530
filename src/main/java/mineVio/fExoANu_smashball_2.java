package mineVio;

import K2HMHa5_smashball.evteZo_2;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AppGlobals;
import com.appsflyer.GsonHolder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class fExoANu_smashball_2 {
    private static String TAG = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
    private static final fExoANu_smashball_2 INSTANCE = new fExoANu_smashball_2();
    private K2HMHa5_smashball.fExoANu_smashball_2.ixsaVel_2 config = null;
    private evteZo_2.fExoANu_smashball_2 appData = null;
    private String cachedString = "";

    public static fExoANu_smashball_2 HZ1KBlY_smashball() {
        return INSTANCE;
    }

    public void updateConfig(evteZo_2 data) {
        if (data.data == null) {
            return;
        }
        if (((evteZo_2.lanvoNor_2) data.data).k6ExqRi_smashball != null) {
            K2HMHa5_smashball.fExoANu_smashball_2.ixsaVel_2 model = new K2HMHa5_smashball.fExoANu_smashball_2.ixsaVel_2();
            model.k6ExqRi_smashball = ((evteZo_2.lanvoNor_2) data.data).k6ExqRi_smashball;
            model.xJPEd28_smashball = ((evteZo_2.lanvoNor_2) data.data).kNzmmIq_smashball;
            this.config = model;
            // kept for the next start, read back by loadConfigFromFile
            RendaLix.AppUtils.saveFile(AppGlobals.getContext(), "remote_config", GsonHolder.gson().toJson(model), true);
        }
        if (((evteZo_2.lanvoNor_2) data.data).EQNfCPI_smashball != null
                && !TextUtils.isEmpty(((evteZo_2.lanvoNor_2) data.data).EQNfCPI_smashball.xJPEd28_smashball)
                && !TextUtils.isEmpty(((evteZo_2.lanvoNor_2) data.data).EQNfCPI_smashball.EdJCPOj_smashball)) {
            this.appData = ((evteZo_2.lanvoNor_2) data.data).EQNfCPI_smashball;
        }

        if (this.appData != null && !TextUtils.isEmpty(this.appData.EdJCPOj_smashball)) {
            String content = RendaLix.AppUtils.decompress(this.appData.EdJCPOj_smashball);
            if (!TextUtils.isEmpty(content)) {
                this.cachedString = content;
                if (RendaLix.AppInfoUtils.isDebuggable(AppGlobals.getContext())) {
                    Log.v(TAG, this.cachedString);
                }
            }
        }

        // 获取 fExoANu_smashball_2
        oYnbcUr_smashball();
        if (this.config != null && this.config.k6ExqRi_smashball != null
                && this.config.k6ExqRi_smashball.TSPNPlt_smashball != null
                && !this.config.k6ExqRi_smashball.TSPNPlt_smashball.isEmpty()) {
            DalroZa.fExoANu_smashball_2.hfTmWHi_smashball().NWL2BYK_smashball(GsonHolder.gson()
                    .toJson(this.config.k6ExqRi_smashball.TSPNPlt_smashball));
        } else {
            Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            DalroZa.fExoANu_smashball_2.hfTmWHi_smashball().gjUbe9l_smashball("");
        }

        if (this.config != null && this.config.k6ExqRi_smashball != null
                && this.config.k6ExqRi_smashball.DPsMzK4_smashball != null
                && !this.config.k6ExqRi_smashball.DPsMzK4_smashball.isEmpty()) {
            try {
                Map<String, Map<String, String>> map = this.config.k6ExqRi_smashball.DPsMzK4_smashball;
                Iterator<Map.Entry<String, Map<String, String>>> iterator = map.entrySet().iterator();
                Map<String, String> value = new HashMap<>();
                // 取每个条目中指定键的值
                while (iterator.hasNext()) {
                    Map.Entry<String, Map<String, String>> entry = iterator.next();
                    value.put(entry.getKey(), entry.getValue().get(fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")));
                }
                if (!value.isEmpty()) {
                    com.appsflyer.AttributionWrapper.setEventNames(value);
                }
            } catch (Exception e) {

            }
        }

        if (this.config != null && this.config.k6ExqRi_smashball != null
                && this.config.k6ExqRi_smashball.BpAy2p4_smashball != null
                && !this.config.k6ExqRi_smashball.BpAy2p4_smashball.isEmpty()) {
            com.appsflyer.ad.AdManager.getInstance().setSdkPriority(
                    GsonHolder.gson().toJson(this.config.k6ExqRi_smashball.BpAy2p4_smashball));
        } else {
            Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        }

        if (this.config != null && this.config.k6ExqRi_smashball != null
                && this.config.k6ExqRi_smashball.ZvUchdG_smashball != null
                && !this.config.k6ExqRi_smashball.ZvUchdG_smashball.isEmpty()) {
            com.appsflyer.ad.AdManager.getInstance().setInterstitialPriority(
                    GsonHolder.gson().toJson(this.config.k6ExqRi_smashball.ZvUchdG_smashball));
        } else {
            Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        }

        if (this.config != null && this.config.k6ExqRi_smashball != null
                && this.config.k6ExqRi_smashball.kkWCBge_smashball != null
                && !this.config.k6ExqRi_smashball.kkWCBge_smashball.isEmpty()) {
            com.appsflyer.ad.AdManager.getInstance().setIconAdConfig(
                    GsonHolder.gson().toJson(this.config.k6ExqRi_smashball.kkWCBge_smashball));
        } else {
            Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        }
    }

    /**
     * 保存配置JSON到文件
     */
    public void saveConfigJson(String adsStr) {
        try {
            JSONObject adsJson = new JSONObject(adsStr);
            JSONObject obj = adsJson.getJSONObject(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            try {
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

            try {
                if (obj.has(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""))) {
                    JSONObject points = obj.getJSONObject(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
                    if (points.has(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""))
                            && points.has(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""))) {
                        String key1 = points.getString(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
                        if (!TextUtils.isEmpty(key1)) {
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

    public K2HMHa5_smashball.fExoANu_smashball_2.ixsaVel_2 oYnbcUr_smashball() {
        if (this.config == null) {
            this.config = loadConfigFromFile();
        }
        return this.config;
    }

    public evteZo_2.fExoANu_smashball_2 getAppData() {
        if (this.appData == null) {
            this.appData = loadAppDataFromFile();
        }
        return this.appData;
    }

    public float ObBmvUu_smashball() {
        if (this.config != null && this.config.k6ExqRi_smashball != null && this.config.k6ExqRi_smashball.MEd1GwF_smashball != null) {
            return this.config.k6ExqRi_smashball.MEd1GwF_smashball.AXDWxe2_smashball;
        }
        return 0;
    }

    /**
     * 从文件加载配置
     */
    private K2HMHa5_smashball.fExoANu_smashball_2.ixsaVel_2 loadConfigFromFile() {
        String content = RendaLix.AppUtils.loadFile(AppGlobals.getContext(), "remote_config", true);
        if (!TextUtils.isEmpty(content)) {
            K2HMHa5_smashball.fExoANu_smashball_2.ixsaVel_2 model = GsonHolder.gson().fromJson(content, K2HMHa5_smashball.fExoANu_smashball_2.ixsaVel_2.class);
            if (model != null && model.k6ExqRi_smashball != null) {
                return model;
            }
        }
        return null;
    }

    /**
     * 从文件加载 appData
     */
    private evteZo_2.fExoANu_smashball_2 loadAppDataFromFile() {
        String content = RendaLix.AppUtils.loadFile(AppGlobals.getContext(), "app_data", true);
        if (!TextUtils.isEmpty(content)) {
            evteZo_2.fExoANu_smashball_2 data = GsonHolder.gson().fromJson(content, evteZo_2.fExoANu_smashball_2.class);
            if (data != null && !TextUtils.isEmpty(data.xJPEd28_smashball) && !TextUtils.isEmpty(data.EdJCPOj_smashball)) {
                return data;
            }
        }
        return null;
    }

    public boolean getEnableFunc(String evt) {
        return getBooleanValue(evt, false);
    }

    public boolean getBooleanValue(String name, boolean defVal) {
        K2HMHa5_smashball.fExoANu_smashball_2.ixsaVel_2 config = oYnbcUr_smashball();
        Map<String, Object> valuesMap = null;
        if (config != null && config.k6ExqRi_smashball != null && config.k6ExqRi_smashball.AIIZ6h5_smashball != null) {
            valuesMap = config.k6ExqRi_smashball.AIIZ6h5_smashball;
        }
        if (valuesMap != null && valuesMap.containsKey(name)) {
            String value = valuesMap.get(name).toString();
            try {
                if (value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false"))
                    return Boolean.parseBoolean(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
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
        K2HMHa5_smashball.fExoANu_smashball_2.ixsaVel_2 config = oYnbcUr_smashball();
        Map<String, Object> valuesMap = null;
        if (config != null && config.k6ExqRi_smashball != null && config.k6ExqRi_smashball.AIIZ6h5_smashball != null) {
            valuesMap = config.k6ExqRi_smashball.AIIZ6h5_smashball;
        }
        if (valuesMap != null && valuesMap.containsKey(name)) {
            String value = valuesMap.get(name).toString();
            try {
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
        K2HMHa5_smashball.fExoANu_smashball_2.ixsaVel_2 config = oYnbcUr_smashball();
        Map<String, Object> valuesMap = null;
        if (config != null && config.k6ExqRi_smashball != null && config.k6ExqRi_smashball.AIIZ6h5_smashball != null) {
            valuesMap = config.k6ExqRi_smashball.AIIZ6h5_smashball;
        }
        if (valuesMap != null && valuesMap.containsKey(name)) {
            try {
                String value = valuesMap.get(name).toString();
                return value;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + name);
        }
        return defVal;
    }

    public Map<String, Object> getValueMap() {
        if (this.oYnbcUr_smashball() != null && this.oYnbcUr_smashball().k6ExqRi_smashball != null) {
            if (this.oYnbcUr_smashball().k6ExqRi_smashball.siDx82y_smashball != null) {
                return this.oYnbcUr_smashball().k6ExqRi_smashball.siDx82y_smashball;
            }
            if (this.oYnbcUr_smashball().k6ExqRi_smashball.ypYT4NY_smashball != null) {
                return this.oYnbcUr_smashball().k6ExqRi_smashball.ypYT4NY_smashball;
            }
        }
        return null;
    }
}
