/*
 * Tracks which product IDs are one-time items and which are subscriptions, loads their details
 * through a BillingHelper, and turns the helper's purchase events into PurchaseCallback calls.
 * init creates the helper, addSkus records IDs and sends one detail query per type, and each reply
 * sets per-type idle and loaded flags; once both types are idle the callback's onInitComplete
 * runs. Purchases reported through onPurchaseHandled are sorted by the two ID sets into
 * subscription or one-time success callbacks, and destroy drops the helper.
 */
package selveLin;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import androidx.collection.ArraySet;

import cytaLia.Tracker;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

class BillingManager implements BillingHelper.Listener {

    private static String TAG = "";

    static {
        TAG = fExoANu_smashball.StringDecoder.decode(new byte[]{
        }, "");
    }

    // 加载请求发出时置为false，成功返回后重新置为true
    private boolean inAppIdle = true;
    /**
     * Idle flags drop to false when a detail query for that type is sent and return to true only
     * on a successful reply; a failed reply leaves them false.
     */
    private boolean subsIdle = true;
    // 对应类型的商品信息是否加载成功
    private boolean inAppLoaded = false;
    /**
     * Loaded flags only ever turn true, after the first successful detail reply of their type.
     */
    private boolean subsLoaded = false;

    /**
     * IDs added through addSkus accumulate here across calls and decide which success callback a
     * purchase gets.
     */
    private Set<String> inAppSkus = new ArraySet<>();
    private Set<String> subsSkus = new ArraySet<>();
    private BillingHelper billing;


    public boolean isBillingInitSuccess() {
        boolean getCon = (billing != null) && billing.isReady();

        boolean isInited = (inAppIdle && subsIdle);
        boolean isLoaded = (inAppLoaded && subsLoaded);

        // Example: helper ready, one-time query in flight, subscription flags idle but unloaded
        // gives isInited false and isLoaded false, so the result is false; once the one-time reply
        // succeeds both idle flags are true and the result is true. Before any addSkus both idle
        // flags start true, so readiness alone yields true.
        boolean ret = (billing != null) && getCon && (isInited || isLoaded);

        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{
        }, "") + ret + fExoANu_smashball.StringDecoder.decode(new byte[]{
        }, "") + getCon + fExoANu_smashball.StringDecoder.decode(new byte[]{
        }, "") + inAppIdle + fExoANu_smashball.StringDecoder.decode(new byte[]{
        }, "") + subsIdle + fExoANu_smashball.StringDecoder.decode(new byte[]{
        }, "") + inAppLoaded + fExoANu_smashball.StringDecoder.decode(new byte[]{
        }, "") + subsLoaded);

        return ret;
    }

    /**
     * 得到商品价格
     *
     * @param sku 注册时设置的商品地址。
     */
    public String getPrice(String sku) {
        // This and the other price getters dereference the helper directly, so they need init and
        // no destroy since.
        return billing.getPrice(sku);
    }

    /**
     * 得到商品原价
     *
     * @param sku 注册时设置的商品地址。
     */
    public String getOriginalPrice(String sku) {
        return billing.getOriginalPrice(sku);
    }

    public long getPriceAmountMicros(String sku) {
        return billing.getPriceAmountMicros(sku);
    }

    public String getPriceCurrencyCode(String sku) {
        return billing.getPriceCurrencyCode(sku);
    }


    public static BillingManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public boolean isPurchased(String sku) {
        boolean bRet = billing.e1lbRlY_smashball(sku);

        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{
        }, "") + bRet);
        return bRet;
    }

    public boolean startPurchase(String sku, String key, String value) {
        boolean bRet = billing.launchPurchase(sku, key, value);

        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{
        }, "") + bRet);
        return bRet;
    }


    public void addSkus(String[] skus1, String[] skus2) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        // 将商品加入集合中。
        if ((skus1 != null) && (skus1.length > 0)) {
            // The sets are filled before loading, so a purchase can still be routed by its ID even
            // when loadSkus skips the query.
            inAppSkus.addAll(Arrays.asList(skus1));
            loadSkus(BillingConstants.TYPE_INAPP, skus1);
        }

        if ((skus2 != null) && (skus2.length > 0)) {
            subsSkus.addAll(Arrays.asList(skus2));
            loadSkus(BillingConstants.TYPE_SUBS, skus2);
        }
    }

    /**
     * 根据商品类型加载相应类型的商品信息。（可能两次）
     */
    private void loadSkus(final String skuType, String[] skuList) {
        // Nothing is queried, and no flag changes, while the helper is missing or its response
        // code is not above BillingHelper.INITIAL_RESPONSE_CODE.
        if ((billing != null) && (billing.getBillingResponseCode() > BillingHelper.INITIAL_RESPONSE_CODE)) {
            // Arrays.asList gives a fixed-size view, so the IDs are copied into a resizable
            // ArrayList for the helper.
            List<String> deltaSkus = new ArrayList<>(Arrays.asList(skuList));

            if (TextUtils.equals(BillingConstants.TYPE_INAPP, skuType)) {
                inAppIdle = false;
            } else {
                subsIdle = false;
            }
            billing.querySkuDetails(skuType, deltaSkus, new SkuDetailsResponseListener() {
                @Override
                public void onSkuDetailsResponse(BillingResult result, List<SkuDetails> details) {
                    // A null result counts as success, as does response code OK; only then are the
                    // type's flags set, whatever details holds.
                    if ((result == null) || (result.getResponseCode() == BillingClient.BillingResponseCode.OK)) {
                        Log.d(fExoANu_smashball.StringDecoder.decode(new byte[]{
                        }, ""), fExoANu_smashball.StringDecoder.decode(new byte[]{
                        }, "") + skuType);
                        if (details != null) {
                            Log.d(fExoANu_smashball.StringDecoder.decode(new byte[]{
                            }, ""), fExoANu_smashball.StringDecoder.decode(new byte[]{
                            }, "") + details.size());
                        }

                        if (TextUtils.equals(skuType, BillingConstants.TYPE_INAPP)) {
                            inAppIdle = true;
                            inAppLoaded = true;
                        } else {
                            subsIdle = true;
                            subsLoaded = true;
                        }
                    } else {
                        Log.d(fExoANu_smashball.StringDecoder.decode(new byte[]{
                        }, ""), fExoANu_smashball.StringDecoder.decode(new byte[]{
                        }, "") + skuType + fExoANu_smashball.StringDecoder.decode(new byte[]{
                        }, "") + result.getResponseCode() + fExoANu_smashball.StringDecoder.decode(new byte[]{
                        }, "") + result.getDebugMessage());
                    }

                    // Checked after every reply. With only one-time IDs added, subsIdle is true
                    // from the start, so the one-time reply alone triggers onInitComplete; after a
                    // failed reply its flag stays false and no reply calls this until a later
                    // query of that type succeeds.
                    if (inAppIdle && subsIdle) {
                        Globals.callback.onInitComplete();
                    }
                }
            });
        }
    }


    public void onResume(Activity activity) {
    }

    @Override
    public void onConsumed(String purchaseToken, int responseCode) {
        Log.d(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{
        }, "") + purchaseToken + fExoANu_smashball.StringDecoder.decode(new byte[]{
        }, "") + responseCode);
    }

    @Override
    public void onConnected() {
    }

    @Override
    public void onPurchaseHandled(Purchase info) {
        List<String> skus = info.getSkus();

        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{
        }, "") + skus);
        if (skus.isEmpty()) {
            Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        // Only the first product ID of the purchase decides routing.
        String sku = skus.get(0);
        Logger.d(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{
        }, "") + info.toString());

        // 商品ID为空时直接返回
        if (TextUtils.isEmpty(sku)) {
            Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        // 执行用户的回调函数，包括处理app自己的业务。
        if (billing.lanvoNor(info) && subsSkus.contains(sku)) {
            Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));

            Tracker.logCount("subscription_purchased", 1, true);

            // Stays empty if the original JSON fails to parse, so onSubscriptionSuccess then
            // receives an empty string.
            String jsonResData = "";
            try {
                JSONObject jsonObject = new JSONObject(info.getOriginalJson());
                String packageName = Globals.activity.getPackageName();
                jsonObject.put("packageName", packageName);
                jsonResData = jsonObject.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }

            Globals.callback.onSubscriptionSuccess(jsonResData);
        } else if (inAppSkus.contains(sku)) {
            Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            Tracker.logCount("iap_purchased", 1, true);

            // One-time purchases pass the raw JSON and signature through without adding the
            // package name.
            Globals.callback.onPurchaseSuccess(info.getOriginalJson(), info.getSignature());
        }
    }

    @Override
    public void onPurchasesUpdated(int responseCode) {
        Globals.callback.onResultCode(responseCode);
    }

    public void queryPurchases() {
        // Both purchase-history queries run only when the helper's last response code is OK;
        // otherwise the call does nothing.
        if ((billing != null) && (billing.getBillingResponseCode() == BillingClient.BillingResponseCode.OK)) {
            billing.queryPurchaseHistory(BillingConstants.TYPE_INAPP);
            billing.queryPurchaseHistory(BillingConstants.TYPE_SUBS);
        }
    }

    /**
     * The holder class, and with it the instance, is initialized on the first getInstance call;
     * JVM class initialization makes that creation happen once.
     */
    private static final class SingletonHolder {
        static final BillingManager INSTANCE = new BillingManager();
    }

    private BillingManager() {
    }

    public void init(Activity activity) {
        // 创建BillingClient。
        billing = new BillingHelper(activity, this);
    }

    public void destroy(Activity activity) {
        // 关闭BillingClient连接
        if (billing != null) {
            // Clearing the field afterwards makes isOwned and isBillingInitSuccess return false
            // until init runs again.
            billing.destroy();

            // 释放引用
            billing = null;
        }
    }

    /**
     * @param sku 商品地址
     */
    public boolean isOwned(String sku) {
        if (billing != null) {
            return billing.VnOHaXy_smashball(sku);
        }
        return false;
    }
}
