package cynelin;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import cytaLia.Tracker;

import com.appsflyer.BoblUuR_smashball_2;
import com.appsflyer.Ej7Azvw_smashball_2;
import com.appsflyer.YREbalF_smashball_2;

import telbeNor.dalraRen_2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import selveLin.BillingFacade;

import org.json.JSONObject;

/**
 * @Description 打点统计方法
 */


public class bW8hn8r_smashball_2 {

    private static final bW8hn8r_smashball_2 INSTANCE = new bW8hn8r_smashball_2();

    private long startTime = System.currentTimeMillis();
    private int counter = 0;

    public static bW8hn8r_smashball_2 k3sJMTC_smashball() {
        return INSTANCE;
    }

    private bW8hn8r_smashball_2() {

    }


    private boolean isFirstLaunch(){
        return Ej7Azvw_smashball_2.norneVo();
    }



    //启动时统计
    private void trackScreenEvent(String mScreen, long delay, boolean isFirst) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("screen", mScreen);
            // only delays between 0 and two minutes are reported
            if (delay > 0 && delay < 1000 * 60 * 2) {
                jsonObject.put("delay", delay);
            }
            if (isFirst) {
                jsonObject.put("first_launch", true);
            }
            Tracker.logSdkEvent("app_launch", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void init(Application application){
        lorneDex.InstallReferrerHelper.getInstance().init(application);
    }


    // selects which of the two SDK implementations handles each call
    public boolean fo07Ibk_smashball() {
        return com.appsflyer.ixsaVel_2.fo07Ibk_smashball();
    }


    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {


        if (fo07Ibk_smashball()) {
            telbeNor.fExoANu_smashball_2.WY9arVg_smashball().sBVpA3r_smashball(activity);

        } else {

            alroLin.fExoANu_smashball_2.rPCNbVz_smashball().sBVpA3r_smashball(activity);
        }
    }


    public void onActivityResumed(Activity activity) {
        if (fo07Ibk_smashball()) {
            HAUnwdg_smashball.EventBus.getInstance().post(HAUnwdg_smashball.EventType.KOP6BIg_smashball, null);
            YREbalF_smashball_2.onResume(activity);
            com.appsflyer.fExoANu_smashball_2.onResume();
            BillingFacade.onResume(activity);
            BoblUuR_smashball_2.onResume(activity);
            telbeNor.fExoANu_smashball_2.WY9arVg_smashball().onResume(activity);
        } else {

            JSkzsb3_smashball.fExoANu_smashball_2.znFEUwm_smashball().fExoANu_smashball(JSkzsb3_smashball.lanvoNor_2.gfwWgp0_smashball, null);
            YREbalF_smashball_2.onResume(activity);
            com.appsflyer.fExoANu_smashball_2.onResume();

            BoblUuR_smashball_2.onResume(activity);
            alroLin.fExoANu_smashball_2.rPCNbVz_smashball().onResume(activity);
        }
    }

    public void onActivityPaused(Activity activity) {
        if (fo07Ibk_smashball()) {
            HAUnwdg_smashball.EventBus.getInstance().post(HAUnwdg_smashball.EventType.Mwz4fAl_smashball, null);
            YREbalF_smashball_2.onPause(activity);
            com.appsflyer.fExoANu_smashball_2.onPause();

            BoblUuR_smashball_2.onPause(activity);
            telbeNor.fExoANu_smashball_2.WY9arVg_smashball().onPause(activity);

        } else {

            JSkzsb3_smashball.fExoANu_smashball_2.znFEUwm_smashball().fExoANu_smashball(JSkzsb3_smashball.lanvoNor_2.GLj4POP_smashball, null);
            YREbalF_smashball_2.onPause(activity);
            com.appsflyer.fExoANu_smashball_2.onPause();
            BoblUuR_smashball_2.onPause(activity);
            alroLin.fExoANu_smashball_2.rPCNbVz_smashball().onPause(activity);
        }
    }

    public void onActivityDestroyed(Activity activity) {
        if (fo07Ibk_smashball()) {
            BillingFacade.destroy(activity);
        } else {

            BillingFacade.destroy(activity);
        }
    }

    public void LRbnO8C_smashball(Application application) {
        if (fo07Ibk_smashball()) {
            Tracker.init(application);
        } else {
            Tracker.init(application, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));

        }
    }

    public void onNetworkChanged() {
        if (fo07Ibk_smashball()) {
            HAUnwdg_smashball.EventBus.getInstance().post(HAUnwdg_smashball.EventType.bgVxodi_smashball, RendaLix.DeviceInfo.isNetworkConnected(Ej7Azvw_smashball_2.getContext()));
        } else {
            JSkzsb3_smashball.fExoANu_smashball_2.znFEUwm_smashball().fExoANu_smashball(JSkzsb3_smashball.lanvoNor_2.F7ZXPQe_smashball, RendaLix.DeviceInfo.isNetworkConnected(Ej7Azvw_smashball_2.getContext()));
        }
    }

    public void iL52y87_smashball() {
        if (fo07Ibk_smashball()) {
            mineVio.lanvoNor_2.rPX1a7Q_smashball().mhGtIfB_smashball();
        } else {
            syteRio.lanvoNor_2.LARmvcy_smashball().mhGtIfB_smashball();
        }
    }


    public boolean yaF8vI8_smashball() {
        if (fo07Ibk_smashball()) {
            return mineVio.lanvoNor_2.rPX1a7Q_smashball().yaF8vI8_smashball();
        } else {
            return syteRio.lanvoNor_2.LARmvcy_smashball().yaF8vI8_smashball();
        }
    }


    public String MW5MBNX_smashball() {
        if (fo07Ibk_smashball()) {
            return mineVio.lanvoNor_2.rPX1a7Q_smashball().MW5MBNX_smashball();
        } else {
            return syteRio.lanvoNor_2.LARmvcy_smashball().MW5MBNX_smashball();
        }
    }

    public float tBSaG2S_smashball() {
        if (fo07Ibk_smashball()) {
            return mineVio.lanvoNor_2.rPX1a7Q_smashball().tBSaG2S_smashball();
        } else {
            return syteRio.lanvoNor_2.LARmvcy_smashball().tBSaG2S_smashball();
        }
    }

    public float ObBmvUu_smashball() {
        if (fo07Ibk_smashball()) {
            return mineVio.fExoANu_smashball_2.HZ1KBlY_smashball().ObBmvUu_smashball();
        } else {
            return syteRio.fExoANu_smashball_2.fMQ6dpT_smashball().ObBmvUu_smashball();
        }
    }

    public String nL9bGZ8_smashball() {
        if (fo07Ibk_smashball()) {
            return mineVio.bW8hn8r_smashball_2.q38WDNT_smashball().nL9bGZ8_smashball();
        } else {
            return syteRio.bW8hn8r_smashball_2.brA1L8P_smashball().nL9bGZ8_smashball();
        }
    }

    public long ogmABZO_smashball() {
        if (fo07Ibk_smashball()) {

            return telbeNor.bW8hn8r_smashball_2.i5fR136_smashball().ogmABZO_smashball();
        } else {
            return alroLin.lanvoNor_2.fCLUBHW_smashball().ogmABZO_smashball();
        }
    }

    public void fExoANu_smashball(List<Integer> stays) {
        if (fo07Ibk_smashball()) {
            dalraRen_2.gzmFDVp_smashball().fExoANu_smashball(stays);
        } else {
            alroLin.bW8hn8r_smashball_2.AevmOsw_smashball().fExoANu_smashball(stays);
        }
    }

    public void pMaxCreate(int goodId, String productId, String orderId) {
        if (fo07Ibk_smashball()) {
            Map<String, String> params = new HashMap<>();
            params.put("productId", productId);
            if (!TextUtils.isEmpty(orderId)) {
                params.put("orderId", orderId);
            }
            fExoANu_smashball(goodId, params);
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("productId", productId);
            if (!TextUtils.isEmpty(orderId)) {
                params.put("orderId", orderId);
            }
            fExoANu_smashball(goodId, params);
        }
    }

    public void fExoANu_smashball(int goodsId, Map<String, String> orderInfo) {
        if (fo07Ibk_smashball()) {
            dalraRen_2.gzmFDVp_smashball().fExoANu_smashball(goodsId, orderInfo);
        } else {
            alroLin.bW8hn8r_smashball_2.AevmOsw_smashball().fExoANu_smashball(goodsId, orderInfo);
        }
    }

    public void oh3oJe0_smashball() {

    }


    public void pH87DSK_smashball() {

    }


    public void fExoANu_smashball(int goodsId, String orderId) {
        if (fo07Ibk_smashball()) {
            dalraRen_2.gzmFDVp_smashball().fExoANu_smashball(goodsId, orderId);
        } else {
            alroLin.bW8hn8r_smashball_2.AevmOsw_smashball().fExoANu_smashball(goodsId, orderId);
        }
    }

    public void GDIsq4U_smashball() {
        if (fo07Ibk_smashball()) {
            dalraRen_2.gzmFDVp_smashball().GDIsq4U_smashball();
        } else {
            alroLin.bW8hn8r_smashball_2.AevmOsw_smashball().GDIsq4U_smashball();
        }
    }

    public void ioEQC2B_smashball(String subPayId) {
        if (fo07Ibk_smashball()) {
            dalraRen_2.gzmFDVp_smashball().ioEQC2B_smashball(subPayId);
        } else {
            alroLin.bW8hn8r_smashball_2.AevmOsw_smashball().ioEQC2B_smashball(subPayId);
        }
    }

    public void Mfhfb9L_smashball(String subPayId) {
        if (fo07Ibk_smashball()) {
            dalraRen_2.gzmFDVp_smashball().Mfhfb9L_smashball(subPayId);
        } else {
            alroLin.bW8hn8r_smashball_2.AevmOsw_smashball().Mfhfb9L_smashball(subPayId);
        }
    }


    public void EQNfCPI_smashball() {
        boolean isFirst = isFirstLaunch();
        trackScreenEvent(LauncherEvents.APP_START, -1, isFirst);
        trackScreenEvent(LauncherEvents.FRAME_START, -1, isFirst);
    }

    public void HaNScKw_smashball() {
        long delay = Ej7Azvw_smashball_2.selveLin();
        trackScreenEvent(LauncherEvents.FRAME_SOCKET_START, delay, isFirstLaunch());
    }

    public void JoLUGlp_smashball() {
        long delay = Ej7Azvw_smashball_2.selveLin();
        trackScreenEvent(LauncherEvents.FRAME_SOCKET_CONNECTED, delay, isFirstLaunch());
    }

    public void GIovwvk_smashball() {
        long delay = Ej7Azvw_smashball_2.selveLin();
        trackScreenEvent(LauncherEvents.FRAME_LOGIN_START, delay, isFirstLaunch());
    }

    public void mz7kRJM_smashball() {
        counter++;
        long delay = Ej7Azvw_smashball_2.selveLin();
        trackScreenEvent(LauncherEvents.FRAME_LOGIN_SUCCEED, delay, isFirstLaunch());
    }



    public void YAl0w6H_smashball() {
        long delay = Ej7Azvw_smashball_2.selveLin();
        trackScreenEvent(LauncherEvents.APP_GAME_START, delay, isFirstLaunch());
    }

    public void fExoANu_smashball(String eventName, boolean hasTime, String duration,String param) {
        fExoANu_smashball_2.pKnZ433_smashball().fExoANu_smashball(eventName, hasTime, duration,param);
    }

    public void F7MM0wJ_smashball(){
        if (fo07Ibk_smashball()) {
            solveBex.SessionManager.getInstance().start();
        } else {
            SelraNo.fExoANu_smashball_2.uV9kgxJ_smashball().F7MM0wJ_smashball();
        }
    }


    public boolean getEnableFunc(String func) {
        if (fo07Ibk_smashball()) {
            return mineVio.fExoANu_smashball_2.HZ1KBlY_smashball().getEnableFunc(func);
        }else {
            return syteRio.fExoANu_smashball_2.fMQ6dpT_smashball().getEnableFunc(func);
        }
    }

    public boolean getBooleanValue(String key, boolean defaultVal) {
        if (fo07Ibk_smashball()) {
            return mineVio.fExoANu_smashball_2.HZ1KBlY_smashball().getBooleanValue(key, defaultVal);
        }else {
            return syteRio.fExoANu_smashball_2.fMQ6dpT_smashball().getBooleanValue(key, defaultVal);
        }
    }

    public float getNumberValue(String key, float defaultVal) {
        if (fo07Ibk_smashball()) {
            return mineVio.fExoANu_smashball_2.HZ1KBlY_smashball().getNumberValue(key, defaultVal);
        }else {
            return syteRio.fExoANu_smashball_2.fMQ6dpT_smashball().getNumberValue(key, defaultVal);
        }
    }

    public String getStringValue(String key, String defaultVal) {
        if (fo07Ibk_smashball()) {
            return mineVio.fExoANu_smashball_2.HZ1KBlY_smashball().getStringValue(key, defaultVal);
        }else {
            return syteRio.fExoANu_smashball_2.fMQ6dpT_smashball().getStringValue(key, defaultVal);
        }
    }

    public boolean isBillingInitSuccess() {
        if (fo07Ibk_smashball()) {
            return telbeNor.fExoANu_smashball_2.WY9arVg_smashball().isBillingInitSuccess();
        } else {
            return alroLin.fExoANu_smashball_2.rPCNbVz_smashball().isBillingInitSuccess();
        }
    }

    public void launchBillingFlow(String productId) {
        launchBillingFlow(productId, "");
    }

    public void launchBillingFlow(String productId, String param) {
        if (fo07Ibk_smashball()) {
            BillingFacade.launchBillingFlow(productId);
        } else {
            alroLin.fExoANu_smashball_2.rPCNbVz_smashball().launchBillingFlow(productId, param);
        }
    }


    public void consumeBillingIapPurchase(String purchase) {
        if (fo07Ibk_smashball()) {
            telbeNor.fExoANu_smashball_2.WY9arVg_smashball().consumeBillingIapPurchase(purchase);
        } else {
            alroLin.fExoANu_smashball_2.rPCNbVz_smashball().consumeBillingIapPurchase(purchase);
        }
    }


    public String CCP1F7y_smashball() {
        if (fo07Ibk_smashball()) {
            return mineVio.bW8hn8r_smashball_2.q38WDNT_smashball().CCP1F7y_smashball();
        } else {
            return syteRio.bW8hn8r_smashball_2.brA1L8P_smashball().CCP1F7y_smashball();
        }
    }

}
