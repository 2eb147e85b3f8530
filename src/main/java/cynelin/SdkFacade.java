/*
 * Routes app lifecycle callbacks, launch tracking, billing, order handling, remote config and
 * server-switch queries to one of two parallel implementation stacks. Most public methods ask
 * isJsonStack on each call and then forward to the matching stack's singleton. Because the flag is
 * read again on every dispatch, consecutive calls follow its current value. Launch milestones go
 * through trackScreenEvent, which builds a JSON payload with the screen name, an optional delay
 * and a first-launch flag, and logs it through Tracker as "app_launch".
 */
package cynelin;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import cytaLia.Tracker;

import com.appsflyer.MediationInitializer;
import com.appsflyer.AppGlobals;
import com.appsflyer.AnalyticsWrapper;

import telbeNor.AdDataManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import selveLin.BillingFacade;

import org.json.JSONObject;

/**
 * @Description 打点统计方法
 */


public class SdkFacade {

    /**
     * Created eagerly during class initialization, which the JVM runs once, so getInstance needs
     * no locking and always returns this same object.
     */
    private static final SdkFacade INSTANCE = new SdkFacade();

    /**
     * Captured when the singleton is built, which happens during class initialization.
     */
    private long startTime = System.currentTimeMillis();
    /**
     * Incremented once per trackLoginSucceed call and never reset in this class.
     */
    private int counter = 0;

    public static SdkFacade getInstance() {
        return INSTANCE;
    }

    private SdkFacade() {

    }


    /**
     * Asks AppGlobals on each call and caches nothing here, which is why trackAppStart reads it
     * once and reuses the value for both of its events.
     */
    private boolean isFirstLaunch(){
        return AppGlobals.isFirstLaunch();
    }



    //启动时统计
    private void trackScreenEvent(String mScreen, long delay, boolean isFirst) {
        // Any JSON or logging exception is caught and printed, so a failed tracking call never
        // reaches the caller.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("screen", mScreen);
            // only delays between 0 and two minutes are reported
            if (delay > 0 && delay < 1000 * 60 * 2) {
                // The bounds are strict: -1 from trackAppStart and 0 are dropped, 5000 is kept,
                // and 120000 (exactly two minutes) is dropped.
                jsonObject.put("delay", delay);
            }
            // The key is added only when true, so a payload without it means the launch was not
            // the first.
            if (isFirst) {
                jsonObject.put("first_launch", true);
            }
            Tracker.logSdkEvent("app_launch", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Referrer setup is delegated to lorneDex.InstallReferrerHelper and needs the Application
     * rather than an Activity.
     */
    public void init(Application application){
        lorneDex.InstallReferrerHelper.getInstance().init(application);
    }


    // selects which of the two SDK implementations handles each call
    public boolean isJsonStack() {
        // The value is not cached in this class, so every dispatching method below follows
        // whatever FeatureSwitches reports at that moment.
        return com.appsflyer.FeatureSwitches.isJsonStack();
    }


    /**
     * The activity is registered with the IapManager of the selected stack only.
     */
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {


        if (isJsonStack()) {
            telbeNor.IapManager.getInstance().register(activity);

        } else {

            alroLin.IapManager.getInstance().register(activity);
        }
    }


    public void onActivityResumed(Activity activity) {
        if (isJsonStack()) {
            // The stack's EventBus gets a resume event with a null payload first. Analytics,
            // attribution, billing, mediation and the IapManager are resumed after it. Only this
            // branch calls BillingFacade.onResume.
            HAUnwdg_smashball.EventBus.getInstance().post(HAUnwdg_smashball.EventType.KOP6BIg_smashball, null);
            AnalyticsWrapper.onResume(activity);
            com.appsflyer.AttributionWrapper.onResume();
            BillingFacade.onResume(activity);
            MediationInitializer.onResume(activity);
            telbeNor.IapManager.getInstance().onResume(activity);
        } else {

            JSkzsb3_smashball.EventBus.getInstance().post(JSkzsb3_smashball.EventType.gfwWgp0_smashball, null);
            AnalyticsWrapper.onResume(activity);
            com.appsflyer.AttributionWrapper.onResume();

            MediationInitializer.onResume(activity);
            alroLin.IapManager.getInstance().onResume(activity);
        }
    }

    public void onActivityPaused(Activity activity) {
        if (isJsonStack()) {
            // Mirrors onActivityResumed in the same order, minus the BillingFacade call.
            HAUnwdg_smashball.EventBus.getInstance().post(HAUnwdg_smashball.EventType.Mwz4fAl_smashball, null);
            AnalyticsWrapper.onPause(activity);
            com.appsflyer.AttributionWrapper.onPause();

            MediationInitializer.onPause(activity);
            telbeNor.IapManager.getInstance().onPause(activity);

        } else {

            JSkzsb3_smashball.EventBus.getInstance().post(JSkzsb3_smashball.EventType.GLj4POP_smashball, null);
            AnalyticsWrapper.onPause(activity);
            com.appsflyer.AttributionWrapper.onPause();
            MediationInitializer.onPause(activity);
            alroLin.IapManager.getInstance().onPause(activity);
        }
    }

    public void onActivityDestroyed(Activity activity) {
        if (isJsonStack()) {
            // BillingFacade handles teardown whichever stack is selected.
            BillingFacade.destroy(activity);
        } else {

            BillingFacade.destroy(activity);
        }
    }

    public void initTracker(Application application) {
        if (isJsonStack()) {
            // The other branch passes a second argument that StringDecoder produces on each call.
            Tracker.init(application);
        } else {
            Tracker.init(application, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));

        }
    }

    public void onNetworkChanged() {
        if (isJsonStack()) {
            // The current connectivity state of the application context is sent as the event
            // payload, so receivers get the state itself rather than a bare change notice.
            HAUnwdg_smashball.EventBus.getInstance().post(HAUnwdg_smashball.EventType.bgVxodi_smashball, RendaLix.DeviceInfo.isNetworkConnected(AppGlobals.getContext()));
        } else {
            JSkzsb3_smashball.EventBus.getInstance().post(JSkzsb3_smashball.EventType.F7ZXPQe_smashball, RendaLix.DeviceInfo.isNetworkConnected(AppGlobals.getContext()));
        }
    }

    public void reportServerSwitch() {
        if (isJsonStack()) {
            // Reporting is left wholly to the selected stack's ServerSwitch.
            mineVio.ServerSwitch.getInstance().reportServerSwitch();
        } else {
            syteRio.ServerSwitch.getInstance().reportServerSwitch();
        }
    }


    public boolean isServerSwitchOn() {
        if (isJsonStack()) {
            return mineVio.ServerSwitch.getInstance().isServerSwitchOn();
        } else {
            return syteRio.ServerSwitch.getInstance().isServerSwitchOn();
        }
    }


    public String getUserToken() {
        if (isJsonStack()) {
            return mineVio.ServerSwitch.getInstance().getUserToken();
        } else {
            return syteRio.ServerSwitch.getInstance().getUserToken();
        }
    }

    /**
     * The probability is produced by ServerSwitch. The next getter reads its interval from
     * ConfigManager instead.
     */
    public float getInterstitialProbability() {
        if (isJsonStack()) {
            return mineVio.ServerSwitch.getInstance().getInterstitialProbability();
        } else {
            return syteRio.ServerSwitch.getInstance().getInterstitialProbability();
        }
    }

    public float getAdIntervalSeconds() {
        if (isJsonStack()) {
            return mineVio.ConfigManager.getInstance().getAdIntervalSeconds();
        } else {
            return syteRio.ConfigManager.getInstance().getAdIntervalSeconds();
        }
    }

    /**
     * The country code comes from the selected stack's UserSession.
     */
    public String getIpCountryCode() {
        if (isJsonStack()) {
            return mineVio.UserSession.getInstance().getIpCountryCode();
        } else {
            return syteRio.UserSession.getInstance().getIpCountryCode();
        }
    }

    public long getServerTimeMillis() {
        if (isJsonStack()) {

            // Each branch calls ogmABZO_smashball on the object that its own stack's accessor
            // returns.
            return telbeNor.bW8hn8r_smashball_2.i5fR136_smashball().ogmABZO_smashball();
        } else {
            return alroLin.lanvoNor_2.fCLUBHW_smashball().ogmABZO_smashball();
        }
    }

    /**
     * The list is forwarded unchanged to the selected stack's AdDataManager.
     */
    public void pMaxGetConfig(List<Integer> configIds) {
        if (isJsonStack()) {
            AdDataManager.getInstance().requestPMaxConfig(configIds);
        } else {
            alroLin.AdDataManager.getInstance().requestPMaxConfig(configIds);
        }
    }

    public void pMaxCreate(int goodId, String productId, String orderId) {
        if (isJsonStack()) {
            // productId is always put in the map, even when null. orderId is added only when
            // TextUtils.isEmpty is false, so for null or "" the map holds just productId.
            Map<String, String> params = new HashMap<>();
            params.put("productId", productId);
            if (!TextUtils.isEmpty(orderId)) {
                params.put("orderId", orderId);
            }
            // pMaxCommonCreate checks isJsonStack again before choosing the AdDataManager.
            pMaxCommonCreate(goodId, params);
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("productId", productId);
            if (!TextUtils.isEmpty(orderId)) {
                params.put("orderId", orderId);
            }
            pMaxCommonCreate(goodId, params);
        }
    }

    public void pMaxCommonCreate(int goodsId, Map<String, String> orderInfo) {
        if (isJsonStack()) {
            // The Map overload of createOrder is used here. stuffCreate goes through the String
            // overload instead.
            AdDataManager.getInstance().createOrder(goodsId, orderInfo);
        } else {
            alroLin.AdDataManager.getInstance().createOrder(goodsId, orderInfo);
        }
    }

    public void onPomeloStart() {

    }


    public void onPomeloConnected() {

    }


    public void stuffCreate(int goodsId, String config) {
        if (isJsonStack()) {
            // The config string is passed as is to the String overload of createOrder.
            AdDataManager.getInstance().createOrder(goodsId, config);
        } else {
            alroLin.AdDataManager.getInstance().createOrder(goodsId, config);
        }
    }

    public void queryOrders() {
        if (isJsonStack()) {
            // The query is handed to the selected stack's AdDataManager with no arguments.
            AdDataManager.getInstance().queryOrders();
        } else {
            alroLin.AdDataManager.getInstance().queryOrders();
        }
    }

    public void orderHistory(String subPayId) {
        if (isJsonStack()) {
            // subPayId is forwarded unchanged; any check on it happens in AdDataManager.
            AdDataManager.getInstance().queryOrderHistory(subPayId);
        } else {
            alroLin.AdDataManager.getInstance().queryOrderHistory(subPayId);
        }
    }

    public void updateOrderState(String subPayId) {
        if (isJsonStack()) {
            // Same routing as orderHistory, using the updateOrderState call.
            AdDataManager.getInstance().updateOrderState(subPayId);
        } else {
            alroLin.AdDataManager.getInstance().updateOrderState(subPayId);
        }
    }


    public void trackAppStart() {
        // Reading the flag once gives both events the same first_launch value. The -1 delay keeps
        // the delay key out of both payloads.
        boolean isFirst = isFirstLaunch();
        trackScreenEvent(LauncherEvents.APP_START, -1, isFirst);
        trackScreenEvent(LauncherEvents.FRAME_START, -1, isFirst);
    }

    public void trackSocketStart() {
        // The elapsed time comes from AppGlobals and is reported only if trackScreenEvent's range
        // check accepts it.
        long delay = AppGlobals.getTimeSinceStart();
        trackScreenEvent(LauncherEvents.FRAME_SOCKET_START, delay, isFirstLaunch());
    }

    public void trackSocketConnected() {
        long delay = AppGlobals.getTimeSinceStart();
        trackScreenEvent(LauncherEvents.FRAME_SOCKET_CONNECTED, delay, isFirstLaunch());
    }

    public void trackLoginStart() {
        long delay = AppGlobals.getTimeSinceStart();
        trackScreenEvent(LauncherEvents.FRAME_LOGIN_START, delay, isFirstLaunch());
    }

    public void trackLoginSucceed() {
        // Bumped before the event is built, so it counts calls even when logging fails.
        counter++;
        long delay = AppGlobals.getTimeSinceStart();
        trackScreenEvent(LauncherEvents.FRAME_LOGIN_SUCCEED, delay, isFirstLaunch());
    }



    public void trackGameStart() {
        long delay = AppGlobals.getTimeSinceStart();
        trackScreenEvent(LauncherEvents.APP_GAME_START, delay, isFirstLaunch());
    }

    public void showLauncherDialog(String message, boolean isExitOnCancel, String packageName,String url) {
        // The dialog is shown the same way whichever stack is selected.
        LauncherDialog.getInstance().show(message, isExitOnCancel, packageName,url);
    }

    public void start(){
        if (isJsonStack()) {
            // Starts the selected stack's SessionManager.
            solveBex.SessionManager.getInstance().start();
        } else {
            SelraNo.SessionManager.getInstance().start();
        }
    }


    public boolean getEnableFunc(String func) {
        if (isJsonStack()) {
            // The answer for each feature name is decided by the selected stack's ConfigManager.
            return mineVio.ConfigManager.getInstance().getEnableFunc(func);
        }else {
            return syteRio.ConfigManager.getInstance().getEnableFunc(func);
        }
    }

    public boolean getBooleanValue(String key, boolean defaultVal) {
        if (isJsonStack()) {
            // defaultVal is passed through, so the selected ConfigManager decides when it applies.
            // The number and string getters below work the same way.
            return mineVio.ConfigManager.getInstance().getBooleanValue(key, defaultVal);
        }else {
            return syteRio.ConfigManager.getInstance().getBooleanValue(key, defaultVal);
        }
    }

    public float getNumberValue(String key, float defaultVal) {
        if (isJsonStack()) {
            return mineVio.ConfigManager.getInstance().getNumberValue(key, defaultVal);
        }else {
            return syteRio.ConfigManager.getInstance().getNumberValue(key, defaultVal);
        }
    }

    public String getStringValue(String key, String defaultVal) {
        if (isJsonStack()) {
            return mineVio.ConfigManager.getInstance().getStringValue(key, defaultVal);
        }else {
            return syteRio.ConfigManager.getInstance().getStringValue(key, defaultVal);
        }
    }

    public boolean isBillingInitSuccess() {
        if (isJsonStack()) {
            // Reports billing readiness from the selected stack's IapManager.
            return telbeNor.IapManager.getInstance().isBillingInitSuccess();
        } else {
            return alroLin.IapManager.getInstance().isBillingInitSuccess();
        }
    }

    public void launchBillingFlow(String productId) {
        // Passes an empty param to the two-argument overload.
        launchBillingFlow(productId, "");
    }

    public void launchBillingFlow(String productId, String param) {
        if (isJsonStack()) {
            // This branch forwards only productId to BillingFacade; param reaches the IapManager
            // only in the other branch.
            BillingFacade.launchBillingFlow(productId);
        } else {
            alroLin.IapManager.getInstance().launchBillingFlow(productId, param);
        }
    }


    public void consumeBillingIapPurchase(String purchase) {
        if (isJsonStack()) {
            // The purchase string is passed unchanged to the selected IapManager.
            telbeNor.IapManager.getInstance().consumeBillingIapPurchase(purchase);
        } else {
            alroLin.IapManager.getInstance().consumeBillingIapPurchase(purchase);
        }
    }


    public String getUserDataJson() {
        if (isJsonStack()) {
            // The JSON text is produced by the selected stack's UserSession.
            return mineVio.UserSession.getInstance().getUserDataJson();
        } else {
            return syteRio.UserSession.getInstance().getUserDataJson();
        }
    }

}
