/*
 * Defines the ad event key names and routes event calls to a debug log line only, skipping empty
 * keys. It also holds a shared ad position string and a defensive JSON string reader.
 */
package com.velredex.smashball.utils;

import android.content.Context;

import java.util.Map;

import org.json.JSONObject;

public class UmengUtil {

    public static final String inter_show = "AD_Inters_show";
    public static final String video_apply = "AD_Video_ask";
    public static final String inter_apply = "AD_Inters_ask";
    public static final String video_show = "AD_Video_show";
    public static final String inter_click = "AD_Inters_click";
    public static final String video_click = "AD_Video_click";
    public static final String inter_fail = "AD_Inters_fail";
    public static final String video_fail = "AD_Video_fail";
    public static final String video_suc = "AD_Video_over";
    /**
     * Mutable and public, unlike the constant event keys around it, so any caller can overwrite
     * it.
     */
    public static String ad_position_type;
    public static final String banner_apply = "AD_Banner_ask";
    public static final String banner_show = "AD_Banner_show";
    public static final String banner_click = "AD_Banner_click";
    /**
     * Logs the key directly followed by the value with no separator, for example "AD_Video_show"
     * and "top" become "AD_Video_showtop".
     */
    public static void UmengOnEvent(String eventKey, String value){
        if(eventKey != null && eventKey.length() != 0){
            MyLog.i("UmengOnEvent", eventKey+value);
        }
    }

    /**
     * The map is appended through its toString, so entries print as "{k=v}" after the key.
     */
    public static void UmengOnEventObject(String eventKey, Map<String, Object> value){
        if(eventKey != null && eventKey.length() != 0){
            MyLog.i("UmengOnEvent", eventKey+value);
        }
    }

    /**
     * Returns "" for a null object or name, or when getString throws because the key is absent.
     * Callers therefore never get null from it.
     */
    private static String safeGetString(JSONObject object, String name){
        String result = "";
        try {
            if(object == null || name == null){
                return result;
            }
            result = object.getString(name);
        } catch (Exception e) {
            MyLog.e("JSON", "JSON异常" + e.getStackTrace());
        }
        return result;
    }

    public static void initUmeng(Context context, String appName){
    }

}
