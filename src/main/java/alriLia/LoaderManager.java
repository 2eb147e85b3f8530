/*
 * A process-wide singleton that keeps a per-URL history of integer weights, stored as JSON in app
 * storage, and picks which loader races the URLs on each load() call. A URL's score is the sum of
 * its history. Each loader run appends one zero entry per URL through addWeight, sets that entry
 * later and then calls saveWeights. Loaders report back through onLoaded and onAllFailed, which
 * forward only results from the latest load() to its callback.
 */
package alriLia;

import okhttp3.Response;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.appsflyer.AppGlobals;
import com.appsflyer.AppLog;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class LoaderManager {
    private static LoaderManager instance;
    private static String TAG = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
    private BaseLoader loader;
    private Callback callback;
    String[] urls;

    /**
     * Cap on the number of entries that addWeight keeps for each URL.
     */
    static final private int MAX_WEIGHTS_PER_KEY = 10;
    final private Map<String, List<Weight>> weightsByKey = new ArrayMap<>();

    private long lastResetTime = 0;
    /**
     * Five minutes; once this has passed, load() goes back to the parallel loader.
     */
    private static final long RESET_INTERVAL_MS = 5 * 60 * 1000;
    private boolean firstRun = true;

    protected LoaderManager() {
        // The reset clock starts at construction, so the first load(), which is always parallel,
        // does not move it.
        lastResetTime = System.currentTimeMillis();
        loadWeights();
    }

    /**
     * A URL's score is the sum of its stored history, so entries 2, 0 and 1 give 3. An unknown URL
     * scores 0.
     */
    public int getWeight(String url) {
        int sum = 0;

        if (!weightsByKey.containsKey(url)) {
            return sum;
        }

        List<Weight> weights = weightsByKey.get(url);
        if (weights == null) {
            return sum;
        }

        for (Weight weight : weights) {
            if (weight == null) {
                continue;
            }
            sum += weight.weight;
        }

        return sum;
    }

    public static LoaderManager getInstance() {
        if (instance == null) {
            instance = new LoaderManager();
        }

        return instance;
    }

    /**
     * The stored form maps each URL to an array of ints. A non-array value still gets an empty
     * list, and unreadable items load as 0. A parse failure is only printed, and the entries read
     * before it stay in the map.
     */
    private void loadWeights() {
        String content = RendaLix.AppUtils.getByKey(AppGlobals.getContext(),
                "socket_url_weights", "");
        try {
            if (TextUtils.isEmpty(content)) {
                return;
            }
            JSONObject json = new JSONObject(content);

            Iterator<String> it = json.keys();
            while (it.hasNext()) {
                String url = it.next();
                List<Weight> weights = new LinkedList<>();
                weightsByKey.put(url, weights);
                JSONArray arr = json.optJSONArray(url);
                if (arr == null) {
                    continue;
                }

                for (int i = 0; i < arr.length(); i++) {
                    int w = arr.optInt(i, 0);
                    Weight weight = new Weight();
                    weight.weight = w;
                    weights.add(weight);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void saveWeights() {
        try {
            JSONObject root = new JSONObject();

            for (Map.Entry<String, List<Weight>> entry : weightsByKey.entrySet()) {
                String url = entry.getKey();
                JSONArray array = new JSONArray();

                List<Weight> weights = entry.getValue();
                for (Weight weight : weights) {
                    array.put(weight.weight);
                }

                root.put(url, array);
            }

            RendaLix.AppUtils.putAndCommitKey(AppGlobals.getContext(),
                    "socket_url_weights", root.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends a new weight of 0 and returns it so a loader can set it later. When the list exceeds
     * 10, only the single oldest entry is dropped, so a loaded list longer than that does not
     * shrink to 10 in one call.
     */
    Weight addWeight(String url) {
        Weight result = new Weight();
        List<Weight> weights;

        if (!weightsByKey.containsKey(url)) {
            weights = new LinkedList<>();
            weightsByKey.put(url, weights);
        } else {
            weights = weightsByKey.get(url);
        }

        weights.add(result);

        if (weights.size() > MAX_WEIGHTS_PER_KEY) {
            weights.remove(0);
        }

        return result;
    }

    public void init() {
    }

    public void load(String[] urls, Callback callback) {
        this.callback = callback;
        this.urls = urls;
        // Race all sources on the first run and after the reset interval; otherwise start them one by one
        if (this.firstRun) {
            this.firstRun = false;
            this.loader = new ParallelLoader(this);
        } else {
            // For example, with the manager constructed at 0, a load at 4 minutes uses the
            // staggered loader. A load at 6 minutes races in parallel and moves the reset time to
            // 6 minutes.
            long currentTime = System.currentTimeMillis();
            long diff = currentTime - lastResetTime;

            if (diff > RESET_INTERVAL_MS) {
                this.loader = new ParallelLoader(this);
                this.lastResetTime = System.currentTimeMillis();
            } else {
                this.loader = new StaggeredLoader(this);
            }
        }
        this.loader.start();
    }

    public void onLoaded(BaseLoader loader, RacedSocket socket, Response response) {
        // A newer load() replaces the current loader, so results from an older loader are dropped
        // here.
        if (this.loader != loader) {
            return;
        }
        AppLog.d(TAG, loader.getName() + fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + loader.winner.url);

        if (this.callback != null) {
            this.callback.onConnected(socket, response);
        }
    }

    public void onAllFailed(BaseLoader loader) {
        if (this.loader != loader) {
            return;
        }

        if (this.callback != null) {
            this.callback.onAllFailed();
        }
    }

    public interface Callback {
        void onConnected(RacedSocket socket, Response response);
        void onAllFailed();
    }

    public static class Weight {
        public int weight;

        public void setWeight(int weight) {
            this.weight = weight;
        }
    }
}
