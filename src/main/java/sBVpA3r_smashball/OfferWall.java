package sBVpA3r_smashball;

import android.app.Activity;
import android.app.Application;

import com.appsflyer.ad.mediation.misc.MediationMiscSdk;

import java.util.Map;

import org.json.JSONObject;

// Offer wall: the OkSpin interactive of MediationMiscSdk, opened for a scene; the result and the balance go to the listener as JSON.
public class OfferWall {
    private static final OfferWall INSTANCE = new OfferWall();
    private Application application;
    private OfferWallListener listener;

    public static OfferWall getInstance() {
        return INSTANCE;
    }

    public void init(Application application, Map<String, String> confMap) {
        this.application = application;
    }

    public void setListener(OfferWallListener listener) {
        this.listener = listener;
    }

    public void openOfferWall(String scene, boolean needCallback) {
        Activity activity = com.appsflyer.ad.AppHelper.getCurrentActivity();
        boolean opened = application != null && activity != null && com.appsflyer.FeatureSwitches.isMiscSdkEnabled()
                && MediationMiscSdk.okSpinIsInteractiveReady(scene);
        if (opened) {
            MediationMiscSdk.okSpinOpenInteractive(activity, scene);
        }
        if (needCallback && listener != null) {
            listener.onOpenResult(json(scene, "opened", opened));
        }
    }

    public void queryCurrencyBalance(String scene) {
        if (listener != null) {
            listener.onCurrencyBalance(json(scene, "balance", MediationMiscSdk.okSpinQueryCurrencyBalance(scene)));
        }
    }

    private static String json(String scene, String key, Object value) {
        try {
            return new JSONObject().put("scene", scene).put(key, value).toString();
        } catch (Exception e) {
            return "";
        }
    }
}
