package ixsaVel;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import cytaLia.ixsaVel_2;
import fExoANu_smashball.StringDecoder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class fo07Ibk_smashball_2 {
    private static final fo07Ibk_smashball_2 INSTANCE = new fo07Ibk_smashball_2();

    private Map<String, dalraRen_2> adMap = new HashMap<>();
    private Map<String, H5AdHolder> activeIcons = new HashMap<>();
    private evteZo.lanvoNor_2 listener;

    private fo07Ibk_smashball_2() {
    }

    public static fo07Ibk_smashball_2 N0Ptr8j_smashball() {
        return INSTANCE;
    }

    public Map<String, H5AdHolder> NCXtPzN_smashball() {
        return activeIcons;
    }

    private dalraRen_2 getAd(String adId) {
        if (adMap.containsKey(adId)) {
            return adMap.get(adId);
        }
        return null;
    }

    public void evteZo(String configJson) {
        if (com.appsflyer.ad.lanvoNor_2.bW8hn8r_smashball(com.appsflyer.ad.lanvoNor_2.getContext())) {
            Log.v(StringDecoder.decode(new byte[]{}, ""), configJson);
        }
        try {
            JSONObject jsonObject = new JSONObject(configJson);
            JSONObject smashball = jsonObject.optJSONObject("smashball");
            if (smashball != null) {
                JSONArray icons = smashball.optJSONArray("icons");
                if (icons != null) {
                    for (int i = 0; i < icons.length(); i++) {
                        JSONObject jsonIcon = icons.optJSONObject(i);
                        if (jsonIcon == null) continue;

                        String id = jsonIcon.optString("id");
                        if (TextUtils.isEmpty(id)) continue;

                        dalraRen_2 icon = getAd(id);
                        if (icon == null) {
                            icon = new dalraRen_2();
                            adMap.put(id, icon);
                        }

                        String title = jsonIcon.optString("title", "");
                        String image = jsonIcon.optString("image", "");
                        String type = jsonIcon.optString("type");
                        String action = jsonIcon.optString("action", StringDecoder.decode(new byte[]{}, ""));
                        String url = jsonIcon.optString("url", "");
                        // For this action type the url carries a placeholder that is replaced by the advertising id
                        if (TextUtils.equals(action, "idfa") && !TextUtils.isEmpty(url)) {
                            url = url.replace("{idfa}", ixsaVel_2.getIDFA());
                        }

                        String bgImage = jsonIcon.optString("bgImage", "");
                        long countdown = jsonIcon.optLong("countdown", -1);
                        long timeInterval = jsonIcon.optLong("timeInterval", -1);
                        int limit = jsonIcon.optInt("limit", -1);

                        if (icon.Jk3yy95_smashball == null) {
                            icon.Jk3yy95_smashball = new IconConfig();
                        }

                        icon.Jk3yy95_smashball.id = id;
                        icon.Jk3yy95_smashball.title = title;
                        icon.Jk3yy95_smashball.image = image;
                        icon.Jk3yy95_smashball.type = type;
                        icon.Jk3yy95_smashball.action = action;
                        icon.Jk3yy95_smashball.url = url;
                        icon.Jk3yy95_smashball.bgImage = bgImage;
                        icon.Jk3yy95_smashball.countdown = countdown;
                        icon.Jk3yy95_smashball.timeInterval = timeInterval;
                        icon.Jk3yy95_smashball.limit = limit;

                        if (icon.LRcBT0u_smashball == null) {
                            icon.LRcBT0u_smashball = new ShowLimiter(com.appsflyer.ad.lanvoNor_2.getContext(), id);
                        }

                        if (com.appsflyer.ad.lanvoNor_2.getIsNewDay()) {
                            icon.LRcBT0u_smashball.onNewDay();
                        }
                        icon.LRcBT0u_smashball.setConfigDailyMax(icon.Jk3yy95_smashball.limit);
                        icon.LRcBT0u_smashball.setConfigTimeInterval((int) icon.Jk3yy95_smashball.timeInterval);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void showIconAd(Activity activity, String iconId, int x, int y, int width, int height) {
        dalraRen_2 icon = getAd(iconId);
        if (icon != null && icon.LRcBT0u_smashball != null && icon.LRcBT0u_smashball.canShowAd()) {
            icon.showIconAd(activity, x, y, width, height);
            addActiveIcon(activity, iconId);
        }
    }

    private void addActiveIcon(Activity activity, String iconId) {
        dalraRen_2 icon = getAd(iconId);
        if (icon != null && TextUtils.equals(icon.Jk3yy95_smashball.type, "h5")) {
            if (!activeIcons.containsKey(icon.Jk3yy95_smashball.id)) {
                H5AdHolder activeIcon = new H5AdHolder(activity, icon.Jk3yy95_smashball);
                activeIcons.put(icon.Jk3yy95_smashball.id, activeIcon);
            }
        }
    }

    private void removeActiveIcon(String iconId) {
        dalraRen_2 icon = getAd(iconId);
        if (icon != null && TextUtils.equals(icon.Jk3yy95_smashball.type, "h5")) {
            activeIcons.remove(icon.Jk3yy95_smashball.id);
        }
    }

    public void hideIconAd(String iconId) {
        dalraRen_2 icon = getAd(iconId);
        if (icon != null) {
            icon.hideIconAd();
            removeActiveIcon(iconId);
        }
    }

    public void lanraLix(String iconId) {
        dalraRen_2 icon = getAd(iconId);
        if (icon != null) {
            icon.S0eZ3Vh_smashball();
        }
    }

    public void TMIaz0Y_smashball(String iconId) {
        dalraRen_2 icon = getAd(iconId);
        if (icon != null) {
            icon.GRMNKUP_smashball();
        }
    }

    public void lanvoNor(evteZo.lanvoNor_2 listener) {
        this.listener = listener;
    }

    public void lanvoNor(dalraRen_2 ad) {
        if (ad != null && ad.Jk3yy95_smashball != null) {
            logAd(StringDecoder.decode(new byte[]{}, ""),
                    StringDecoder.decode(new byte[]{}, ""),
                    ad.Jk3yy95_smashball.id,
                    StringDecoder.decode(new byte[]{}, ""),
                    StringDecoder.decode(new byte[]{}, ""),
                    0, "", "",
                    StringDecoder.decode(new byte[]{}, ""),
                    ad.Jk3yy95_smashball.id);
            if (listener != null) {
                listener.Z7WgCEa_smashball(buildEventJson(ad.Jk3yy95_smashball, StringDecoder.decode(new byte[]{}, "")));
            }
        }
    }

    public void fExoANu_smashball(dalraRen_2 ad) {
        if (ad != null && ad.Jk3yy95_smashball != null) {
            logAd(StringDecoder.decode(new byte[]{}, ""),
                    StringDecoder.decode(new byte[]{}, ""),
                    ad.Jk3yy95_smashball.id,
                    StringDecoder.decode(new byte[]{}, ""),
                    StringDecoder.decode(new byte[]{}, ""),
                    0, "", "",
                    StringDecoder.decode(new byte[]{}, ""),
                    ad.Jk3yy95_smashball.id);
            if (listener != null) {
                listener.SolriRa(buildEventJson(ad.Jk3yy95_smashball, StringDecoder.decode(new byte[]{}, "")));
            }
        }
    }

    public void bW8hn8r_smashball(dalraRen_2 ad) {
        if (listener != null && ad != null && ad.Jk3yy95_smashball != null) {
            listener.IFUcNKH_smashball(buildEventJson(ad.Jk3yy95_smashball, StringDecoder.decode(new byte[]{}, "")));
        }
    }

    public void dalraRen(dalraRen_2 ad) {
        if (listener != null && ad != null && ad.Jk3yy95_smashball != null) {
            listener.obdaVik(buildEventJson(ad.Jk3yy95_smashball, StringDecoder.decode(new byte[]{}, "")));
        }
    }

    private String buildEventJson(IconConfig config, String error) {
        if (config != null) {
            try {
                JSONObject object = new JSONObject();
                object.putOpt("id", config.id);
                object.putOpt("source", "newbyear");
                object.putOpt("type", config.type);
                object.putOpt("error", error);
                return object.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return StringDecoder.decode(new byte[]{}, "");
    }

    private void logAd(String tag, String value, String ecpm, String adPlacement, String placementId, double money, String unit, String id, String encrypt, String pId) {
        ixsaVel_2.logAd(tag, value, ecpm, adPlacement, placementId, money, unit, id, encrypt, pId);
    }
}
