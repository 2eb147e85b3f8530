package com.appsflyer;

import android.text.TextUtils;

import com.velredex.smashball.utils.UmengUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * The attribution wrapper: game events under the names the remote config maps them to,
 * purchase revenue, and the install's attribution (from the install referrer).
 */
public class AttributionWrapper {
    private static Map<String, String> eventNames = new HashMap<>();

    public static void setEventNames(Map<String, String> mapping) {
        eventNames = new HashMap<>(mapping);
    }

    public static void logEvent(String eventName) {
        String mapped = eventNames.get(eventName);
        UmengUtil.UmengOnEvent(TextUtils.isEmpty(mapped) ? eventName : mapped, "");
    }

    public static void logRevenue(String eventName, double revenue, String currencyCode, String orderId) {
        Map<String, Object> values = new HashMap<>();
        values.put("revenue", revenue);
        values.put("currency", currencyCode);
        values.put("order_id", orderId);
        UmengUtil.UmengOnEventObject(eventName, values);
    }

    // the id the attribution knows this install by
    public static String getInstallId() {
        return RendaLix.DeviceInfo.getUtdid();
    }

    public static String getAttribution() {
        return lorneDex.InstallReferrerHelper.getInstance().getInstallReferrer();
    }

    // "organic" when no referrer brought the install, else the referrer's source
    public static String getRdType() {
        String referrer = getAttribution();
        if (TextUtils.isEmpty(referrer)) {
            return "organic";
        }
        String source = android.net.Uri.parse("?" + referrer).getQueryParameter("utm_source");
        return TextUtils.isEmpty(source) ? "organic" : source;
    }

    public static void onResume() {
        UmengUtil.UmengOnEvent("session", "resume");
    }

    public static void onPause() {
        UmengUtil.UmengOnEvent("session", "pause");
    }
}
