/*
 * Runs a connection race over a set of URLs and hands the outcome to one Callback, while keeping a
 * short weight history per URL in key-value storage. The constructor reloads that history from
 * stored JSON, and saveWeights writes the whole map back. load picks a RaceStrategy and starts it,
 * and the strategy reports back through onLoaded or onAllFailed. Each of those two calls is passed
 * to the listener only when it comes from the strategy that load most recently installed.
 */
package jaldaNix;

import okhttp3.Response;

import androidx.collection.ArrayMap;

import com.appsflyer.AppGlobals;
import com.appsflyer.AppLog;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoaderManager {
    protected LoaderManager() {
        // The TTL clock starts at construction, so a second load within five minutes of creating
        // the manager takes the staggered path.
        lastRefresh = System.currentTimeMillis();
        loadWeights();
    }


    private Callback listener;
    private RaceStrategy strategy;
    private static LoaderManager instance;

    String[] urls;

    /**
     * 最近10次的权重存储，使用链表进行存储
     */
    private final Map<String, List<WeightEntry>> weights = new ArrayMap<>();

    /**
     * Moved forward only when a non-first load picks the parallel strategy; the first load leaves
     * it unchanged.
     */
    private long lastRefresh = 0;
    /**
     * 5 * 60 * 1000 = 300000 ms.
     */
    private static final long STRATEGY_TTL_MS = 5 * 60 * 1000;
    private static final int MAX_HISTORY = 10;
    /**
     * Makes the very first load use the parallel strategy whatever the elapsed time.
     */
    private boolean firstRun = true;

    public static class WeightEntry {
        public int weight;

        public void setWeight(int weight) {
            this.weight = weight;
        }
    }

    /**
     * Sums the weights stored for url, skipping null entries, and returns 0 when the url is
     * unknown or mapped to null; for a history of [3, 0, 2] the result is 5.
     */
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

    /**
     * Creates the instance lazily on the first call, and that construction reads the stored
     * weights.
     */
    public static LoaderManager getInstance() {
        if (instance == null) {
            instance = new LoaderManager();
        }
        return instance;
    }

    public void init() {
    }

    /**
     * Reads a JSON object that maps each url to an array of ints; elements that are not ints
     * become 0, and a parse failure is caught, so the map keeps whatever had been added before the
     * failure.
     */
    private void loadWeights() {
        String jsonStr = RendaLix.AppUtils.getByKey(AppGlobals.getContext(),
                "pomelo_url_weights", "");
        try {
            JSONObject obj = new JSONObject(jsonStr);
            Iterator<String> keys = obj.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                List<WeightEntry> data = new LinkedList<>();
                // The list is registered before the array check, so a key whose value is not an
                // array still gets an empty history.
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

    /**
     * Writes each url's weights as a JSON array, oldest first, replacing the whole stored value
     * under the same key that loadWeights reads.
     */
    public void saveWeights() {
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
            RendaLix.AppUtils.putAndCommitKey(AppGlobals.getContext(),
                    "pomelo_url_weights", obj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // 为url新增一条权重记录
    WeightEntry newEntry(String url) {
        // The new entry starts at weight 0 and is appended, so it is the newest sample until a
        // strategy sets its weight.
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
            // With 10 entries stored, an 11th add makes the size 11, and removing index 0 drops
            // the oldest to bring it back to 10.
            allEntry.remove(0);
        }
        return entry;
    }


    // 首次或距上次超过 STRATEGY_TTL_MS 时使用并行策略，否则使用另一策略
    public void load(String[] urls, Callback listener) {
        // Each call replaces the listener, the urls and the strategy, so results from any earlier
        // strategy are dropped by the identity checks below.
        this.listener = listener;
        this.urls = urls;
        if (firstRun) {
            firstRun = false;
            strategy = new ParallelStrategy(this);
        } else {
            long now = System.currentTimeMillis();
            // The parallel strategy is chosen again only when more than 300000 ms have passed
            // since lastRefresh, for example 300001 ms.
            if (now - lastRefresh > STRATEGY_TTL_MS) {
                strategy = new ParallelStrategy(this);
                lastRefresh = System.currentTimeMillis();
            } else {
                strategy = new StaggeredStrategy(this);
            }
        }
        strategy.start();
    }

    public void onLoaded(RaceStrategy strategy, RacedSocket socket, Response response) {
        // This filters out a late success from a strategy that a newer load call has replaced.
        if (this.strategy != strategy) {
            return;
        }
        // Logs the strategy name together with the winning slot's url.
        AppLog.d(TAG, strategy.getName() + fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + strategy.winner.url);
        // 找到了
        if (listener != null) {
            listener.onConnected(socket, response);
        }
    }

    public void onAllFailed(RaceStrategy strategy) {
        // Failures from a replaced strategy are ignored in the same way.
        if (this.strategy != strategy) {
            return;
        }

        if (listener != null) {
            listener.onAllFailed();
        }
    }

    public interface Callback {
        void onConnected(RacedSocket socket, Response response);

        void onAllFailed();
    }
}
