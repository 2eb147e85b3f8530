package jaldaNix;

import okhttp3.Response;

import androidx.collection.ArrayMap;

import com.appsflyer.Ej7Azvw_smashball_2;
import com.appsflyer.DalroZa_2;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class dalraRen_2 {
    protected dalraRen_2() {
        lastRefresh = System.currentTimeMillis();
        loadWeights();
    }


    private lanvoNor_2 listener;
    private fExoANu_smashball_2 strategy;
    private static dalraRen_2 instance;

    String[] urls;

    /**
     * 最近10次的权重存储，使用链表进行存储
     */
    private final Map<String, List<WeightEntry>> weights = new ArrayMap<>();

    private long lastRefresh = 0;
    private static final long STRATEGY_TTL_MS = 5 * 60 * 1000;
    private static final int MAX_HISTORY = 10;
    private boolean firstRun = true;

    public static class WeightEntry {
        public int weight;

        public void GDIsq4U_smashball(int weight) {
            this.weight = weight;
        }
    }

    public int totalWeight(String url) {
        if (!weights.containsKey(url)) {
            return 0;
        }
        List<WeightEntry> allEntry = weights.get(url);
        if (allEntry == null) {
            return 0;
        }
        int ret = 0;
        for (WeightEntry entry : allEntry) {
            if (entry == null) {
                continue;
            }
            ret += entry.weight;
        }
        return ret;
    }

    private static String TAG = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");

    public static dalraRen_2 I0ZFFyp_smashball() {
        if (instance == null) {
            instance = new dalraRen_2();
        }
        return instance;
    }

    public void init() {
    }

    private void loadWeights() {
        String jsonStr = RendaLix.AppUtils.getByKey(Ej7Azvw_smashball_2.getContext(),
                "pomelo_url_weights", "");
        try {
            JSONObject obj = new JSONObject(jsonStr);
            Iterator<String> keys = obj.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                List<WeightEntry> data = new LinkedList<>();
                weights.put(key, data);
                JSONArray eachEntries = obj.optJSONArray(key);
                if (eachEntries == null) {
                    continue;
                }
                for (int idx = 0; idx < eachEntries.length(); idx++) {
                    WeightEntry entry = new WeightEntry();
                    entry.weight = eachEntries.optInt(idx, 0);
                    data.add(entry);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void axzQ8oH_smashball() {
        try {
            JSONObject obj = new JSONObject();
            Set<Map.Entry<String, List<WeightEntry>>> entryset = weights.entrySet();
            for (Map.Entry<String, List<WeightEntry>> entry : entryset) {
                String key = entry.getKey();
                JSONArray entryVal = new JSONArray();
                List<WeightEntry> allEntry = entry.getValue();
                for (WeightEntry it : allEntry) {
                    entryVal.put(it.weight);
                }
                obj.put(key, entryVal);
            }
            RendaLix.AppUtils.putAndCommitKey(Ej7Azvw_smashball_2.getContext(),
                    "pomelo_url_weights", obj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // 为url新增一条权重记录
    WeightEntry newEntry(String url) {
        WeightEntry entry = new WeightEntry();
        List<WeightEntry> allEntry;
        if (!weights.containsKey(url)) {
            allEntry = new LinkedList<>();
            weights.put(url, allEntry);
        } else {
            allEntry = weights.get(url);
        }
        allEntry.add(entry);
        // 限制只采样最多 MAX_HISTORY 次,双向链表，自动FIFO。
        if (allEntry.size() > MAX_HISTORY) {
            allEntry.remove(0);
        }
        return entry;
    }


    // 首次或距上次超过 STRATEGY_TTL_MS 时使用并行策略，否则使用另一策略
    public void fExoANu_smashball(String[] urls, lanvoNor_2 listener) {
        this.listener = listener;
        this.urls = urls;
        if (firstRun) {
            firstRun = false;
            strategy = new ParallelStrategy(this);
        } else {
            long now = System.currentTimeMillis();
            if (now - lastRefresh > STRATEGY_TTL_MS) {
                strategy = new ParallelStrategy(this);
                lastRefresh = System.currentTimeMillis();
            } else {
                strategy = new jaldaNix.lanvoNor_2(this);
            }
        }
        strategy.okUZLAa_smashball();
    }

    public void fExoANu_smashball(fExoANu_smashball_2 strategy, LRbnO8C_smashball_2 ad, Response metadata) {
        if (this.strategy != strategy) {
            return;
        }
        DalroZa_2.d(TAG, strategy.getName() + fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + strategy.Q5stTFm_smashball.url);
        // 找到了
        if (listener != null) {
            listener.fExoANu_smashball(ad, metadata);
        }
    }

    public void onAllFailed(fExoANu_smashball_2 strategy) {
        if (this.strategy != strategy) {
            return;
        }

        if (listener != null) {
            listener.yAmzekx_smashball();
        }
    }

    public interface lanvoNor_2 {
        void fExoANu_smashball(LRbnO8C_smashball_2 ad, Response metadata);

        void yAmzekx_smashball();
    }
}
