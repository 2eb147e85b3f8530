/*
 * Connects the app's store billing layer with a game server for one-time purchases and
 * subscriptions. A session event starts a goods-list query, and the returned catalogue is cached
 * and its SKUs are handed to BillingFacade. That cache later maps SKUs to server item ids when an
 * order is created, and supplies the products whose prices are relayed through CallbackRelay.
 * Billing callbacks send one-time purchases with their signatures to the server and keep each in
 * pendingRequests until the server confirms it, while subscriptions are posted unless a
 * still-valid local record exists. Server pushes deliver paid orders, settle pending verifications
 * and refresh subscription records, and pending verifications and consumed order ids are persisted
 * to files.
 */
package alroLin;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import cytaLia.Tracker;

import bnjOfwh_smashball.LRbnO8C_smashball_2;

import com.appsflyer.AppGlobals;
import com.appsflyer.AppLog;
import com.appsflyer.ProductInfo;
import com.appsflyer.AnalyticsWrapper;
import com.appsflyer.GsonHolder;
import com.appsflyer.SubscriptionInfo;
import com.appsflyer.PendingPurchase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import selveLin.BillingFacade;

import org.json.JSONObject;

/**
 * Acts both as an event-bus listener and as the purchase callback passed to BillingFacade.init, so
 * register must run before any billing or server event can reach it.
 */
public class IapManager implements JSkzsb3_smashball.EventListener,
        selveLin.PurchaseCallback {
    /**
     * Created lazily by getInstance; the constructor is public, so other instances can also be
     * created directly.
     */
    private static IapManager instance;
    private final boolean debug = false;
    /**
     * Verification payloads waiting for server confirmation, keyed by the store orderId.
     * verifyPurchase fills it, and entries are removed on a code 0 reply, on status 3 pushes, at
     * the start of each retry and when the map is saved on pause.
     */
    private final Map<String, bnjOfwh_smashball.dalraRen_2.fExoANu_smashball_2> pendingRequests;
    // 有效订阅商品
    private final List<W5REnpP_smashball.SubscriptionList.Subscription> validItems;
    /**
     * Latest subscription record per SKU from handleOrdersResponse; a later record for the same
     * SKU replaces the earlier one, and processPurchase looks purchases up here by their
     * productId.
     */
    private final Map<String, W5REnpP_smashball.SubscriptionList.Subscription> itemsById;
    /**
     * Goods-list sections from the last successful query; while it is null, findItemId returns -1
     * and onInitComplete relays nothing.
     */
    private bralaNor.GoodsListResponse.Sections cache;
    private static String TAG = "";
    static {
        TAG = fExoANu_smashball.StringDecoder.decode(new byte[] {}, "");
    }

    public IapManager() {
        pendingRequests = new HashMap<String, bnjOfwh_smashball.dalraRen_2.fExoANu_smashball_2>();
        validItems = new LinkedList<W5REnpP_smashball.SubscriptionList.Subscription>();
        itemsById = new HashMap<String, W5REnpP_smashball.SubscriptionList.Subscription>();
    }

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static IapManager getInstance() {
        if (instance == null) {
            instance = new IapManager();
        }
        return instance;
    }

    /**
     * Gives this object to BillingFacade as its callback, then subscribes it to four bus events;
     * onEvent acts on three of them, and zfPLc3P_smashball reaches the default branch.
     */
    public void register(final Activity activity) {
        BillingFacade.init(activity, this);

        JSkzsb3_smashball.EventBus
                .getInstance()
                .subscribe(this,
                        JSkzsb3_smashball.EventType.zfPLc3P_smashball);
        JSkzsb3_smashball.EventBus
                .getInstance()
                .subscribe(this,
                        JSkzsb3_smashball.EventType.IhpN2cZ_smashball);

        JSkzsb3_smashball.EventBus
                .getInstance()
                .subscribe(this,
                        JSkzsb3_smashball.EventType.Xdua6wB_smashball);
        JSkzsb3_smashball.EventBus
                .getInstance()
                .subscribe(this,
                        JSkzsb3_smashball.EventType.HK0QbTE_smashball);
    }

    public void init() {

    }

    public boolean isBillingInitSuccess() {
        return BillingFacade.isBillingInitSuccess();
    }

    /**
     * Merges persisted pending verifications back into memory, undoing the clear that onPause
     * performs.
     */
    public void onResume(Activity activity) {
        loadPendingRequests();
    }

    /**
     * Writes pendingRequests to the pending_requests file and clears the in-memory map, so between
     * a pause and the next resume those entries exist only on disk.
     */
    public void onPause(Activity activity) {
        savePendingRequests();
    }

    /*
     * * 购买商品
     * 
     * @param productId 商品ID
     * 
     * @param extraData 用户透传字段
     */
    public void launchBillingFlow(final String productId,
            final String extraData) {
        // 获取商品类型
        boolean isSubs = BillingFacade.VnOHaXy_smashball(productId);
        // One-time items and subscriptions use different order routes, and BillingFacade decides
        // the type from the productId.
        String url = zenveDor.HandlerNames.USER_IAP_ORDER;
        if (isSubs) {
            url = zenveDor.HandlerNames.USER_SUBSCRIBE_ORDER;
        }

        // Translates the store SKU into the server's item id using the cached goods list; -1 means
        // no list has loaded yet or no SKU matched, and then nothing is sent and no billing flow
        // starts.
        long itemId = findItemId(productId, isSubs);
        if (itemId < 0) {
            Log.e(TAG,
                    fExoANu_smashball.StringDecoder.decode(new byte[] {}, ""));
            return;
        }

        // The order request carries the item id and, only when it is non-empty, the caller's
        // extraData.
        bnjOfwh_smashball.fo07Ibk_smashball_2 content = new bnjOfwh_smashball.fo07Ibk_smashball_2();
        content.qDMorSl_smashball = itemId;
        if (!TextUtils.isEmpty(extraData))
            content.bhSakb6_smashball = extraData;
        // The store billing flow starts only after the server answers with code 0 and non-null
        // data, so a failed, empty or missing order response leaves the purchase unstarted.
        gartaTec.RequestManager
                .getInstance()
                .post(url, content, new beldeTra.ResponseListener() {

                    @Override
                    public void onResponse(
                            klBvDAu_smashball.GameMessage response) {
                        if (!TextUtils.isEmpty(response.body)) {
                            String result = response.body;
                            bralaNor.fo07Ibk_smashball_2 queryInfo = GsonHolder
                                    .gson().fromJson(
                                            result,
                                            bralaNor.fo07Ibk_smashball_2.class);
                            // A non-zero code is logged with the server message and ends the flow
                            // here.
                            if (queryInfo.code != 0) {
                                Log.e(fExoANu_smashball.StringDecoder.decode(
                                        new byte[] {}, ""), queryInfo.message);
                                return;
                            }

                            if (queryInfo.data == null) {
                                // 没有存在的商品
                                return;
                            }
                            // 购买商品
                            BillingFacade.launchBillingFlow(productId);
                        }
                    }
                });
    }

    @Override
    public void onResultCode(int resultCode) {

    }

    /**
     * Sends the consumption acknowledgement for an order id unless that id is already in the
     * persisted consumed set.
     */
    public void consumeBillingIapPurchase(String orderId) {
        consumeItem(orderId, true);
    }

    @Override
    public void onEvent(
            JSkzsb3_smashball.EventType what, Object arg) {
        // Dispatches bus events: server pushes by route, session state changes, and the event that
        // prunes expired subscriptions.
        switch (what) {
            case IhpN2cZ_smashball: {
                klBvDAu_smashball.GameMessage msg = (klBvDAu_smashball.GameMessage) arg;
                // Any exception while parsing a push, including one caused by a null route, is
                // reported with its message instead of propagating back to the bus.
                try {
                    String type = msg.route;
                    // One-time order updates and subscription lists arrive under the same event
                    // type and are told apart only by msg.route.
                    if (type.equals(zenveDor.HandlerNames.NOTIFY_UPDATE_USER_IAP)) {
                        handleOrderUpdate(msg.body);
                    } else if (type.equals(zenveDor.HandlerNames.NOTIFY_UPDATE_USER_SUBSCRIBE)) {
                        this.handleOrdersResponse(msg.body);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    AnalyticsWrapper.reportError(fExoANu_smashball.StringDecoder.decode(new byte[] {}, "")
                            + e.getMessage());
                }
            }
                break;
            case Xdua6wB_smashball:
                // The cast assumes this event always carries a SessionManager.State.
                handleAction((SelraNo.SessionManager.State) arg);
                break;
            case HK0QbTE_smashball:
                removeExpiredItems();
                break;
            default:
                break;
        }
    }

    /**
     * Linear search over the cached iap or subscribe list for the first entry whose product SKU
     * equals sku, skipping entries without product info. For sku "a" with items [{id 5, sku "b"},
     * {id 7, sku "a"}] the result is 7.
     */
    private long findItemId(String sku, boolean isSubscription) {
        if (cache == null) {
            return -1;
        }

        List<bralaNor.GoodsListResponse.StoreItem> items = cache.iap;
        if (isSubscription) {
            items = cache.subscribe;
        }

        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                bralaNor.GoodsListResponse.StoreItem item = items
                        .get(i);
                if (item.product != null) {
                    if (TextUtils.equals(item.product.sku,
                            sku)) {
                        return item.id;
                    }
                }
            }
        }

        return -1;

    }

    /**
     * When ignoreConsumed is true, the call does nothing for ids already acknowledged. The id must
     * parse as a non-negative long: "123" is sent as 123, while "abc" or "-4" is logged and
     * dropped. The id is stored in the consumed set before the request is posted, so an
     * acknowledgement that later fails still counts as consumed.
     */
    private void consumeItem(String id, boolean ignoreConsumed) {
        HashSet<String> ids = loadConsumedIds();
        if (ignoreConsumed) {
            if (ids.contains(id)) { // 已经消耗过啦
                return;
            }
        }
        // -1 stays as the value when parsing fails, and the check below treats it as invalid.
        long realId = -1;
        try {
            realId = Long.parseLong(id);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (realId < 0) {
            Log.e(TAG,
                    fExoANu_smashball.StringDecoder.decode(new byte[] {}, ""));
            return;
        }

        // Recording the id here also makes handleOrderUpdate skip any later status 1 order whose
        // id text matches.
        ids.add(id);
        saveConsumedIds(ids);

        LRbnO8C_smashball_2 content = new LRbnO8C_smashball_2();
        content.id = realId;
        // The acknowledgement response is only checked and logged; neither success nor failure
        // changes local state.
        gartaTec.RequestManager
                .getInstance()
                .post(zenveDor.HandlerNames.USER_IAP_NOTIFY_ACK, content, new beldeTra.ResponseListener() {

                    @Override
                    public void onResponse(
                            klBvDAu_smashball.GameMessage response) {
                        if (!TextUtils.isEmpty(response.body)) {
                            String result = response.body;
                            bralaNor.LRbnO8C_smashball_2 queryData = GsonHolder
                                    .gson()
                                    .fromJson(
                                            result,
                                            bralaNor.LRbnO8C_smashball_2.class);
                            if (queryData.code != 0) {
                                Log.e(fExoANu_smashball.StringDecoder.decode(
                                        new byte[] {}, ""), queryData.message);
                                return;
                            }
                        }
                    }
                });
    }

    /**
     * Reads the JSON set of acknowledged order ids from the consumed_ids file; a missing file, a
     * null parse result or any exception yields an empty set, so callers never get null.
     */
    private HashSet<String> loadConsumedIds() {
        HashSet<String> ids;
        try {
            String idsStr = RendaLix.AppUtils
                    .loadFile(AppGlobals.getContext(),
                            "consumed_ids", true);

            com.google.gson.reflect.TypeToken<Set<String>> token = new com.google.gson.reflect.TypeToken<Set<String>>() {
            };
            ids = GsonHolder.gson().fromJson(
                    idsStr, token.getType());
            if (ids == null) {
                ids = new HashSet<String>();
            }
        } catch (Exception e) {
            ids = new HashSet<String>();
        }
        return ids;
    }

    /**
     * Overwrites the whole file with the current set; any write failure is swallowed silently.
     */
    private void saveConsumedIds(HashSet<String> ids) {
        try {
            String value = GsonHolder.gson().toJson(
                    ids);
            RendaLix.AppUtils.saveFile(
                    AppGlobals.getContext(),
                    "consumed_ids", value, true);
        } catch (Exception e) {
        }
    }

    /**
     * Only the y3P90Qq_smashball session state starts the goods-list query; every other state is
     * ignored.
     */
    private void handleAction(
            SelraNo.SessionManager.State what) {
        if (what == SelraNo.SessionManager.State.y3P90Qq_smashball) {
            queryPurchases();
        }
    }

    /**
     * Requests the server goods list for the two sections iap and subscribe; a response with an
     * empty body is dropped.
     */
    private void queryPurchases() {
        bnjOfwh_smashball.KeysRequest content = new bnjOfwh_smashball.KeysRequest();
        List<String> skus = new LinkedList<String>();
        skus.add("iap");
        skus.add("subscribe");
        content.keys = skus;
        gartaTec.RequestManager
                .getInstance()
                .post(zenveDor.HandlerNames.USER_GOODS_LIST, content, new beldeTra.ResponseListener() {

                    @Override
                    public void onResponse(
                            klBvDAu_smashball.GameMessage response) {
                        if (!TextUtils.isEmpty(response.body)) {
                            onQueryResponse(response.body);
                        }
                    }
                });
    }

    /**
     * Caches the catalogue, then registers its SKUs with BillingFacade, queries existing store
     * purchases and resends waiting verifications, in that order, so retries run only once a
     * catalogue has loaded.
     */
    private void onQueryResponse(String result) {
        bralaNor.GoodsListResponse queryInfo = GsonHolder
                .gson().fromJson(result,
                        bralaNor.GoodsListResponse.class);
        // A non-zero code or null data keeps the previous cache and skips the store query and the
        // retries.
        if (queryInfo.code != 0) {
            Log.e(TAG, queryInfo.message);
            return;
        }

        if (queryInfo.data == null) {
            // 没有存在的商品
            return;
        }

        this.cache = queryInfo.data;
        // 一次性商品
        List<bralaNor.GoodsListResponse.StoreItem> itemList = queryInfo.data.iap;
        // 订阅商品
        List<bralaNor.GoodsListResponse.StoreItem> subList = queryInfo.data.subscribe;
        // Each array keeps the list's length and indexes, so an item without product info leaves a
        // null slot, and an absent or empty list leaves the array null. For three iap items where
        // the second lacks product, itemSkus is [sku0, null, sku2].
        String[] itemSkus = null;
        if (itemList != null && itemList.size() > 0) {
            itemSkus = new String[itemList.size()];
            for (int i = 0; i < itemList.size(); i++) {
                if (itemList.get(i).product != null) {
                    itemSkus[i] = itemList.get(i).product.sku;
                }
            }
        }
        String[] subSkus = null;
        if (subList != null && subList.size() > 0) {
            subSkus = new String[subList.size()];
            for (int i = 0; i < subList.size(); i++) {
                if (subList.get(i).product != null) {
                    subSkus[i] = subList.get(i).product.sku;
                }
            }
        }

        // 更新商品信息
        if (itemSkus != null || subSkus != null) {
            // The payload is the current user id as text, and it is set just before the SKUs are
            // added.
            BillingFacade.setPayload((syteRio.UserSession.getInstance()
                    .getUid()) + "");
            BillingFacade.addSkus(itemSkus, subSkus);
        }

        // 查询已经存在的订阅商品
        BillingFacade.queryPurchases();

        // Verifications left from earlier failures or from the last pause are resent here.
        retryPendingRequests();
    }

    /**
     * Runs when BillingFacade reports that it is ready, and needs a cached catalogue, otherwise it
     * returns without relaying anything. Items with no product or no store price are skipped, so
     * each relayed list can be shorter than its catalogue section or empty.
     */
    @Override
    public void onInitComplete() {
        if (cache == null) {
            return;
        }

        if (cache.iap != null) {
            List<ProductInfo> skuList = new LinkedList<ProductInfo>();
            for (bralaNor.GoodsListResponse.StoreItem skuDetails : cache.iap) {
                String price = null;
                if (skuDetails.product != null) {
                    price = BillingFacade
                            .getPrice(skuDetails.product.sku);
                }

                if (TextUtils.isEmpty(price)) {
                    continue;
                }
                ProductInfo detail = new ProductInfo();
                detail.id = skuDetails.product.sku;
                detail.price = price;
                detail.originalPrice = BillingFacade
                        .getOriginalPrice(skuDetails.product.sku);
                // "inapp" marks one-time products here, and "subs" marks subscriptions in the loop
                // below.
                detail.type = "inapp";
                skuList.add(detail);
            }

            garviTix.CallbackRelay.getInstance()
                    .onInAppProducts(skuList);
        }

        if (cache.subscribe != null) {
            List<ProductInfo> skuList = new LinkedList<ProductInfo>();
            for (bralaNor.GoodsListResponse.StoreItem skuDetails : cache.subscribe) {
                String price = null;
                if (skuDetails.product != null) {
                    price = BillingFacade
                            .getPrice(skuDetails.product.sku);
                }

                if (TextUtils.isEmpty(price)) {
                    continue;
                }

                ProductInfo detail = new ProductInfo();
                detail.id = skuDetails.product.sku;
                detail.price = price;

                detail.originalPrice = BillingFacade
                        .getOriginalPrice(skuDetails.product.sku);
                detail.type = "subs";
                skuList.add(detail);
            }
            garviTix.CallbackRelay.getInstance()
                    .onSubscriptionProducts(skuList);
        }
    }

    /**
     * Subscription purchases go to processPurchase without a signature; exceptions are printed and
     * not rethrown.
     */
    @Override
    public void onSubscriptionSuccess(String purchaseInfo) {
        Log.v(TAG,
                fExoANu_smashball.StringDecoder.decode(new byte[] {},
                        ""));
        try {
            processPurchase(purchaseInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One-time purchases go to server verification together with the store's data signature.
     */
    @Override
    public void onPurchaseSuccess(String purchaseInfo,
            String dataSignature) {
        Log.v(TAG,
                fExoANu_smashball.StringDecoder.decode(new byte[] {},
                        ""));
        verifyPurchase(purchaseInfo, dataSignature);
    }

    /**
     * A subscription whose productId matches a stored record with uhkuWWN_smashball at or above
     * the value from lanvoNor_2.fCLUBHW_smashball().ogmABZO_smashball() is only tracked locally
     * and never posted. In every other case, including purchaseInfo that is not valid JSON, the
     * raw purchase JSON is posted to the subscription callback route. Unlike one-time purchases,
     * nothing is kept for retry.
     */
    private void processPurchase(String purchaseInfo) {
        Log.v(TAG,
                fExoANu_smashball.StringDecoder.decode(new byte[] {},
                        ""));
        RendaLix.DebugLog.v(TAG, fExoANu_smashball.StringDecoder
                .decode(new byte[] {}, "")
                + purchaseInfo);

        try {
            JSONObject object = new JSONObject(purchaseInfo);
            // Despite its name, orderId holds the purchase's productId, which matches the SKU keys
            // of itemsById; getString throws when the key is absent, and control then falls
            // through to the server post.
            String orderId = object.getString("productId");

            if (itemsById != null && !itemsById.isEmpty()) {
                W5REnpP_smashball.SubscriptionList.Subscription item = itemsById
                        .get(orderId);
                if (item != null) {
                    if (item.uhkuWWN_smashball >= lanvoNor_2
                            .fCLUBHW_smashball().ogmABZO_smashball()) {
                        // 自己处理
                        Log.v(TAG,
                                fExoANu_smashball.StringDecoder.decode(new byte[] {}, ""));
                        trackItem(item);
                        return;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The three counters separate attempts, posts for which post returned true, and server
        // replies with code 0.
        Tracker.logCount("subscription_request", 1,
                true);

        bnjOfwh_smashball.GaltaNor_2 content = new bnjOfwh_smashball.GaltaNor_2();
        bnjOfwh_smashball.GaltaNor_2.fExoANu_smashball_2 contentData = new bnjOfwh_smashball.GaltaNor_2.fExoANu_smashball_2();
        content.GVVI2br_smashball = contentData;
        contentData.aRGihGd_smashball = purchaseInfo;

        // flag is the boolean that post returns, and the sent counter is logged only when it is
        // true.
        boolean flag = gartaTec.RequestManager
                .getInstance()
                .post(zenveDor.HandlerNames.USER_SUBSCRIBE_CALLBACK, content, new beldeTra.ResponseListener() {

                    @Override
                    public void onResponse(
                            klBvDAu_smashball.GameMessage response) {
                        if (!TextUtils.isEmpty(response.body)) {
                            String result = response.body;
                            bralaNor.GaltaNor_2 qr = GsonHolder
                                    .gson().fromJson(
                                            result,
                                            bralaNor.GaltaNor_2.class);
                            if (qr.code != 0) {
                                Log.e(fExoANu_smashball.StringDecoder.decode(
                                        new byte[] {}, ""), qr.message);
                                return;
                            }
                            Tracker.logCount("subscription_verified", 1, true);
                        }
                    }
                });
        if (flag)
            Tracker.logCount("subscription_request_sent", 1, true);
    }

    /**
     * The payload is stored under its orderId before posting and removed only on a code 0 reply. A
     * non-zero code, an empty body or no reply leaves it for retryPendingRequests or
     * savePendingRequests. A purchase whose JSON lacks orderId or fails to parse is still posted,
     * but it is never stored and so is not retried.
     */
    private void verifyPurchase(String purchaseInfo, String signature) {
        // 通知服务器，未完成的请求会暂存，以便稍后重试
        Log.v(TAG,
                fExoANu_smashball.StringDecoder.decode(new byte[] {},
                        ""));
        Tracker.logCount("iap_request", 1, true);
        try {
            bnjOfwh_smashball.dalraRen_2.fExoANu_smashball_2 content = new bnjOfwh_smashball.dalraRen_2.fExoANu_smashball_2();
            content.aRGihGd_smashball = purchaseInfo;
            content.Q2OfZSH_smashball = signature;
            content.packageName = AppGlobals.getContext()
                    .getPackageName();
            // 获取订单ID
            String orderId = null;
            try {
                JSONObject object = new JSONObject(purchaseInfo);
                orderId = object.optString("orderId", "");
                String productId = object.optString(
                        fExoANu_smashball.StringDecoder.decode(new byte[] {}, ""), "");
                if (!TextUtils.isEmpty(orderId)) {
                    // put replaces any earlier payload for the same orderId, so a resent purchase
                    // keeps a single entry.
                    pendingRequests.put(orderId, content);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            bnjOfwh_smashball.dalraRen_2 verifyRequest = new bnjOfwh_smashball.dalraRen_2();
            verifyRequest.rGFBgHP_smashball = content;
            // Copied into a final local so the callback removes exactly the entry this call
            // stored.
            final String finalOrderId = orderId;
            boolean flag = gartaTec.RequestManager
                    .getInstance()
                    .post(
                            zenveDor.HandlerNames.USER_IAP_CALLBACK,
                            verifyRequest, new beldeTra.ResponseListener() {

                                @Override
                                public void onResponse(
                                        klBvDAu_smashball.GameMessage response) {
                                    if (!TextUtils
                                            .isEmpty(response.body)) {
                                        String result = response.body;
                                        bralaNor.dalraRen_2 qr = GsonHolder
                                                .gson()
                                                .fromJson(
                                                        result,
                                                        bralaNor.dalraRen_2.class);
                                        if (qr.code != 0) {
                                            Log.e(fExoANu_smashball.StringDecoder
                                                    .decode(new byte[] {}, ""),
                                                    qr.message);
                                            return;
                                        } else {
                                            Tracker.logCount(
                                                    "iap_verified", 1,
                                                    true);

                                            // 通知成功
                                            if (!TextUtils
                                                    .isEmpty(finalOrderId))
                                                pendingRequests
                                                        .remove(finalOrderId);
                                        }
                                    }
                                }
                            });
            if (flag)
                Tracker.logCount("iap_request_sent", 1, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles two push shapes: a batch with an orders list, or a single update carrying a status
     * and the original verification request.
     */
    private void handleOrderUpdate(String result) {
        W5REnpP_smashball.OrderUpdate orderUpdate = GsonHolder
                .gson().fromJson(result,
                        W5REnpP_smashball.OrderUpdate.class);
        if (orderUpdate.orders != null) {
            Log.v(TAG,
                    fExoANu_smashball.StringDecoder.decode(new byte[] {}, ""));
            // 订单更新
            HashSet<String> ids = loadConsumedIds();
            // Status 1 orders become purchases to deliver unless their id, as text, was already
            // acknowledged; status 3 orders clear the matching pending verification; any other
            // status is ignored.
            List<PendingPurchase> list = new LinkedList<PendingPurchase>();
            for (W5REnpP_smashball.OrderUpdate.Order order : orderUpdate.orders) {
                if (order.status == 1) {
                    // Ids are compared in the same "" + id text form that orderId is given below.
                    if (ids.contains(order.id + "")) {
                        Log.v(TAG,
                                fExoANu_smashball.StringDecoder.decode(new byte[] {},
                                        "")
                                        + order.id);
                        AnalyticsWrapper.reportError(fExoANu_smashball.StringDecoder.decode(
                                new byte[] {}, "")
                                + order.id);
                        continue;
                    }

                    PendingPurchase item = new PendingPurchase();
                    item.id = order.sku;
                    item.orderId = "" + order.id;
                    item.TMIaz0Y_smashball = order.token;
                    item.lanraLix = order.extra;
                    // The purchase JSON is reparsed and Base64-encoded without line breaks; if it
                    // does not parse, the item is still delivered with that field unset.
                    try {
                        JSONObject temp = new JSONObject(order.purchase);
                        String base64 = Base64.encodeToString(temp
                                .toString().getBytes(), Base64.NO_WRAP);
                        item.Z7WgCEa_smashball = base64;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    list.add(item);
                } else if (order.status == 3) {
                    Log.v(TAG,
                            fExoANu_smashball.StringDecoder.decode(new byte[] {}, ""));
                    try {
                        JSONObject temp = new JSONObject(order.purchase);
                        // In batch orders the store orderId sits under a data object of the
                        // purchase JSON, whereas single updates read it from the top level of the
                        // original request's purchase data.
                        String orderId = temp
                                .getJSONObject(
                                        "data")
                                .optString(
                                        "orderId", "");
                        if (pendingRequests != null) {
                            pendingRequests.remove(orderId);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            Log.v(TAG,
                    fExoANu_smashball.StringDecoder.decode(new byte[] {},
                            ""));
            // The list is relayed even when it is empty, for example when every status 1 order was
            // already consumed.
            garviTix.CallbackRelay.getInstance().onPurchasesToDeliver(
                    list);
            return;
        }

        // A single update only acts on status 3, removing the pending verification whose original
        // purchase JSON carries the same orderId; a parse failure or a null request is printed and
        // leaves the map unchanged.
        if (orderUpdate.status == 3) {
            Log.v(TAG,
                    fExoANu_smashball.StringDecoder.decode(new byte[] {}, ""));
            try {
                String oriData = orderUpdate.request.rGFBgHP_smashball.aRGihGd_smashball;
                JSONObject temp = new JSONObject(oriData);
                String orderId = temp.optString(
                        "orderId", "");
                if (pendingRequests != null) {
                    pendingRequests.remove(orderId);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.v(TAG,
                    fExoANu_smashball.StringDecoder.decode(new byte[] {}, "")
                            + orderUpdate.status);
            return;
        }
    }

    /**
     * Converts each pushed subscription record into a SubscriptionInfo for CallbackRelay, stores
     * the record by SKU in itemsById and passes it to trackItem; a null response or orders list
     * relays nothing.
     */
    private void handleOrdersResponse(String result) {
        Log.v(TAG,
                fExoANu_smashball.StringDecoder.decode(new byte[] {},
                        ""));
        W5REnpP_smashball.SubscriptionList ordersResponse = GsonHolder
                .gson().fromJson(result,
                        W5REnpP_smashball.SubscriptionList.class);

        // 处理事件
        if (ordersResponse != null && ordersResponse.orders != null) {
            Log.v(TAG,
                    fExoANu_smashball.StringDecoder.decode(new byte[] {}, ""));
            List<SubscriptionInfo> list = new LinkedList<SubscriptionInfo>();
            for (W5REnpP_smashball.SubscriptionList.Subscription order : ordersResponse.orders) {
                SubscriptionInfo item = new SubscriptionInfo();
                item.id = order.sku;
                item.orderId = "" + order.id;
                item.TMIaz0Y_smashball = order.token;
                // The record's uhkuWWN_smashball value becomes expireTime, and it is the same
                // value that trackItem and removeExpiredItems compare.
                item.expireTime = order.uhkuWWN_smashball;
                item.lanraLix = order.extra;
                try {
                    JSONObject temp = new JSONObject(order.purchase);
                    String base64 = Base64.encodeToString(temp
                            .toString().getBytes(), Base64.NO_WRAP);
                    item.Z7WgCEa_smashball = base64;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                list.add(item);

                // 记录本地
                itemsById.put(order.sku, order);
                trackItem(order);
            }

            Log.v(TAG,
                    fExoANu_smashball.StringDecoder.decode(new byte[] {}, ""));
            garviTix.CallbackRelay.getInstance().onSubscriptions(
                    list);
        }
    }

    /**
     * Adds the record to validItems when uhkuWWN_smashball is at least the value from
     * lanvoNor_2.fCLUBHW_smashball().ogmABZO_smashball(), and otherwise only logs it; with that
     * value at 100, a record at 100 is kept and one at 99 is not. Null records are ignored.
     */
    private void trackItem(W5REnpP_smashball.SubscriptionList.Subscription item) {
        if (item != null) {
            synchronized (validItems) {
                if (item.uhkuWWN_smashball >= lanvoNor_2
                        .fCLUBHW_smashball().ogmABZO_smashball()) {
                    validItems.add(item);
                    AppLog.d(
                            TAG,
                            fExoANu_smashball.StringDecoder.decode(new byte[] {}, "")
                                    + item.sku);
                } else {
                    AppLog
                            .d(TAG,
                                    fExoANu_smashball.StringDecoder.decode(new byte[] {},
                                            "")
                                            + item.sku);
                }
            }
        }
    }

    /**
     * Drops records whose uhkuWWN_smashball is below the same threshold trackItem uses, and asks
     * BillingFacade to query purchases again only if at least one record was removed; an empty
     * list returns at once.
     */
    private void removeExpiredItems() {
        try {
            boolean removed = false;
            if (validItems.size() <= 0)
                return;
            for (Iterator<W5REnpP_smashball.SubscriptionList.Subscription> itemIter = validItems
                    .iterator(); itemIter.hasNext();) {
                W5REnpP_smashball.SubscriptionList.Subscription item = itemIter
                        .next();
                if (item.uhkuWWN_smashball < lanvoNor_2
                        .fCLUBHW_smashball().ogmABZO_smashball()) {
                    // Removing through the iterator keeps the scan of the linked list from
                    // throwing ConcurrentModificationException.
                    itemIter.remove();
                    removed = true;
                }
            }

            if (removed) { // 更新信息
                BillingFacade.queryPurchases();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loops over a copy because verifyPurchase puts entries back into pendingRequests during the
     * loop. Each entry is removed from the live map and resent, and verifyPurchase stores it again
     * under the orderId parsed from its purchase data, so it stays pending until the server
     * confirms.
     */
    private void retryPendingRequests() {
        if (pendingRequests == null || pendingRequests.isEmpty())
            return;
        Map<String, bnjOfwh_smashball.dalraRen_2.fExoANu_smashball_2> temp = new HashMap<String, bnjOfwh_smashball.dalraRen_2.fExoANu_smashball_2>(
                pendingRequests);

        for (Iterator<Map.Entry<String, bnjOfwh_smashball.dalraRen_2.fExoANu_smashball_2>> iter = temp
                .entrySet().iterator(); iter.hasNext();) {
            Map.Entry<String, bnjOfwh_smashball.dalraRen_2.fExoANu_smashball_2> entry = iter.next();
            pendingRequests.remove(entry.getKey());
            bnjOfwh_smashball.dalraRen_2.fExoANu_smashball_2 contentData = entry.getValue();
            Log.v(TAG,
                    fExoANu_smashball.StringDecoder.decode(new byte[] {}, ""));
            verifyPurchase(contentData.aRGihGd_smashball,
                    contentData.Q2OfZSH_smashball);
            // This removes the entry from the copy only; the live map was already updated above.
            iter.remove();
        }
    }

    /**
     * Reads the pending_requests file written by savePendingRequests and merges it into the live
     * map, where a saved entry replaces an in-memory one with the same orderId; an empty file or
     * any parse failure is ignored.
     */
    private void loadPendingRequests() {
        try {
            String idsStr = RendaLix.AppUtils
                    .loadFile(AppGlobals.getContext(),
                            "pending_requests", true);
            if (TextUtils.isEmpty(idsStr))
                return;
            com.google.gson.reflect.TypeToken<HashMap<String, bnjOfwh_smashball.dalraRen_2.fExoANu_smashball_2>> token = new com.google.gson.reflect.TypeToken<HashMap<String, bnjOfwh_smashball.dalraRen_2.fExoANu_smashball_2>>() {
            };
            HashMap<String, bnjOfwh_smashball.dalraRen_2.fExoANu_smashball_2> data = GsonHolder
                    .gson().fromJson(idsStr, token.getType());
            if (data != null && !data.isEmpty()) {
                pendingRequests.putAll(data);
            }
        } catch (Exception e) {
        }
    }

    /**
     * The map is cleared only after a non-empty JSON string has been passed to saveFile, and Gson
     * writes an empty map as {}, so the file is rewritten on every pause. If serializing or saving
     * throws, the exception is swallowed and the map stays in memory.
     */
    private void savePendingRequests() {
        try {
            if (pendingRequests == null)
                return;

            String allData = GsonHolder.gson().toJson(
                    pendingRequests);
            if (!TextUtils.isEmpty(allData)) {
                RendaLix.AppUtils.saveFile(
                        AppGlobals.getContext(),
                        "pending_requests", allData, true);
                pendingRequests.clear();
            }

        } catch (Exception e) {
        }
    }

}
