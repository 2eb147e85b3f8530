// Stand-in for Google Play Billing 4.x (not served here): BillingClient answers from a store of the products listed in products.csv beside it and never takes a payment.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Currency;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * No billing service is behind this class: nothing the app does, and no setting, can pay.
 *
 * Every listener is called later, posted to the main looper, as the real library does.
 * startConnection reports OK (unless a test set setupResponse) and the client is ready from then on;
 * endConnection closes it for good. A call made while the client is not ready answers SERVICE_DISCONNECTED.
 *
 * The store knows the products listed in PRODUCTS (id,type,price), read from the working folder; anything else it
 * holds is put there only by the package-private static test hooks below (addSku, deliverPurchase, reset,
 * setupResponse), so only a test in this package can reach them:
 * - products: only the listed skus and those given to addSku have details;
 * - purchase flows: launchBillingFlow returns OK and posts the end of the flow. When that end runs it takes the
 *   oldest purchase queued by deliverPurchase (queued before the launch or while the flow was open, one per flow):
 *   that purchase becomes owned, enters the history, and the flow reports onPurchasesUpdated(OK, [it]).
 *   With nothing queued the flow reports onPurchasesUpdated(USER_CANCELED, null);
 * - owned purchases: queryPurchases answers them until consumeAsync removes them; acknowledgePurchase marks them;
 * - history: queryPurchaseHistoryAsync answers the most recent purchase of each sku, consumed or not.
 */
public class BillingClient {

    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    // ---- the store, shared by all clients; guarded by LOCK ----

    private static final Object LOCK = new Object();
    /** sku -> details; the sku's type is details.getType(). */
    private static final Map<String, SkuDetails> knownSkus = new LinkedHashMap<>();
    /** purchases waiting for the end of a flow, oldest first. */
    private static final ArrayDeque<Purchase> queued = new ArrayDeque<>();
    /** purchase token -> owned purchase. */
    private static final Map<String, Purchase> owned = new LinkedHashMap<>();
    /** sku -> most recent purchase of it. */
    private static final Map<String, Purchase> history = new LinkedHashMap<>();
    /** bumped by reset(): callbacks posted before it are dropped. */
    private static int generation;

    /** The store's product list: a line "id,type,amount currency" per product, e.g. "gems_100,inapp,0.99 USD". */
    static final String PRODUCTS = "stubs/com/android/billingclient/api/products.csv";
    private static final String TAG = "BillingStandIn";

    static {
        loadProducts();
    }

    private static void loadProducts() {
        try (BufferedReader in = new BufferedReader(new FileReader(PRODUCTS))) {
            for (String line; (line = in.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] field = line.split(",");
                String[] price = field[2].trim().split("\\s+");
                BigDecimal amount = new BigDecimal(price[0]);
                NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
                format.setCurrency(Currency.getInstance(price[1]));
                addSku(field[1].trim(), new JSONObject().put("productId", field[0].trim())
                        .put("price", format.format(amount))
                        .put("price_amount_micros", amount.movePointRight(6).longValueExact())
                        .put("price_currency_code", price[1]).toString());
            }
        } catch (IOException | JSONException | RuntimeException e) {
            throw new IllegalStateException("the store's product list " + PRODUCTS + " cannot be read", e);
        }
    }

    /**
     * Test hook: the response code the next setup that completes reports (startConnection of a client that is
     * neither ready nor closed). It is served once: after that setup it is back to OK. A setup that does not
     * report OK leaves the client not ready; a later startConnection may then succeed.
     */
    static int setupResponse = BillingResponseCode.OK;

    /**
     * Test hook: makes a product known, so querySkuDetailsAsync of that type answers its details.
     * type is SkuType.INAPP or SkuType.SUBS; the JSON needs a "productId"; its "type" is set to type when
     * absent and must equal it when present. Knowing the sku again replaces its details.
     */
    static void addSku(String type, String skuDetailsJson) {
        if (!SkuType.INAPP.equals(type) && !SkuType.SUBS.equals(type)) {
            throw new IllegalArgumentException("type must be inapp or subs: " + type);
        }
        SkuDetails details;
        try {
            JSONObject json = new JSONObject(skuDetailsJson);
            if (!json.has("type")) {
                json.put("type", type);
                skuDetailsJson = json.toString();
            }
            details = new SkuDetails(skuDetailsJson);
        } catch (JSONException e) {
            throw new IllegalArgumentException("bad sku details JSON: " + skuDetailsJson, e);
        }
        if (details.getSku().isEmpty()) {
            throw new IllegalArgumentException("sku details JSON without productId: " + skuDetailsJson);
        }
        if (!type.equals(details.getType())) {
            throw new IllegalArgumentException("sku details JSON of type " + details.getType() + ", not " + type);
        }
        synchronized (LOCK) {
            knownSkus.put(details.getSku(), details);
        }
    }

    /**
     * Test hook: queues a purchase for the end of the open purchase flow, or of the next one launched
     * (see the class comment). The JSON needs a "purchaseToken" (or "token") and "productId" (or "productIds")
     * of skus made known by addSku; the first sku's type is the purchase's type.
     */
    static void deliverPurchase(String purchaseJson, String signature) {
        Purchase purchase;
        try {
            purchase = new Purchase(purchaseJson, signature);
        } catch (JSONException e) {
            throw new IllegalArgumentException("bad purchase JSON: " + purchaseJson, e);
        }
        if (purchase.getPurchaseToken().isEmpty()) {
            throw new IllegalArgumentException("purchase JSON without purchaseToken: " + purchaseJson);
        }
        synchronized (LOCK) {
            if (purchase.getSkus().isEmpty()) {
                throw new IllegalArgumentException("purchase JSON without productId: " + purchaseJson);
            }
            for (String sku : purchase.getSkus()) {
                if (!knownSkus.containsKey(sku)) {
                    throw new IllegalArgumentException("purchase of a sku not given to addSku: " + sku);
                }
            }
            queued.add(purchase);
        }
    }

    /**
     * Test hook: forgets products added by tests, queued, owned and past purchases, sets setupResponse back to OK,
     * drops pending callbacks; the listed products are known again.
     */
    static void reset() {
        synchronized (LOCK) {
            knownSkus.clear();
            queued.clear();
            owned.clear();
            history.clear();
            setupResponse = BillingResponseCode.OK;
            generation++;
            loadProducts();
        }
    }

    // ---- the client ----

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private volatile boolean ready;
    private volatile boolean closed;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private boolean pendingPurchases;
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder enablePendingPurchases() {
            pendingPurchases = true;
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (!pendingPurchases) {
                throw new IllegalArgumentException("Support for pending purchases must be enabled.");
            }
            return new BillingClient(listener);
        }
    }

    public void startConnection(final BillingClientStateListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                int code;
                if (closed) {
                    code = BillingResponseCode.SERVICE_DISCONNECTED;
                } else if (ready) {
                    code = BillingResponseCode.OK;
                } else {
                    synchronized (LOCK) {
                        code = setupResponse;
                        setupResponse = BillingResponseCode.OK;
                    }
                    ready = code == BillingResponseCode.OK;
                }
                listener.onBillingSetupFinished(result(code, code == BillingResponseCode.OK ? "" : "Billing setup failed."));
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void endConnection() {
        ready = false;
        closed = true;
    }

    public BillingResult isFeatureSupported(String feature) {
        return ready ? result(BillingResponseCode.OK, "") : disconnected();
    }

    public BillingResult launchBillingFlow(Activity activity, final BillingFlowParams params) {
        if (!ready) {
            return disconnected();
        }
        post(new Runnable() {
            @Override
            public void run() {
                Purchase purchase;
                synchronized (LOCK) {
                    purchase = queued.poll();
                    if (purchase != null) {
                        owned.remove(purchase.getPurchaseToken());
                        owned.put(purchase.getPurchaseToken(), purchase);
                        for (String sku : purchase.getSkus()) {
                            history.remove(sku);
                            history.put(sku, purchase);
                        }
                    }
                }
                Log.i(TAG, "purchase flow " + params.skuDetails.getSku() + ": "
                        + (purchase == null ? "canceled, nothing paid" : "paid by the test's delivery " + purchase.getPurchaseToken()));
                if (purchase == null) {
                    purchasesUpdatedListener.onPurchasesUpdated(
                            result(BillingResponseCode.USER_CANCELED, "The purchase flow was canceled."), null);
                } else {
                    List<Purchase> purchases = new ArrayList<>();
                    purchases.add(purchase);
                    purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), purchases);
                }
            }
        });
        return result(BillingResponseCode.OK, "");
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener listener) {
        if (!ready) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onSkuDetailsResponse(disconnected(), null);
                }
            });
            return;
        }
        final List<SkuDetails> found = new ArrayList<>();
        List<String> unknown = new ArrayList<>();
        synchronized (LOCK) {
            if (params.skusList != null) {
                for (String sku : params.skusList) {
                    SkuDetails details = knownSkus.get(sku);
                    if (details != null && details.getType().equals(params.skuType)) {
                        if (!found.contains(details)) {
                            found.add(details);
                        }
                    } else {
                        unknown.add(sku);
                    }
                }
            }
        }
        Log.i(TAG, "sku details of type \"" + params.skuType + "\": " + found.size() + " found"
                + (unknown.isEmpty() ? "" : ", not in the store: " + unknown));
        post(new Runnable() {
            @Override
            public void run() {
                listener.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), found);
            }
        });
    }

    public void consumeAsync(ConsumeParams params, final ConsumeResponseListener listener) {
        final String token = params.purchaseToken;
        final BillingResult answer;
        if (!ready) {
            answer = disconnected();
        } else {
            synchronized (LOCK) {
                answer = owned.remove(token) != null
                        ? result(BillingResponseCode.OK, "")
                        : result(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned.");
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                listener.onConsumeResponse(answer, token);
            }
        });
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener listener) {
        final BillingResult answer;
        if (!ready) {
            answer = disconnected();
        } else {
            synchronized (LOCK) {
                Purchase purchase = owned.get(params.purchaseToken);
                if (purchase == null) {
                    answer = result(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned.");
                } else {
                    // The owned purchase's JSON now says "acknowledged": true.
                    try {
                        JSONObject json = new JSONObject(purchase.getOriginalJson());
                        json.put("acknowledged", true);
                        owned.put(params.purchaseToken, new Purchase(json.toString(), purchase.getSignature()));
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                    answer = result(BillingResponseCode.OK, "");
                }
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                listener.onAcknowledgePurchaseResponse(answer);
            }
        });
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!ready) {
            return new Purchase.PurchasesResult(disconnected(), null);
        }
        List<Purchase> purchases = new ArrayList<>();
        synchronized (LOCK) {
            for (Purchase purchase : owned.values()) {
                if (typeOf(purchase).equals(skuType)) {
                    purchases.add(purchase);
                }
            }
        }
        return new Purchase.PurchasesResult(result(BillingResponseCode.OK, ""), purchases);
    }

    public void queryPurchaseHistoryAsync(String skuType, final PurchaseHistoryResponseListener listener) {
        final BillingResult answer;
        final List<PurchaseHistoryRecord> records;
        if (!ready) {
            answer = disconnected();
            records = null;
        } else {
            answer = result(BillingResponseCode.OK, "");
            records = new ArrayList<>();
            synchronized (LOCK) {
                List<Purchase> seen = new ArrayList<>();
                for (Purchase purchase : history.values()) {
                    if (typeOf(purchase).equals(skuType) && !seen.contains(purchase)) {
                        seen.add(purchase);
                        records.add(new PurchaseHistoryRecord(purchase.getOriginalJson(), purchase.getSignature()));
                    }
                }
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                listener.onPurchaseHistoryResponse(answer, records);
            }
        });
    }

    // ---- helpers ----

    /** The type of the purchase's first sku; call with LOCK held. */
    private static String typeOf(Purchase purchase) {
        SkuDetails details = knownSkus.get(purchase.getSkus().get(0));
        return details == null ? "" : details.getType();
    }

    private static BillingResult result(int code, String debugMessage) {
        return new BillingResult(code, debugMessage);
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service not connected.");
    }

    /** Runs r later on the main looper, unless reset() happens first. */
    private static void post(final Runnable r) {
        final int posted;
        synchronized (LOCK) {
            posted = generation;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                synchronized (LOCK) {
                    if (posted != generation) {
                        return;
                    }
                }
                r.run();
            }
        });
    }
}
