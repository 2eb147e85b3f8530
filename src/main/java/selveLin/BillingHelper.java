/*
 * Wraps a Play Billing client for one Activity. The constructor builds the client and connects at
 * once, querySkuDetails fills a SkuDetails cache keyed by sku, and the price getters and launch
 * methods read that cache. Store updates, and results replayed by queryPurchases and
 * queryPurchaseHistory through handleQueryResult, reach onPurchasesUpdated. It passes each
 * purchase to handlePurchase, which acknowledges it when lanvoNor classes it as a subscription and
 * consumes it otherwise. Finished purchases go into handledPurchases, to the Listener and to
 * revenue tracking. The cache is guarded by locking on the map itself, and query and consume calls
 * wait for a connection through runWhenConnected.
 */
package selveLin;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.collection.ArraySet;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.appsflyer.AnalyticsWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BillingHelper implements PurchasesUpdatedListener {

    private static String TAG = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
    private static final String DEFAULT_TEXT = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
    /**
     * Value held in billingResponseCode until the first setup result arrives; it differs from OK,
     * so isReady returns false until a setup succeeds.
     */
    public static final int INITIAL_RESPONSE_CODE = -1;

    /**
     * destroy sets this to null after ending the connection, and handleQueryResult then ignores
     * any results.
     */
    private BillingClient billingClient;
    private final Listener listener;
    /**
     * True from a successful setup until the service reports a disconnect; while it is false,
     * runWhenConnected starts a new connection before running its task.
     */
    private boolean connected;

    /**
     * SkuDetails cache by sku id, filled by querySkuDetails; each read and write in this class
     * locks on the map itself, and lanvoNor and VnOHaXy_smashball also read subsSkus under that
     * lock.
     */
    private final Map<String, SkuDetails> skuDetailsMap = new HashMap<>();

    private final Activity mActivity;
    /**
     * Purchases completed since the last purchase query: one is added when an acknowledge response
     * arrives or when a consume returns OK. handleQueryResult clears the set before replaying.
     */
    private final Set<Purchase> handledPurchases = new HashSet<>();
    /**
     * Tokens already passed to consume, created on the first call; a token found here makes
     * consume return without a second request, so each token is consumed at most once per helper.
     */
    private Set<String> consumingTokens;

    /**
     * Last setup result code written by connect; isReady compares it with OK.
     */
    private int billingResponseCode = INITIAL_RESPONSE_CODE;
    /**
     * Skus requested through querySkuDetails, split by the requested type. subsSkus lets lanvoNor
     * and VnOHaXy_smashball class a sku whose details are not cached.
     */
    private Set<String> inAppSkus = new ArraySet<>();
    private Set<String> subsSkus = new ArraySet<>();

    public interface ResultCodeListener {

        void onResultCode(int resultCode);
    }

    /**
     * Callbacks to the owner. onPurchasesUpdated fires for every update before any purchase is
     * processed. onConsumed fires after a consume call. onPurchaseHandled fires after an
     * acknowledge response or a successful consume. onConnected fires once the constructor's first
     * connection succeeds.
     */
    public interface Listener {

        /**
         * @param responseCode the response code of the purchase update
         */
        void onPurchasesUpdated(int responseCode);

        void onConsumed(String purchaseToken, int responseCode);

        void onPurchaseHandled(Purchase purchase);

        void onConnected();

    }

    /**
     * Builds the client with this helper as its purchase listener and starts connecting at once.
     * onConnected fires only if setup returns OK, and if setup fails nothing tells the listener.
     */
    public BillingHelper(Activity activity, Listener listener) {

        Logger.d(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));

        mActivity = activity;
        this.listener = listener;

        // With pending purchases enabled, updates can carry PENDING states; handlePurchase leaves
        // these alone until they arrive as PURCHASED.
        billingClient = BillingClient.newBuilder(activity)
                .enablePendingPurchases()
                .setListener(this)
                .build();

        Logger.d(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        connect(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onConnected();
                }
                Log.d(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            }
        });
    }

    /**
     * Reads the last setup code, not connected, so it stays true after a disconnect until a later
     * setup stores a different code.
     */
    boolean isReady() {
        return billingResponseCode == BillingClient.BillingResponseCode.OK;
    }


    /**
     * 判断商品的价格信息
     */
    public String getPrice(String key) {

        // Returns the formatted price from the cached details, or an empty string when
        // querySkuDetails has not loaded the sku.
        synchronized (skuDetailsMap) {
            if (skuDetailsMap.containsKey(key)) {
                SkuDetails skuDetails = skuDetailsMap.get(key);
                if (skuDetails != null) {
                    return skuDetails.getPrice();
                }
            }
            return "";
        }
    }

    /**
     * Same lookup as getPrice, but returns the original price string; empty when the sku is not
     * cached.
     */
    public String getOriginalPrice(String key) {

        synchronized (skuDetailsMap) {
            if (skuDetailsMap.containsKey(key)) {
                SkuDetails skuDetails = skuDetailsMap.get(key);
                if (skuDetails != null) {
                    return skuDetails.getOriginalPrice();
                }
            }
            return "";
        }
    }

    /**
     * Returns null both when the sku was never cached and when its cached value is null.
     */
    public SkuDetails getSkuDetails(String sku) {
        synchronized (skuDetailsMap) {
            if (skuDetailsMap.containsKey(sku)) {
                return skuDetailsMap.get(sku);
            }
            return null;
        }
    }

    /**
     * Price in micro-units, where 1,000,000 is one currency unit, so 2.99 reads 2,990,000; returns
     * 0 when the sku is not cached.
     */
    public long getPriceAmountMicros(String key) {

        synchronized (skuDetailsMap) {
            if (skuDetailsMap.containsKey(key)) {
                SkuDetails skuDetails = skuDetailsMap.get(key);
                if (skuDetails != null) {
                    return skuDetails.getPriceAmountMicros();
                }
            }
            return 0L;
        }
    }

    /**
     * Currency code of the cached price, or an empty string when the sku is not cached.
     */
    public String getPriceCurrencyCode(String key) {

        synchronized (skuDetailsMap) {
            if (skuDetailsMap.containsKey(key)) {
                SkuDetails skuDetails = skuDetailsMap.get(key);
                if (skuDetails != null) {
                    return skuDetails.getPriceCurrencyCode();
                }
            }
            return "";
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {

        int responseCode = billingResult.getResponseCode();

        listener.onPurchasesUpdated(responseCode);

        if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {

            // Each purchase starts its own async acknowledge or consume, so their callbacks may
            // finish in any order.
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }

        } else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {

            // user canceled
            Logger.d(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            Toast.makeText(mActivity, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();

        } else {
            // handle any other error codes.
            Logger.d(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + responseCode + billingResult.getDebugMessage());
        }

    }

    /**
     * 启动购买流程
     */
    public boolean launchPurchase(String key) {
        // Empty account and profile ids make launchPurchaseFlow leave both out of the flow params.
        return launchPurchase(key, "", "");
    }

    public boolean launchPurchase(String key, String accountId, String profileId) {

        // Returns false when the sku has no cached details, so querySkuDetails must have succeeded
        // for it first; the flow is launched while the map lock is held.
        synchronized (skuDetailsMap) {
            if (!skuDetailsMap.containsKey(key)) {
                return false;
            }

            return launchPurchaseFlow(skuDetailsMap.get(key), accountId, profileId);
        }
    }

    public boolean launchPurchaseFlow(SkuDetails skuDetails) {
        return launchPurchaseFlow(skuDetails, "", "");
    }

    public boolean launchPurchaseFlow(SkuDetails skuDetails, String accountId, String profileId) {

        // Refuses to launch before a setup has returned OK. The returned value says only whether
        // the flow opened; the purchase outcome arrives later through onPurchasesUpdated.
        if (!isReady()) {
            return false;
        }
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + accountId + fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + profileId);

        BillingFlowParams params;
        // Both ids must be non-empty to be attached; if either is null or empty, neither is sent.
        if (!TextUtils.isEmpty(accountId) && !TextUtils.isEmpty(profileId)) {
            params = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetails)
                    .setObfuscatedAccountId(accountId)
                    .setObfuscatedProfileId(profileId)
                    .build();
        } else {
            params = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetails)
                    .build();
        }

        BillingResult billingResultSub = billingClient.launchBillingFlow(mActivity, params);

        boolean result = false;

        if (billingResultSub.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            result = true;
        }

        return result;
    }

    public Context getContext() {
        return mActivity;
    }

    /**
     * Ends the connection and drops the client only when the client reports ready; otherwise the
     * client is kept.
     */
    public void destroy() {

        Logger.d(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        if (billingClient != null && billingClient.isReady()) {
            billingClient.endConnection();
            billingClient = null;
        }
    }

    /**
     * Records the skus under their type first, so lanvoNor can class them even if the query fails.
     * Any type other than TYPE_INAPP counts as subscription. The details query runs once
     * connected.
     */
    public void querySkuDetails(final String type, final List<String> skus, final SkuDetailsResponseListener callback) {

        if (TextUtils.equals(BillingConstants.TYPE_INAPP, type)) {
            inAppSkus.addAll(skus);
        } else {
            subsSkus.addAll(skus);
        }
        runWhenConnected(new Runnable() {
            @Override
            public void run() {

                SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                params.setSkusList(skus).setType(type);
                billingClient.querySkuDetailsAsync(params.build(),
                        new SkuDetailsResponseListener() {
                            @Override
                            public void onSkuDetailsResponse(
                                    BillingResult billingResult,
                                    List<SkuDetails> skuDetailsList) {

                                // Successful details are merged into the cache, replacing older
                                // entries with the same sku. The caller's callback then gets the
                                // raw result, including failures and a null list.
                                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                                        && skuDetailsList != null) {

                                    synchronized (skuDetailsMap) {

                                        for (SkuDetails details : skuDetailsList) {
                                            Logger.d(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + details);
                                            skuDetailsMap.put(details.getSku(), details);
                                        }
                                    }
                                }

                                callback.onSkuDetailsResponse(billingResult, skuDetailsList);
                            }
                        });
            }
        });
    }

    /**
     * Sends one consume request per purchase token, once connected. The listener's onConsumed gets
     * the token and the response code whether or not the consume succeeded.
     */
    public void consume(final String token, String itemId) {

        if (consumingTokens == null) {
            consumingTokens = new HashSet<>();
        } else {
            if (consumingTokens.contains(token)) {
                Logger.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
                return;
            }
        }

        consumingTokens.add(token);

        final ConsumeResponseListener consumeListener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                listener.onConsumed(purchaseToken, billingResult.getResponseCode());
            }
        };

        runWhenConnected(new Runnable() {
            @Override
            public void run() {
                ConsumeParams.Builder params = ConsumeParams.newBuilder();
                params.setPurchaseToken(token);
                billingClient.consumeAsync(params.build(), consumeListener);
            }
        });
    }

    /**
     * Returns INITIAL_RESPONSE_CODE until the first setup finishes, then the latest setup code.
     */
    public int getBillingResponseCode() {
        return billingResponseCode;
    }


    private void handlePurchase(final Purchase purchase) {

        renviRa.PurchaseReport report = new renviRa.PurchaseReport();
        report.payload = Globals.payload;
        if (purchase.getSkus() != null && !purchase.getSkus().isEmpty()) {
            report.sku = purchase.getSkus().get(0);
        }

        Logger.d(TAG, String.format(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), purchase.isAcknowledged(), purchase.getPurchaseState(), purchase.getOriginalJson()));

        // Pending and other non-purchased states return here with no acknowledge or consume.
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {// consume and acknowledgePurchase
            return;
        }

        // Subscriptions are acknowledged and kept; everything else is consumed, so it can be
        // bought again. The acknowledge branch records, notifies and reports on any response code,
        // and reports only when an order id is present. The consume branch does all three only on
        // OK.
        if (lanvoNor(purchase)) {

            AcknowledgePurchaseParams acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();

            billingClient.acknowledgePurchase(acknowledgePurchaseParams,
                    new AcknowledgePurchaseResponseListener() {
                        @Override
                        public void onAcknowledgePurchaseResponse(BillingResult billingResult) {

                            handledPurchases.add(purchase);
                            listener.onPurchaseHandled(purchase);

                            Logger.v(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + purchase.getOriginalJson());
                            if (purchase != null && !TextUtils.isEmpty(purchase.getOrderId())) {
                                reportPurchase(purchase, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
                            }
                        }
                    });
        } else {
            ConsumeParams params = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken()).build();

            billingClient.consumeAsync(params,
                    new ConsumeResponseListener() {
                        @Override
                        public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                                handledPurchases.add(purchase);
                                listener.onPurchaseHandled(purchase);

                                Logger.v(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + purchase.getOriginalJson());
                                reportPurchase(purchase, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
                            }
                        }
                    });
        }
        Logger.d(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + purchase + fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + purchase.getSignature() + purchase.isAutoRenewing());
    }

    /**
     * Classes a purchase as a subscription by its first sku. Cached details decide by their type;
     * otherwise the sku counts as one if it was requested as a subscription or its id starts with
     * "sub". For example, uncached "sub_month" gives true, and uncached "coins_100" not in
     * subsSkus gives false. A purchase with no skus gives false and is consumed.
     */
    public boolean lanvoNor(Purchase p) {

        synchronized (skuDetailsMap) {
            ArrayList<String> skus = p.getSkus();

            if (skus.isEmpty()) {
                return false;
            }

            String sku = skus.get(0);
            if (skuDetailsMap.containsKey(sku)) {
                return TextUtils.equals((skuDetailsMap.get(sku)).getType(),
                        BillingConstants.TYPE_SUBS);
            }

            return subsSkus.contains(sku)
                    || sku.startsWith("sub");
        }
    }

    /**
     * Same classification as lanvoNor, applied to a bare sku id.
     */
    public boolean VnOHaXy_smashball(String sku) {

        synchronized (skuDetailsMap) {
            if (skuDetailsMap.containsKey(sku)) {
                return TextUtils.equals((skuDetailsMap.get(sku)).getType(), BillingConstants.TYPE_SUBS);
            }

            return subsSkus.contains(sku) || sku.startsWith("sub");
        }
    }

    /**
     * Whether a handled (consumed or acknowledged) purchase holds the sku.
     */
    public boolean e1lbRlY_smashball(String sku) {
        // Runs without the map lock and sees only purchases completed since handleQueryResult last
        // cleared the set.
        for (Purchase purchase : handledPurchases) {
            if (purchase.getSkus().contains(sku)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Drops the result when the helper is destroyed or the query failed. Otherwise it replays the
     * list through onPurchasesUpdated with a built OK result, so queried purchases take the same
     * acknowledge or consume path as new ones.
     */
    private void handleQueryResult(Purchase.PurchasesResult result) {

        if (billingClient == null
                || result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            Logger.d(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + result.getResponseCode() + fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        Logger.d(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        // Cleared before the replay so the set is rebuilt only from purchases this replay
        // completes.
        handledPurchases.clear();
        BillingResult.Builder billingResult = BillingResult.newBuilder();
        billingResult.setResponseCode(BillingClient.BillingResponseCode.OK);
        onPurchasesUpdated(billingResult.build(), result.getPurchasesList());

    }

    /**
     * Checks a billing feature's support on the current user's device.
     * @return true if that feature is supported or false otherwise
     */
    public boolean isSubscriptionsSupported() {
        // Synchronous check of the subscriptions feature; any code other than OK counts as
        // unsupported.
        BillingResult billingResult = billingClient.isFeatureSupported("subscriptions");
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            Logger.d(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + billingResult.getResponseCode());
        }

        return billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK;
    }

    public void queryPurchases() {

        // Once connected, reads in-app purchases and, when subscriptions are supported, appends
        // subscription purchases to the in-app result's list. One combined result then goes to
        // handleQueryResult.
        runWhenConnected(new Runnable() {
            @Override
            public void run() {

                // Start time for the elapsed milliseconds logged after each query.
                long start = System.currentTimeMillis();
                Purchase.PurchasesResult queryInAppResult = billingClient.queryPurchases(BillingConstants.TYPE_INAPP);
                Logger.v(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + (System.currentTimeMillis() - start) + fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));

                if (isSubscriptionsSupported()) {
                    Purchase.PurchasesResult queryPurchaseResult = billingClient.queryPurchases(BillingConstants.TYPE_SUBS);
                    Logger.v(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + (System.currentTimeMillis() - start) + fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
                    Logger.v(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + queryPurchaseResult.getResponseCode() + fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + queryPurchaseResult.getPurchasesList().size());

                    // The combined result carries the in-app code, so a failed in-app query drops
                    // the subscriptions too, while a failed subscription query only leaves them
                    // out.
                    if (queryPurchaseResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        queryInAppResult.getPurchasesList().addAll(queryPurchaseResult.getPurchasesList());
                    } else {
                        Logger.e(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
                    }
                } else {

                    if (queryInAppResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        Logger.v(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
                    } else {
                        Logger.d(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + queryInAppResult.getResponseCode());
                    }
                }

                handleQueryResult(queryInAppResult);
            }
        });
    }

    /**
     * Once connected, fetches the purchase history of one type and rebuilds each record as a
     * Purchase from its JSON and signature. The records then pass through handleQueryResult like
     * current purchases. For TYPE_SUBS the request is skipped when subscriptions are unsupported.
     */
    public void queryPurchaseHistory(final String type) {

        runWhenConnected(new Runnable() {
            @Override
            public void run() {

                if (type.equals(BillingConstants.TYPE_SUBS)) {
                    if (!isSubscriptionsSupported()) {
                        return;
                    }
                }

                billingClient.queryPurchaseHistoryAsync(type, new PurchaseHistoryResponseListener() {
                    @Override
                    public void onPurchaseHistoryResponse(BillingResult result, List<PurchaseHistoryRecord> purchaseHistoryRecordList) {
                        // Exceptions in the callback, such as bad JSON thrown by the Purchase
                        // constructor, are printed and swallowed, so one bad record stops the
                        // whole batch.
                        try {
                            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                                List<Purchase> purchasesList = new ArrayList<>();

                                for (PurchaseHistoryRecord p: purchaseHistoryRecordList) {
                                    purchasesList.add(new Purchase(p.getOriginalJson(), p.getSignature()));
                                }

                                Purchase.PurchasesResult purchasesResult = new Purchase.PurchasesResult(result, purchasesList);
                                Logger.d(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + result + fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + purchasesResult.getPurchasesList());

                                handleQueryResult(purchasesResult);

                            } else {
                                Log.d(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), String.format(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), result.getResponseCode(), result.getDebugMessage()));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    public void connect(final Runnable onReady) {

        // Starts a connection. On an OK setup, onReady runs before billingResponseCode is updated,
        // so inside onReady isReady still reflects the previous code, which is
        // INITIAL_RESPONSE_CODE on the first connect. On any other code onReady is dropped and
        // only the code is stored.
        billingClient.startConnection(new BillingClientStateListener() {

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {

                int responseCode = billingResult.getResponseCode();

                Log.d(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + responseCode);

                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    connected = true;
                    if (onReady != null) {
                        onReady.run();
                    }
                }

                BillingHelper.this.billingResponseCode = responseCode;
            }

            @Override
            public void onBillingServiceDisconnected() {
                // After this, the next runWhenConnected call reconnects before running its task.
                connected = false;
            }
        });
    }


    /**
     * Runs the task at once while connected. Otherwise it starts a new connection and runs the
     * task only if that setup succeeds, so after a failed setup the task never runs. Calls made
     * while disconnected each start their own connection.
     */
    private void runWhenConnected(final Runnable runnable) {

        if (connected) {
            runnable.run();
        } else {
            connect(runnable);
        }
    }

    /**
     * Needs cached details for the first sku; a null purchase, no skus or no details means nothing
     * is reported. The event name depends on the type argument.
     */
    private void reportPurchase(Purchase purchase, String type) {
        if(purchase == null){
            return;
        }
        ArrayList<String> skus = purchase.getSkus();
        if(skus.isEmpty()){
            return;
        }
        SkuDetails skuDetails = getSkuDetails(skus.get(0));
        if(skuDetails == null){
            return;
        }

        String event = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
        if (TextUtils.equals(type, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""))) {
            event = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
        }

        // Revenue is micros divided by one million, so 4,990,000 micros gives 4.99.
        double revenue = ((double)skuDetails.getPriceAmountMicros())/1000000;
        String currencyCode = skuDetails.getPriceCurrencyCode();

        String orderId = purchase.getOrderId();

        // Each tracking call is wrapped on its own, so a failure in attribution still lets the
        // analytics event run and never reaches purchase handling.
        try {
            com.appsflyer.AttributionWrapper.logRevenue(event, revenue, currencyCode, orderId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            AnalyticsWrapper.onEvent(Globals.activity.getApplicationContext(), event, skuDetails.getPrice() + fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + currencyCode + fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + skuDetails.getPriceAmountMicros());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
