// Stand-in for the partner "misc" mediation SDK (icon ads, OkSpin interactive/offer wall, misc interstitial/rewarded; not served here): keeps state in memory and logs.
package com.appsflyer.ad.mediation.misc;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import org.json.JSONArray;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The stand-in serves no partner inventory: misc interstitial / rewarded ads are never ready, and showing
 * them only logs. The OkSpin interactive (offer wall) is ready for any space once the SDK is started with
 * the activity, and opening it logs what was opened. Icon ads are "loaded" and
 * "shown" as in-memory state. The listener setters take Object because their parameter types are
 * the project's own listener types (tortedor.*, LRbnO8C_smashball.*); the stand-in only logs that they were set and never calls them.
 */
public final class MediationMiscSdk {
    private static final String TAG = "MediationMiscStandIn";

    private static final Set<String> LOADED_ICONS = new HashSet<>();
    private static final Set<String> SHOWN_ICONS = new HashSet<>();
    private static volatile boolean startedWithActivity;

    private MediationMiscSdk() {
    }

    // --- init and config ---

    public static void init(Application application, Map<String, String> config, boolean newDay) {
        Log.v(TAG, "init: " + (config != null ? config.size() : 0) + " config entries, new day " + newDay);
    }

    public static void init(Activity activity) {
        startedWithActivity = activity != null;
        Log.v(TAG, "init with activity " + (activity != null ? activity.getClass().getSimpleName() : null));
    }

    public static void setSdkPriority(JSONArray priority) {
        Log.v(TAG, "rewarded priority: " + priority);
    }

    public static void setAdsInterstitialPriority(JSONArray priority) {
        Log.v(TAG, "interstitial priority: " + priority);
    }

    public static void setIconAdConfig(JSONArray config) {
        Log.v(TAG, "icon ad config: " + config);
    }

    public static void setAdsIconMediationConfig(JSONArray config) {
        Log.v(TAG, "icon mediation config: " + config);
    }

    // --- misc interstitial / rewarded ---

    public static void setMiscInterstitialAdListener(Object listener) {
        Log.v(TAG, "misc interstitial listener set (never called: no misc ads here)");
    }

    public static void setMiscVideoAdListener(Object listener) {
        Log.v(TAG, "misc rewarded listener set (never called: no misc ads here)");
    }

    public static boolean hasInterstitialAd(String placementId) {
        return false;
    }

    public static void showInterstitialAd(Activity activity, String placementId) {
        Log.v(TAG, "no misc interstitial to show for " + placementId);
    }

    public static boolean hasRewardedVideoAd(String placementId) {
        return false;
    }

    public static void showRewardedVideoAd(Activity activity, String placementId) {
        Log.v(TAG, "no misc rewarded video to show for " + placementId);
    }

    // --- icon ads ---

    public static void mediationLoadIconAd(String placementId) {
        load("mediation", placementId);
    }

    public static void mediationShowIconAd(Activity activity, String placementId, int posX, int posY, int width, int height) {
        show("mediation", placementId, posX, posY, width, height);
    }

    public static void mediationHideIconAd(String placementId) {
        hide("mediation", placementId);
    }

    public static void okSpinLoadIconAd(String space) {
        load("okspin", space);
    }

    public static boolean okSpinIsIconReady(String space) {
        synchronized (LOADED_ICONS) {
            return LOADED_ICONS.contains(key("okspin", space));
        }
    }

    public static void okSpinShowIconAd(Activity activity, String space, int posX, int posY, int width, int height) {
        show("okspin", space, posX, posY, width, height);
    }

    public static void okSpinHideIconAd(String space) {
        hide("okspin", space);
    }

    public static void adFlyShowIconAd(Activity activity, String placementId, int posX, int posY, int width, int height,
                                       boolean landOrientation) {
        show("adfly", placementId, posX, posY, width, height);
    }

    public static void adFlyHideIconAd(String placementId) {
        hide("adfly", placementId);
    }

    public static void flatAdsShowIconAd(Activity activity, String placementId, int posX, int posY, int width, int height) {
        show("flatads", placementId, posX, posY, width, height);
    }

    public static void flatAdsHideIconAd(String placementId) {
        hide("flatads", placementId);
    }

    public static void cashCatShowIconAd(Activity activity, String space, int posX, int posY, int width, int height) {
        show("cashcat", space, posX, posY, width, height);
    }

    public static void cashCatHideIconAd(String space) {
        hide("cashcat", space);
    }

    // --- OkSpin interactive (offer wall) ---

    public static boolean okSpinIsInteractiveReady(String space) {
        return startedWithActivity;
    }

    public static void okSpinOpenInteractive(Activity activity, String space) {
        Log.v(TAG, (okSpinIsInteractiveReady(space) ? "OkSpin interactive opened for " : "no OkSpin interactive to open for ") + space);
    }

    // No offer-wall rewards are earned here: the balance stays 0.
    public static int okSpinQueryCurrencyBalance(String space) {
        return 0;
    }

    public static void okSpinConsumeGSpaceOrder(String orderId) {
        Log.v(TAG, "consume GSpace order " + orderId);
    }

    public static void setGSpaceListener(Object listener) {
        Log.v(TAG, "GSpace listener set (never called: no GSpace orders here)");
    }

    private static String key(String network, String placement) {
        return network + ":" + placement;
    }

    private static void load(String network, String placement) {
        synchronized (LOADED_ICONS) {
            LOADED_ICONS.add(key(network, placement));
        }
        Log.v(TAG, "icon loaded " + key(network, placement));
    }

    private static void show(String network, String placement, int posX, int posY, int width, int height) {
        synchronized (LOADED_ICONS) {
            SHOWN_ICONS.add(key(network, placement));
        }
        Log.v(TAG, "icon shown " + key(network, placement) + " at " + posX + "," + posY + " size " + width + "x" + height);
    }

    private static void hide(String network, String placement) {
        boolean wasShown;
        synchronized (LOADED_ICONS) {
            wasShown = SHOWN_ICONS.remove(key(network, placement));
        }
        Log.v(TAG, "icon hidden " + key(network, placement) + (wasShown ? "" : " (was not shown)"));
    }
}
