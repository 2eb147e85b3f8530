/*
 * Exposes static entry points that an activity calls through its lifecycle and purchase flow,
 * forwarding most calls to the BillingManager singleton. init must run first: it stores the
 * activity and callback in Globals, creates the billing helper and logs an init event. Later calls
 * such as launchPurchase and the price getters rely on that state. destroy releases the helper,
 * after which owned checks return false.
 */
package selveLin;

import android.app.Activity;
import android.util.Log;

import androidx.collection.ArrayMap;

import cytaLia.Tracker;

public class BillingFacade {
    private static String TAG = fExoANu_smashball.StringDecoder.decode(new byte[]{
    }, "");

    /**
     * 应在启动Activity的onCreate（）方法中调用此函数。
     */
    public static void init(Activity activity, PurchaseCallback callback) {
        // 初始化调试参数
        Logger.setDebug(AppUtils.isDebuggable(activity));

        // 保存activity和回调。
        Globals.activity = activity;
        // Globals is filled before the manager is set up because the manager's listener methods
        // read Globals.callback and Globals.activity when billing results arrive.
        Globals.callback = callback;

        // 将activity加入到单例中
        BillingManager.getInstance()
                .init(activity);

        // The double-brace initializer builds an anonymous ArrayMap subclass holding the two event
        // parameters.
        ArrayMap<String, Object> argsMap = new ArrayMap<String, Object>() {
            {
                put("store", "google_play");
                put("step", "init");
            }
        };
        Tracker.logEvent("billing_init", argsMap);
    }

    /**
     * 应在启动Activity的OnResume（）方法中调用此函数。
     */
    public static void onResume(Activity activity) {
        BillingManager.getInstance().onResume(activity);
    }

    /**
     * 应在启动Activity的onDestroy（）方法中调用此函数。
     */
    public static void destroy(Activity activity) {
        BillingManager.getInstance().destroy(activity);
    }

    /**
     * 设置当前商品的附加数据
     */
    public static void setPayload(String payload) {
        Globals.payload = payload;
    }

    /**
     * 通过isBillingInitSuccess的结果判断是否初始化成功。
     */
    public static boolean isBillingInitSuccess() {
        return BillingManager.getInstance()
                .isBillingInitSuccess();
    }

    /**
     * 注意：此函数必须在init函数之后才能调用，否则调用不会执行。
     *
     * @param skus1 商品列表
     * @param skus2 订阅列表
     */
    public static void addSkus(String[] skus1, String[] skus2) {
        // Without init, BillingManager still records the SKUs in its sets but skips fetching their
        // details, so no init-complete callback follows.
        BillingManager.getInstance()
                .addSkus(skus1, skus2);
    }

    public static void queryPurchases() {
        BillingManager.getInstance()
                .queryPurchases();
    }


    /**
     * @param sku 商品地址
     */
    public static void launchBillingFlow(String sku) {
        // Empty key and value strings are passed on to the helper's launchPurchase unchanged.
        launchPurchase(sku, "", "");
    }


    /**
     * @param sku 商品地址
     */
    public static void launchPurchase(final String sku, final String key, final String value) {
        // The purchase is started on the UI thread of the stored activity, so calling this before
        // init leaves Globals.activity null and throws here.
        Globals.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BillingManager.getInstance()
                        .startPurchase(sku, key, value);
            }
        });
    }


    /**
     * 得到商品的价格
     *
     * @param sku 商品地址
     * @return price string
     */
    public static String getPrice(String sku) {
        return BillingManager.getInstance()
                .getPrice(sku);
    }


    /**
     * 得到商品的原价
     *
     * @param sku 商品地址
     * @return original price string
     */
    public static String getOriginalPrice(String sku) {
        return BillingManager.getInstance()
                .getOriginalPrice(sku);
    }


    /**
     * 获取是否拥有此商品信息。
     *
     * @param sku 商品地址
     * @return owned bool
     */
    public static boolean VnOHaXy_smashball(String sku) {
        boolean bOwned = BillingManager.getInstance()
                .isOwned(sku);

        Log.v(TAG, sku + fExoANu_smashball.StringDecoder.decode(new byte[]{
        }, "") + bOwned);
        return bOwned;
    }

    public static long getPriceAmountMicros(String key) {
        return BillingManager.getInstance()
                .getPriceAmountMicros(key);
    }

    public static String getPriceCurrencyCode(String key) {
        return BillingManager.getInstance()
                .getPriceCurrencyCode(key);
    }
}
