/*
 * Turns a JSON config into one icon ad controller per id, stored in a single shared instance. It
 * only lets an icon show when that icon's show limiter allows it, and it passes icon events on to
 * an optional listener. parseConfig must run before the show, hide and interactive calls, because
 * those look up controllers in the map it fills, and unknown ids do nothing. Showing an icon of
 * type "h5" also records an H5AdHolder under its id in activeIcons, and hiding it removes that
 * entry. Clicks and shows are reported to Tracker and the listener, while rewards and closes go
 * only to the listener.
 */
package ixsaVel;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import cytaLia.Tracker;
import fExoANu_smashball.StringDecoder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IconAdManager {
    /**
     * Created eagerly as the only instance, so every caller shares the same maps and listener.
     */
    private static final IconAdManager INSTANCE = new IconAdManager();

    /**
     * Keyed by config id. parseConfig adds entries and the code shown never removes them, so a
     * later config updates the existing controllers in place.
     */
    private Map<String, IconAdController> adMap = new HashMap<>();
    /**
     * Holds entries only for "h5" icons that are currently shown. getActiveIcons returns this live
     * map itself, so callers see later changes.
     */
    private Map<String, H5AdHolder> activeIcons = new HashMap<>();
    private evteZo.IconAdListener listener;

    private IconAdManager() {
    }

    public static IconAdManager getInstance() {
        return INSTANCE;
    }

    public Map<String, H5AdHolder> getActiveIcons() {
        return activeIcons;
    }

    /**
     * Returns null for an unknown id, which every public caller checks before use.
     */
    private IconAdController getAd(String adId) {
        if (adMap.containsKey(adId)) {
            return adMap.get(adId);
        }
        return null;
    }

    /**
     * If the string cannot be parsed, the exception is caught and printed and existing controllers
     * stay unchanged. Array entries that are not objects, or whose id is missing or empty, are
     * skipped.
     */
    public void parseConfig(String configJson) {
        if (com.appsflyer.ad.AppHelper.isDebuggable(com.appsflyer.ad.AppHelper.getContext())) {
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

                        // Existing controllers are reused, so a repeated id in one array or in a
                        // later config updates the same controller, and the last entry wins.
                        IconAdController icon = getAd(id);
                        if (icon == null) {
                            icon = new IconAdController();
                            adMap.put(id, icon);
                        }

                        String title = jsonIcon.optString("title", "");
                        String image = jsonIcon.optString("image", "");
                        String type = jsonIcon.optString("type");
                        String action = jsonIcon.optString("action", StringDecoder.decode(new byte[]{}, ""));
                        String url = jsonIcon.optString("url", "");
                        // For this action type the url carries a placeholder that is replaced by the advertising id
                        if (TextUtils.equals(action, "idfa") && !TextUtils.isEmpty(url)) {
                            url = url.replace("{idfa}", Tracker.getIDFA());
                        }

                        String bgImage = jsonIcon.optString("bgImage", "");
                        // Missing numeric fields default to -1, and those values are handed on to
                        // the limiter as its daily max and interval.
                        long countdown = jsonIcon.optLong("countdown", -1);
                        long timeInterval = jsonIcon.optLong("timeInterval", -1);
                        int limit = jsonIcon.optInt("limit", -1);

                        if (icon.config == null) {
                            icon.config = new IconConfig();
                        }

                        icon.config.id = id;
                        icon.config.title = title;
                        icon.config.image = image;
                        icon.config.type = type;
                        icon.config.action = action;
                        icon.config.url = url;
                        icon.config.bgImage = bgImage;
                        icon.config.countdown = countdown;
                        icon.config.timeInterval = timeInterval;
                        icon.config.limit = limit;

                        // The limiter is built once per id and kept across reparses, so a new
                        // config does not recreate it; only the new-day flag triggers onNewDay.
                        if (icon.showLimiter == null) {
                            icon.showLimiter = new ShowLimiter(com.appsflyer.ad.AppHelper.getContext(), id);
                        }

                        if (com.appsflyer.ad.AppHelper.getIsNewDay()) {
                            icon.showLimiter.onNewDay();
                        }
                        icon.showLimiter.setConfigDailyMax(icon.config.limit);
                        // timeInterval is a long narrowed to int, so values outside the int range
                        // wrap; for example, 4294967296 becomes 0.
                        icon.showLimiter.setConfigTimeInterval((int) icon.config.timeInterval);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing if the id is unknown, the limiter is missing or canShowAd refuses. The holder
     * is added only after the controller has been asked to show the icon.
     */
    public void showIconAd(Activity activity, String iconId, int width, int height, int x, int y) {
        IconAdController icon = getAd(iconId);
        if (icon != null && icon.showLimiter != null && icon.showLimiter.canShowAd()) {
            icon.showIconAd(activity, width, height, x, y);
            addActiveIcon(activity, iconId);
        }
    }

    /**
     * An existing holder for the id is kept, so showing the icon again in another activity does
     * not rebind the holder to that activity.
     */
    private void addActiveIcon(Activity activity, String iconId) {
        IconAdController icon = getAd(iconId);
        // Only "h5" icons get a holder; icons of other types are shown but not tracked in
        // activeIcons.
        if (icon != null && TextUtils.equals(icon.config.type, "h5")) {
            if (!activeIcons.containsKey(icon.config.id)) {
                H5AdHolder activeIcon = new H5AdHolder(activity, icon.config);
                activeIcons.put(icon.config.id, activeIcon);
            }
        }
    }

    private void removeActiveIcon(String iconId) {
        IconAdController icon = getAd(iconId);
        if (icon != null && TextUtils.equals(icon.config.type, "h5")) {
            activeIcons.remove(icon.config.id);
        }
    }

    /**
     * Hides through the controller first and then drops the holder, if one exists; an unknown id
     * does nothing.
     */
    public void hideIconAd(String iconId) {
        IconAdController icon = getAd(iconId);
        if (icon != null) {
            icon.hideIconAd();
            removeActiveIcon(iconId);
        }
    }

    public void hideInteractive(String iconId) {
        IconAdController icon = getAd(iconId);
        if (icon != null) {
            icon.hideInteractive();
        }
    }

    public void openInteractive(String iconId) {
        IconAdController icon = getAd(iconId);
        if (icon != null) {
            icon.showInteractive();
        }
    }

    public void setListener(evteZo.IconAdListener listener) {
        this.listener = listener;
    }

    /**
     * Logs the click to Tracker with the config id in both the ecpm and pId slots and zero money,
     * then sends the listener a JSON payload built from the config.
     */
    public void onIconClicked(IconAdController ad) {
        if (ad != null && ad.config != null) {
            logAd(StringDecoder.decode(new byte[]{}, ""),
                    StringDecoder.decode(new byte[]{}, ""),
                    ad.config.id,
                    StringDecoder.decode(new byte[]{}, ""),
                    StringDecoder.decode(new byte[]{}, ""),
                    0, "", "",
                    StringDecoder.decode(new byte[]{}, ""),
                    ad.config.id);
            if (listener != null) {
                listener.onClicked(buildEventJson(ad.config, StringDecoder.decode(new byte[]{}, "")));
            }
        }
    }

    public void onIconShown(IconAdController ad) {
        if (ad != null && ad.config != null) {
            logAd(StringDecoder.decode(new byte[]{}, ""),
                    StringDecoder.decode(new byte[]{}, ""),
                    ad.config.id,
                    StringDecoder.decode(new byte[]{}, ""),
                    StringDecoder.decode(new byte[]{}, ""),
                    0, "", "",
                    StringDecoder.decode(new byte[]{}, ""),
                    ad.config.id);
            if (listener != null) {
                listener.onShown(buildEventJson(ad.config, StringDecoder.decode(new byte[]{}, "")));
            }
        }
    }

    /**
     * Unlike clicks and shows, rewards and closes are not logged to Tracker, and they are dropped
     * when no listener is set.
     */
    public void onIconRewarded(IconAdController ad) {
        if (listener != null && ad != null && ad.config != null) {
            listener.onRewarded(buildEventJson(ad.config, StringDecoder.decode(new byte[]{}, "")));
        }
    }

    public void onIconClosed(IconAdController ad) {
        if (listener != null && ad != null && ad.config != null) {
            listener.onClosed(buildEventJson(ad.config, StringDecoder.decode(new byte[]{}, "")));
        }
    }

    /**
     * Builds an object with id, a fixed source, type and error. putOpt leaves out keys whose value
     * is null, so a null type omits "type". A null config or a thrown exception falls through to
     * the decoded fallback return.
     */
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

    /**
     * Passes its arguments to Tracker.logAd unchanged and in the same order.
     */
    private void logAd(String tag, String value, String ecpm, String adPlacement, String placementId, double money, String unit, String id, String encrypt, String pId) {
        Tracker.logAd(tag, value, ecpm, adPlacement, placementId, money, unit, id, encrypt, pId);
    }
}
