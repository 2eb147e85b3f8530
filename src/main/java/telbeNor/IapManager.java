/*
 * Connects the billing library to a socket server that verifies purchases, and passes product
 * prices and purchase lists on to CallbackRelay. register makes this object BillingFacade's
 * callback and an EventBus listener; all later work arrives through those callbacks and events. A
 * session-state event reloads product config into BillingFacade, queries purchases and resends
 * in-app requests that the server has not yet answered. Two sets of data outlive the process
 * through AppUtils files: order ids already sent for consumption ("consumed_orders") and
 * unanswered in-app requests ("pending_orders"). The pending requests are written on pause and
 * read back on resume. register must run before any billing callback or bus event can reach this
 * instance.
 */
package telbeNor;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import cytaLia.Tracker;

import com.appsflyer.AppGlobals;
import com.appsflyer.AppLog;
import com.appsflyer.ProductInfo;
import com.appsflyer.GsonHolder;
import com.appsflyer.SubscriptionInfo;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import selveLin.BillingFacade;

import norneVo.SubscriptionModel;
import norneVo.IapModel;

import org.json.JSONException;
import org.json.JSONObject;

public class IapManager implements HAUnwdg_smashball.EventListener, selveLin.PurchaseCallback {


    /**
     * Empty until the static block below assigns the decoded value.
     */
    private static String TAG = "";
    private static IapManager instance;
    /**
     * Replaced only by refreshConfigData, and only when the whole config chain is non-null.
     * onInitComplete reads it, and reports nothing while it is null.
     */
    public K2HMHa5_smashball.ConfigModels.Products configData;

    /**
     * Keyed by the purchase's orderId. sendPendingRequest adds entries, and an S2C_iap reply with
     * code 200 or -1 removes them. Entries still here are resent by retryPendingRequests. The map
     * is emptied after it is saved on pause.
     */
    private Map<String,  IapModel> pendingRequests = new HashMap<>();


    static {
        TAG = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
    }


    /**
     * Subscription entries kept by checkRecentPurchase. Entries whose scaled PUsHcxs_smashball
     * falls below the reference value are pruned in cleanExpiredPurchases.
     */
    private final List<K2HMHa5_smashball.tortedor_2.lanvoNor_2> recentPurchases = new LinkedList<>();

    /**
     * Creates the shared instance on the first call and returns that same object on later calls.
     */
    public static IapManager getInstance() {
        if (instance == null) {
            instance = new IapManager();
        }
        return instance;
    }

    public IapManager() {
    }

    /**
     * 发送iap消耗项到服务端
     */
    public void consumeBillingIapPurchase(final String orderId) {
        // An order already in the stored set is not sent again. The id is recorded only when
        // sendMessage reports success, so a failed send is tried again on the next call for that
        // order.
        final HashSet<String> consumedSet = loadConsumedSet();
        if (consumedSet.contains(orderId)) {
            return;
        }
        norneVo.ConsumeModel request = new norneVo.ConsumeModel();
        request.data.orderId = orderId;
        boolean send = solveBex.SocketManager.getInstance().sendMessage(request);
        if (send) {
            consumedSet.add(orderId);
            saveConsumedSet(consumedSet);
        }
    }

    /**
     * Never returns null: a missing, empty or unparseable "consumed_orders" file yields a new
     * empty set, and so does a parse that produces null.
     */
    private HashSet<String> loadConsumedSet() {
        try {
            String savedSet = RendaLix.AppUtils.loadFile(
                    AppGlobals.getContext(),
                    "consumed_orders",
                    true);
            Type type = new com.google.gson.reflect.TypeToken<Set<String>>() {
            }.getType();
            HashSet<String> set = GsonHolder.gson().fromJson(savedSet, type);
            if (set == null) {
                return new HashSet<>();
            }

            return set;
        } catch (Exception e) {
            return new HashSet<>();
        }

    }

    /**
     * Returns false when the write throws. The callers in this class ignore the result.
     */
    private boolean saveConsumedSet(HashSet<String> consumedSet) {
        try {
            RendaLix.AppUtils.saveFile(AppGlobals.getContext(),
                    "consumed_orders",
                    GsonHolder.gson().toJson(consumedSet),
                    true);
            return true;
        } catch (Exception e) {
        }
        return false;
    }


    public void init() {

    }

    /**
     * BillingFacade gets this object as its PurchaseCallback, and the three subscribed event types
     * are routed in onEvent.
     */
    public void register(Activity activity) {
        BillingFacade.init(activity,this);
        HAUnwdg_smashball.EventBus.getInstance().subscribe(this, HAUnwdg_smashball.EventType.TRCR4Al_smashball);
        HAUnwdg_smashball.EventBus.getInstance().subscribe(this, HAUnwdg_smashball.EventType.zKIN3ZB_smashball);
        HAUnwdg_smashball.EventBus.getInstance().subscribe(this, HAUnwdg_smashball.EventType.hKOnubO_smashball);
    }

    /**
     * The purchase is compared after PUsHcxs_smashball is scaled by 1000. If it is at or above the
     * reference value, the purchase is moved to the end of recentPurchases. Removing before adding
     * keeps at most one equal element in the list. Otherwise the purchase is only logged.
     */
    private void checkRecentPurchase(K2HMHa5_smashball.tortedor_2.lanvoNor_2 recentPurchase) {
        // The 1000L literal forces long arithmetic. For example, 2,000,000,000 becomes
        // 2,000,000,000,000 instead of wrapping as an int product could.
        if (recentPurchase.PUsHcxs_smashball * 1000L >= bW8hn8r_smashball_2.i5fR136_smashball().ogmABZO_smashball()) {
            recentPurchases.remove(recentPurchase);
            recentPurchases.add(recentPurchase);
            AppLog.d(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")
                    + recentPurchase.id);
        } else {
            AppLog.d(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")
                    + recentPurchase.id);
        }
    }

    @Override
    public void onSubscriptionSuccess(String purchaseData) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));

        try {
            JSONObject receiveJSON = new JSONObject(purchaseData);
            // getString throws if productId is absent. The catch below then ends the method
            // without sending anything.
            String purchaseId = receiveJSON.getString("productId");
            List<K2HMHa5_smashball.tortedor_2.lanvoNor_2> purchases = null;
            if (mineVio.ServerSwitch.getInstance().EaItXfS_smashball != null && mineVio.ServerSwitch.getInstance().EaItXfS_smashball.v4PfDV4_smashball != null) {
                purchases = mineVio.ServerSwitch.getInstance().EaItXfS_smashball.v4PfDV4_smashball;
            }
            // Decision table. An empty or absent server list sends. No entry with this productId
            // sends. A match whose PUsHcxs_smashball times 1000 is below the reference value also
            // sends. Only a match at or above that value is kept locally instead of sent.
            if (purchases != null && purchases.size() != 0) {
                K2HMHa5_smashball.tortedor_2.lanvoNor_2 recentPurchases = findRecentPurchase(purchaseId);
                if (recentPurchases == null) { // 没有订阅，走回调
                    Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
                    handleSubscriptionJson(receiveJSON);
                } else if (recentPurchases.PUsHcxs_smashball * 1000L < bW8hn8r_smashball_2.i5fR136_smashball().ogmABZO_smashball()) {
                    Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
                    handleSubscriptionJson(receiveJSON);
                } else {// 在正在订阅中的就不走回调
                    Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
                    checkRecentPurchase(recentPurchases);
                }
            } else {
                Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
                handleSubscriptionJson(receiveJSON);
            }
            // Logs true when the server purchase list is null or empty, which is the case where
            // the subscription was sent unconditionally.
            AppLog.d(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + (((purchases != null && purchases.size() != 0) ? false : true)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送iap数据到服务端
     */
    @Override
    public void onPurchaseSuccess(String purchaseJson, String signature) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        sendPendingRequest(purchaseJson, signature);
    }


    @Override
    public void onInitComplete() {

        String price = "";

        List<ProductInfo> skuList;
        // The field is read once, so both loops below work from the same config object.
        K2HMHa5_smashball.ConfigModels.Products configData = this.configData;
        if (configData != null) {
            if (configData.inapp != null) {
                skuList = new LinkedList<>();
                for (K2HMHa5_smashball.ConfigModels.Product product : configData.inapp) {
                    price = BillingFacade.getPrice(product.sku);
                    // SKUs for which BillingFacade has no price are left out. If every price is
                    // missing, an empty list is still reported.
                    if (TextUtils.isEmpty(price)) {
                        continue;
                    }
                    ProductInfo detail = new ProductInfo();
                    detail.id = product.sku;
                    detail.price = price;
                    detail.originalPrice = BillingFacade.getOriginalPrice(product.sku);
                    detail.type = "inapp";
                    skuList.add(detail);
                }
                // Reported only when the inapp list exists; the subs list below is handled the
                // same way on its own.
                garviTix.CallbackRelay.getInstance().onInAppProducts(skuList);
            }

            if (configData.subs != null) {
                skuList = new LinkedList<>();
                for (K2HMHa5_smashball.ConfigModels.Product product : configData.subs) {
                    price = BillingFacade.getPrice(product.sku);
                    if (TextUtils.isEmpty(price)) {
                        continue;
                    }
                    ProductInfo detail = new ProductInfo();
                    detail.id = product.sku;
                    detail.price = price;
                    detail.originalPrice = BillingFacade.getOriginalPrice(product.sku);
                    detail.type = "subs";
                    skuList.add(detail);
                }
                garviTix.CallbackRelay.getInstance().onSubscriptionProducts(skuList);
            }
        }
    }

    /**
     * Only state IcEWiCm_smashball triggers a refresh; every other state is ignored.
     */
    private void handleEvent(solveBex.SessionManager.State event) {
        switch (event) {
            case IcEWiCm_smashball -> refreshConfigData();
        }
    }

    /**
     * Loads product SKUs into BillingFacade, then queries purchases and resends pending in-app
     * requests.
     */
    private void refreshConfigData() {
        K2HMHa5_smashball.ConfigModels.SavedConfig config = mineVio.ConfigManager.getInstance().getConfig();
        K2HMHa5_smashball.ConfigModels.Products moneyConfig = null;
        // When any link in the chain is null, configData keeps its previous value and no SKUs are
        // registered.
        if (config != null && config.config != null && config.config.products != null) {
            moneyConfig = config.config.products;
            configData = moneyConfig;
        }

        if (moneyConfig != null) {          // config接口加载完成，初始化
            String[] subscriptionProductIds = null;
            int i;
            String[] inProductIds = null;
            // A missing subs or inapp list leaves its array null, and addSkus receives that null.
            if (moneyConfig.subs != null) {
                subscriptionProductIds = new String[moneyConfig.subs.size()];
                for (i = 0; i < moneyConfig.subs.size(); i++) {
                    subscriptionProductIds[i] = moneyConfig.subs.get(i).sku;
                }
            }
            if (moneyConfig.inapp != null) {
                inProductIds = new String[moneyConfig.inapp.size()];
                for (i = 0; i < moneyConfig.inapp.size(); i++) {
                    inProductIds[i] = moneyConfig.inapp.get(i).sku;
                }
            }
            // The user's uid is set as the payload before the SKUs are added.
            BillingFacade.setPayload(mineVio.UserSession.getInstance().getUserInfo().uid);
            BillingFacade.addSkus(inProductIds,subscriptionProductIds);
        }
        // These two steps run even when no product config was loaded.
        BillingFacade.queryPurchases();
        retryPendingRequests();
    }

    /**
     * Builds the subscription message from the purchase JSON. Missing fields become empty strings,
     * so all four fields are always set.
     */
    private void handleSubscriptionJson(JSONObject jsonObject) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        // Counted before sending; the "sent" counter below rises only when sendMessage returns
        // true.
        Tracker.logCount("subscription_request", 1, true);
        SubscriptionModel request = new SubscriptionModel();
        request.data.orderId = jsonObject.optString("orderId", "");
        request.data.packageName = jsonObject.optString("packageName", "");
        request.data.productId = jsonObject.optString("productId", "");
        request.data.purchaseToken = jsonObject.optString("purchaseToken", "");
        boolean send = solveBex.SocketManager.getInstance().sendMessage(request);
        if (send) {
            Tracker.logCount("subscription_request_sent", 1, true);
        }
    }


    /**
     * Builds an IapModel from the raw purchase JSON and signature, records it under its orderId,
     * and sends it.
     */
    private void sendPendingRequest(String purchaseJson, String signature) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        Tracker.logCount("iap_request", 1, true);
        IapModel request = new IapModel();
        request.data.purchase = purchaseJson;
        request.data.signature = signature;
        request.data.packageName = AppGlobals.getContext().getPackageName();
        try {
            // The request is stored before it is sent, so a failed send stays pending until the
            // server confirms it. An unparseable purchase, or one with an empty orderId, is still
            // sent but not tracked. A repeated orderId replaces the earlier entry.
            JSONObject skuSJonObject = new JSONObject(request.data.purchase);
            String orderId = skuSJonObject.optString("orderId", "");
            if(!TextUtils.isEmpty(orderId)) {
                pendingRequests.put(orderId, request);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        boolean send = solveBex.SocketManager.getInstance().sendMessage(request);
        if (send) {
            Tracker.logCount("iap_request_sent", 1, true);
        }
    }

    /**
     * Returns the first server purchase whose id equals productId, or null. TextUtils.equals also
     * treats two null ids as equal.
     */
    K2HMHa5_smashball.tortedor_2.lanvoNor_2 findRecentPurchase(String productId) {
        List<K2HMHa5_smashball.tortedor_2.lanvoNor_2> purchases = null;
        if (mineVio.ServerSwitch.getInstance().EaItXfS_smashball != null && mineVio.ServerSwitch.getInstance().EaItXfS_smashball.v4PfDV4_smashball != null) {
            purchases = mineVio.ServerSwitch.getInstance().EaItXfS_smashball.v4PfDV4_smashball;
        }
        if (purchases == null || purchases.size() == 0) {
            return null;
        }
        for (K2HMHa5_smashball.tortedor_2.lanvoNor_2 purchase : purchases) {
            if (TextUtils.equals(purchase.id, productId)) {
                return purchase;
            }
        }
        return null;
    }


    @Override
    public void onEvent(HAUnwdg_smashball.EventType type, Object data) {
        switch (type) {
            case TRCR4Al_smashball:  // iap response
                dispatchResponse((YREbalF_smashball.IncomingMessage) data);
                break;
            case zKIN3ZB_smashball:
                handleEvent((solveBex.SessionManager.State) data);
                break;
            case hKOnubO_smashball:  // refresh purchases
                processRecentPurchases();
                break;
        }
    }

    /**
     * Splits the server purchase list into subscriptions and undelivered in-app purchases, trims
     * the consumed-order cache, and reports both lists. A null list does nothing. An empty list
     * empties the consumed set and reports two empty lists.
     */
    private void processRecentPurchases() {
        List<K2HMHa5_smashball.tortedor_2.lanvoNor_2> purchases = null;
        if (mineVio.ServerSwitch.getInstance().EaItXfS_smashball != null && mineVio.ServerSwitch.getInstance().EaItXfS_smashball.v4PfDV4_smashball != null) {
            purchases = mineVio.ServerSwitch.getInstance().EaItXfS_smashball.v4PfDV4_smashball;
        }
        if (purchases != null) {
            if (RendaLix.DebugLog.getDebug()) {
                Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + GsonHolder.gson().toJson(purchases));
            }
            List<SubscriptionInfo> recentPurchases = new LinkedList<>();
            List<com.appsflyer.PendingPurchase> pendingIapList = new LinkedList<>();
            final HashSet<String> consumedSet = loadConsumedSet();
            Set<String> set=new HashSet<>();
            for (K2HMHa5_smashball.tortedor_2.lanvoNor_2 purchase : purchases) {
                // BillingFacade.VnOHaXy_smashball(id) chooses the branch: true is handled as a
                // subscription, false as an in-app purchase.
                if (BillingFacade.VnOHaXy_smashball(purchase.id)) { // 处理订阅
                    SubscriptionInfo recentPurchase = new SubscriptionInfo();
                    recentPurchase.id = purchase.id;
                    // expireTime is PUsHcxs_smashball scaled by 1000, matching the comparisons in
                    // checkRecentPurchase and cleanExpiredPurchases.
                    recentPurchase.expireTime = purchase.PUsHcxs_smashball * 1000L;
                    recentPurchases.add(recentPurchase);
                    checkRecentPurchase(purchase);
                } else { // 处理内购
                    // The order id is recorded before the consumed check, so consumed orders that
                    // the server still lists survive the trim below.
                    set.add(purchase.Mesltwn_smashball);
                    if(consumedSet.contains(purchase.Mesltwn_smashball)) {
                        continue;
                    }
                    com.appsflyer.PendingPurchase recentPurchase = new com.appsflyer.PendingPurchase();
                    recentPurchase.id = purchase.id;
                    recentPurchase.orderId = purchase.Mesltwn_smashball;
                    pendingIapList.add(recentPurchase);
                }
            }
            // 清理缓存订单列表
            Iterator<String> iterator = consumedSet.iterator();
            // Keeps only consumed ids that the server still lists. For example, consumed {A,B} and
            // server in-app orders {B,C} save {B} and report C as pending.
            while (iterator.hasNext()) {
                String orderId = iterator.next();
                if (!set.contains(orderId)) {
                    iterator.remove(); // 使用迭代器删除
                }
            }
            // 最新的订单列表存储到缓存
            saveConsumedSet(consumedSet);

            Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            // 先发送历史内购待发起回调，再发送当前订阅列表
            garviTix.CallbackRelay.getInstance().onPurchasesToDeliver(pendingIapList);
            garviTix.CallbackRelay.getInstance().onSubscriptions(recentPurchases);
        }
    }

    /**
     * Dispatches a server message by its type string; types not listed here are ignored.
     */
    private void dispatchResponse(YREbalF_smashball.IncomingMessage response) {
        String type = response.type;
        if (type.equals("S2C_consume")) {
            checkResponseHas(response);
        } else if (type.equals("S2C_subscription")) {
            handleSubscriptionResponse(response);
        } else if (type.equals("S2C_expire")) {
            cleanExpiredPurchases(response.raw);
        } else if (type.equals("S2C_iap")) {
            handleIapResponse(response);
        }
    }

    // 只解析响应并检查字段，结果不做处理
    private void checkResponseHas(YREbalF_smashball.IncomingMessage response) {
        try {
            new JSONObject(response.raw).has(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        } catch (JSONException e) {

        }
    }

    /**
     * Code 0 counts as verified. Other codes and "error" messages are only logged, and parse
     * errors are swallowed.
     */
    private void handleSubscriptionResponse(YREbalF_smashball.IncomingMessage response) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        try {
            JSONObject json = new JSONObject(response.raw);
            if (json.has("data")) {
                JSONObject dataObject = json.getJSONObject("data");
                if (dataObject.has("code")) {
                    int errCode = dataObject.getInt("code");
                    Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + errCode);
                    if (errCode == 0) {
                        Tracker.logCount("subscription_verified", 1, true);
                    }
                }
            } else if (json.has("error")) {
                String msg = json.getString("error");
                Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + msg);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Codes 200 and -1 both drop the orderId from pendingRequests, so the request is not resent.
     * Only 200 counts as verified. Any other code keeps the entry for the next retry.
     */
    private void handleIapResponse(YREbalF_smashball.IncomingMessage response) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        try {
            JSONObject json = new JSONObject(response.raw);
            if (json.has("data")) {
                JSONObject dataObject = json.getJSONObject("data");
                if (dataObject.has("code")) {
                    int errCode = dataObject.getInt("code");
                    if (errCode == 200) {
                        Tracker.logCount("iap_verified", 1, true);
                        String orderId = dataObject.optString("orderId", "");
                        if (!TextUtils.isEmpty(orderId)) {
                            Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + errCode);
                            pendingRequests.remove(orderId);
                        }
                    } else if (errCode == -1) {
                        String orderId = dataObject.optString("orderId", "");
                        if (!TextUtils.isEmpty(orderId)) {
                            Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + errCode);
                            pendingRequests.remove(orderId);
                        }
                    } else {
                        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + errCode);
                    }
                }
            } else if (json.has("error")) {
                String msg = json.getString("error");
                Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + msg);
            }
        } catch (Exception e) {
        }
    }


    public boolean isBillingInitSuccess() {
        return BillingFacade.isBillingInitSuccess();
    }


    /**
     * Merges the saved requests into the map. Saved entries replace in-memory entries that have
     * the same orderId.
     */
    public void onResume(Activity activity) {
        loadPendingRequests();
    }

    /**
     * Saves the pending requests and, if the write succeeds, empties the map.
     */
    public void onPause(Activity activity) {
        savePendingRequests();
    }

    @Override
    public void onResultCode(int result) {
    }

    /**
     * 将pending的iap发起请求
     */
    private void retryPendingRequests() {
        if (pendingRequests != null && !pendingRequests.isEmpty()) {
            // The loop runs over a copy because sendPendingRequest puts into pendingRequests
            // during the loop, which would break a live iterator. Each entry is removed first and
            // then re-added by sendPendingRequest under its parsed orderId.
            Map<String, IapModel> map = new HashMap<>(pendingRequests);
            for (Iterator<Map.Entry<String, IapModel>> iterator = map.entrySet().iterator(); iterator.hasNext(); ) {
                Map.Entry<String, IapModel> entry = iterator.next();
                String orderId = entry.getKey();
                pendingRequests.remove(orderId);
                IapModel request = entry.getValue();
                Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
                sendPendingRequest(request.data.purchase, request.data.signature);
                // Removes the entry from the copy only; pendingRequests was updated above.
                iterator.remove();
            }
        }
    }

    /**
     * An empty or unparseable file leaves pendingRequests unchanged.
     */
    private void loadPendingRequests() {
        try {
            String savedMap = RendaLix.AppUtils.loadFile(
                    AppGlobals.getContext(),
                    "pending_orders",
                    true);
            if (!TextUtils.isEmpty(savedMap)) {
                Type type = new com.google.gson.reflect.TypeToken<HashMap<String, IapModel>>() {
                }.getType();
                HashMap<String, IapModel> map = GsonHolder.gson().fromJson(savedMap, type);
                if (map != null && !map.isEmpty()) {
                    pendingRequests.putAll(map);
                }
            }
        } catch (Exception e) {
        }

    }

    /**
     * Gson turns an empty map into "{}", so a non-empty map is never required: the file is always
     * overwritten. If saveFile throws, the map is not cleared and its entries stay in memory.
     */
    private void savePendingRequests() {
        try {
            if (pendingRequests != null) {
                String mapJson = GsonHolder.gson().toJson(pendingRequests);
                if (!TextUtils.isEmpty(mapJson)) {
                    RendaLix.AppUtils.saveFile(AppGlobals.getContext(),
                            "pending_orders",
                            mapJson,
                            true);
                    pendingRequests.clear();
                }
            }
        } catch (Exception e) {
        }
    }

    // 清除过期订阅
    private void cleanExpiredPurchases(String response){
        try {
            JSONObject root = new JSONObject(response);
            // A reply containing "error" stops here. A reply that is not valid JSON still goes on
            // to the pruning below.
            if(root.has("error")) {
                return;
            }
        } catch (JSONException ignored) {

        }

        boolean isRemoved = false;
        for(Iterator<K2HMHa5_smashball.tortedor_2.lanvoNor_2> iterator = recentPurchases.iterator();iterator.hasNext();){
            K2HMHa5_smashball.tortedor_2.lanvoNor_2 recentPurchase = iterator.next();
            if(recentPurchase.PUsHcxs_smashball * 1000L < bW8hn8r_smashball_2.i5fR136_smashball().ogmABZO_smashball() ){
                iterator.remove();
                isRemoved = true;
            }
        }
        if(isRemoved){
            // 订阅时长变化通知到web
            BillingFacade.queryPurchases();
        }
    }


}
