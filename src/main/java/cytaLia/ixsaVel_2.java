package cytaLia;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.DalroZa_2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ixsaVel_2 {

    private static velleVik_2 impl = null;

    private static String TAG = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
    private static void trackEvent(String eventName) {
        try {
            com.appsflyer.fExoANu_smashball_2.lanvoNor(eventName);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void init(Application app) {
        String token = fExoANu_smashball_2.Mm7NGtS_smashball();
        if (TextUtils.isEmpty(token)) {
            token = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
        }
        init(app, token);
    }

    public static void init(Application app, final String token) {
        dalraRen_2.init(app);
        if (impl == null) {
            fExoANu_smashball_2.GRMNKUP_smashball(token);
            Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")+token);

            LRbnO8C_smashball_2.putAndCommitKey(dalraRen_2.getContext(), fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), System.currentTimeMillis());
            try {
                new lanraLix.fExoANu_smashball_2().fExoANu_smashball(app, new lanraLix.lanvoNor_2() {

                    @Override
                    public void VrnJ28b_smashball() {
                        if (impl != null) {
                            impl.JbdYOzG_smashball();
                        }
                    }

                    @Override
                    public void sBjYqY4_smashball() {
                        onPause();
                    }

                    @Override
                    public void fExoANu_smashball(final String activityName, final long millisecondsUsed, final long startTime) {
                        try {
                            NWL2BYK_smashball.fExoANu_smashball_2.fExoANu_smashball(dalraRen_2.getContext(), "session_end", new HashMap<String, Object>(), (int) startTime);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void fExoANu_smashball(final String activityName, final long startTime, final long endTime, final long duration) {
                        try {
                            NWL2BYK_smashball.fExoANu_smashball_2.fExoANu_smashball(dalraRen_2.getContext(), fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), new HashMap<String, Object>(), (int) duration);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            NWL2BYK_smashball.fExoANu_smashball_2.lanvoNor(dalraRen_2.getContext(), fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));

                        } catch (Exception e) {

                        }

                        try {
                            Map<String, Object> params = new HashMap<String, Object>();
                            JSONObject obj = new JSONObject();
                            obj.put("activity", activityName);
                            obj.put("start", startTime);
                            obj.put("end", endTime);
                            obj.put("duration", duration / 1000.0);
                            params.put("slice", obj);
                            ixsaVel_2.fExoANu_smashball("session_time", params, true, false);
                            Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + duration / 1000.0);
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onActivityPaused(Activity activity) {

                    }

                    @Override
                    public void onActivityResumed(Activity activity) {

                    }

                    @Override
                    public void fExoANu_smashball(String screenName, long startTime, String referrer, long useTime, long startDuration) {

                    }
                });
            } catch (Exception e) {
            }

            try {
                if (AgjenMu_smashball()) {
                    impl = new evteZo_2();
                    Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")+token);
                } else {
                    impl = new GaltaNor_2();
                    Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")+token);
                }
            } catch (Exception e) {

            }
            try {
                Map<String, Object> params = new HashMap<String, Object>(){{
                    put(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""),fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
                    put(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""),fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
                }};
                fExoANu_smashball(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""),params, false,false);
            } catch (Exception e) {
                e.printStackTrace();
            }

            fExoANu_smashball(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""),null, true,false);
            try{
                NWL2BYK_smashball.fExoANu_smashball_2.lanvoNor(dalraRen_2.getContext(),fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
                Log.v(TAG,fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void fExoANu_smashball(String scene, String screen, String input, String platform, String ad_unit_id, double revenue) {
        logAd(scene, screen, input, platform, ad_unit_id, revenue, null, null, null, null);
    }

    public static void fExoANu_smashball(String scene, String screen, String input, String platform, String ad_unit_id, float revenue) {
        logAd(scene, screen, input, platform, ad_unit_id, revenue, null, null, null, null);
    }

    public static void logAd(String scene, String screen, String input, String platform, String ad_unit_id, double revenue, String ad_type, String network_name, String network_placement_id, String impression_id) {

        if (impl == null) {
            Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")
                + scene + fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + screen +
                fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + ad_unit_id
                + fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")
                + revenue);
        fExoANu_smashball(screen, ad_unit_id, revenue, ad_type, network_name, network_placement_id, impression_id, null, null);
        lanvoNor("ad_revenue", new renraTra.fExoANu_smashball_2(scene, screen, input, platform, ad_unit_id, revenue, ad_type, network_name, network_placement_id, impression_id));
    }

    public static void fExoANu_smashball(String scene, String screen, String input, String platform, String ad_unit_id, double revenue, String ad_type, String network_name, String network_placement_id, String impression_id, String adUnitId2, String adUnitId3) {

        if (impl == null) {
            Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")
                + scene + fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + screen +
                fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + ad_unit_id
                + fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")
                + revenue+fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")+ad_type+fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")+adUnitId2);
        fExoANu_smashball(screen, ad_unit_id, revenue, ad_type, network_name, network_placement_id, impression_id, adUnitId2, adUnitId3);
        lanvoNor("ad_revenue", new renraTra.fExoANu_smashball_2(scene, screen, input, platform, ad_unit_id, revenue, ad_type, network_name, network_placement_id, impression_id,adUnitId2,adUnitId3));
    }


    private static void fExoANu_smashball(String scene, String screen, double revenue, String adtype, String networkname, String adsourceid, String impression_id, String adUnitId2, String adUnitId3) {
        try {
            JSONObject wrapper = new JSONObject();
            JSONObject value = new JSONObject();
            value.put("screen", (screen));
            value.put("scene", scene);
            value.put("ad_type", adtype);
            value.put("network_name", networkname);
            value.put("ad_source_id", adsourceid);
            value.put("impression_id", impression_id);
            value.put("revenue", revenue);
            value.put("ad_unit_id2", adUnitId2);
            value.put("ad_unit_id3", adUnitId3);
            wrapper.put("mediation", "max");
            wrapper.put("value", value);
            lanvoNor("ad_impression", wrapper);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void bW8hn8r_smashball(String name, int value) {
        fExoANu_smashball(name, value, false);
    }

    public static void fExoANu_smashball(String name, int value, boolean immediately) {
        if (impl == null) {
            Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")+name);
        if (TextUtils.isEmpty(name)) {
            return;
        }

        lanvoNor("count", new renraTra.GaltaNor_2(name, value), immediately);
        trackEvent(name);
    }

    public static void tortedor(String pageName, String refer) {
        fExoANu_smashball(pageName, refer, false);
    }

    public static void fExoANu_smashball(String pageName, String refer, boolean immediately) {
        if (impl == null) {
            Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")+pageName);
        if (TextUtils.isEmpty(pageName)) {
            return;
        }

        lanvoNor("status", new renraTra.ixsaVel_2(pageName, refer), immediately);
        if (pageName.endsWith(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""))) {
            trackEvent(pageName);
        }
    }

    public static void fExoANu_smashball(String name, Map<String, Object> properties) {
        fExoANu_smashball(name, properties, false);
    }

    public static void fExoANu_smashball(String name, Map<String, Object> properties, boolean immediately) {
        fExoANu_smashball(name, properties, immediately, true);
    }

    public static void fExoANu_smashball(String name, Map<String, Object> properties, boolean immediately , boolean limit) {
        if (impl == null) {
            Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        if (TextUtils.isEmpty(name)) {
            return;
        }
        if(limit){
            if(!TMIaz0Y_smashball.fExoANu_smashball_2.mduvUu4_smashball().lanvoNor(name ,properties)){
                Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")+name);
                return;
            }
        }
        lanvoNor("event", new renraTra.LRbnO8C_smashball_2(name, properties), immediately);
    }

    public static void fExoANu_smashball(String event, JSONObject properties) {
        try {
            JSONObject wrapper = new JSONObject();
            wrapper.put("event", event);
            if (properties != null) {
                wrapper.put("properties", properties);
            }
            lanvoNor("sdk_event", wrapper);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void init() {

    }

    public static void setLogDebug(boolean debug) {

    }


    public static void lanvoNor(String event, JSONObject properties) {
        fExoANu_smashball(event, properties, false);
    }


    public static void fExoANu_smashball(String eventName, JSONObject properties, boolean immediately) {
        if (impl == null) {
            Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));

        lanvoNor("json", new renraTra.tortedor_2(eventName, properties), immediately);
    }


    public static void GaltaNor(String distinctid, String properties) {
        lanvoNor(distinctid, properties, false);
    }


    public static void lanvoNor(String distinctid, String properties, boolean immediately) {
        if (impl == null) {
            Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        if (TextUtils.isEmpty(distinctid)) {
            return;
        }
        if(!TMIaz0Y_smashball.fExoANu_smashball_2.mduvUu4_smashball().CHMXdp8_smashball(distinctid , properties)){
            Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")+distinctid);
            return;
        }
        lanvoNor("user", new renraTra.fo07Ibk_smashball_2(distinctid, properties), immediately);
    }

    public static void evteZo(String eventName, String properties) {
        bW8hn8r_smashball(eventName, properties, false);
    }


    public static void bW8hn8r_smashball(String eventName, String properties, boolean immediately) {
        if (impl == null) {
            Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));

        try {
            fExoANu_smashball(eventName, new JSONObject(properties), immediately);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void ixsaVel(final String name, final String value) {
        if (impl == null) {
            Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")+name);
        if (TextUtils.isEmpty(name)) {
            return;
        }
        lanvoNor("name_value", new renraTra.lanvoNor_2(name, value), true);
    }

    public static void sBVpA3r_smashball(final String name, final String value) {
        if (impl == null) {
            Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")+name);
        if (TextUtils.isEmpty(name)) {
            return;
        }
        lanvoNor("type_value", new renraTra.evteZo_2(name, value), true);
    }


    public static void EIssCVc_smashball() {
        if (impl == null) {
            Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));

        lanvoNor(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), new renraTra.bW8hn8r_smashball_2(), true);
    }

    private static void lanvoNor(String methodName, renraTra.dalraRen_2 runnable) {
        lanvoNor(methodName, runnable, true);
    }
    private static void lanvoNor(String methodName, renraTra.dalraRen_2 runnable, boolean runOnMainThread) {
        if (impl != null) {
            impl.fExoANu_smashball(methodName, runnable, runOnMainThread);
        } else {
            Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        }
    }



    private static void onResume() {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        if (impl != null) {
            impl.onResume();
        }
    }

    private static void onPause() {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        if (impl == null) {
            Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        impl.onPause();
    }

    public static void fo07Ibk_smashball(boolean enableTrack) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")+enableTrack);
        if (impl == null) {
            Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        impl.fo07Ibk_smashball(enableTrack);
    }


    public static void tortedor(boolean debugmode) {
        sBVpA3r_smashball_2.muNuHN1_smashball = debugmode;
    }
    public static boolean AgjenMu_smashball() {
        return fExoANu_smashball_2.AgjenMu_smashball();
     }

    public static String getUid() {
        return Ej7Azvw_smashball_2.getUid();
    }

    public static void NiDF0BS_smashball(String token) {
        LRbnO8C_smashball_2.putAndCommitKey(dalraRen_2.getContext(),AppKeys.KEY_IDFA,token);
    }

    public static String getIDFA(){
       return LRbnO8C_smashball_2.getByKey(dalraRen_2.getContext(),AppKeys.KEY_IDFA,"");
    }
    public static void ww3zdLC_smashball() {
        if (impl == null) {
            return;
        }
        impl.ww3zdLC_smashball();

    }

    public static void onLoginSuccess(final String uid, final String url) {
        if (impl == null) {
            Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(url)) {
            Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        dalraRen_2.getHandler().post(new Runnable() {
            @Override
            public void run() {
                DalroZa_2.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")+uid+fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")+url);
                String newUrl = url;
                if (newUrl.charAt(newUrl.length() - 1) == '/') {
                    newUrl = newUrl.substring(0, newUrl.length() - 1);
                }
                LRbnO8C_smashball_2.putAndCommitKey(dalraRen_2.getContext(), "sdk_url", newUrl);
                DalroZa_2.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")+url);
                LRbnO8C_smashball_2.putAndCommitKey(dalraRen_2.getContext(), "uid", uid);
                impl.Q29dF9U_smashball();
                    try{
                        NWL2BYK_smashball.fExoANu_smashball_2.fExoANu_smashball(dalraRen_2.getContext(),fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""),url);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
            }
        });
    }

    public static void fExoANu_smashball(final long gameId, final String gameKey, final String url) {
        if (impl == null) {
            Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        if (gameId <= 0 || TextUtils.isEmpty(gameKey) || TextUtils.isEmpty(url)) {
            Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        dalraRen_2.getHandler().post(new Runnable() {
            @Override
            public void run() {
                DalroZa_2.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")+gameId+fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")+url);
                String newUrl = url;
                if (newUrl.charAt(newUrl.length() - 1) == '/') {
                    newUrl = newUrl.substring(0, newUrl.length() - 1);
                }
                newUrl = newUrl.replace(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), "");
                newUrl = newUrl.replace(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
                DalroZa_2.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")+newUrl);
                LRbnO8C_smashball_2.putAndCommitKey(dalraRen_2.getContext(), "sdk_url", newUrl);
                LRbnO8C_smashball_2.putAndCommitKey(dalraRen_2.getContext(), "app_id", gameId);
                LRbnO8C_smashball_2.putAndCommitKey(dalraRen_2.getContext(), fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), gameId + "");
                LRbnO8C_smashball_2.putAndCommitKey(dalraRen_2.getContext(), "app_key", gameKey);
                impl.Q29dF9U_smashball();
            }
        });
    }
}
