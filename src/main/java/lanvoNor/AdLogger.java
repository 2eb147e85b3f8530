/*
 * Reports each ad event to several tracking back ends. logAd first maps the ad's network name
 * through normalize and hands the ad unit id, revenue, mapped network and network placement to
 * Tracker. It then has sendEvents fire an event, named from the mediation label and the format, to
 * the attribution and analytics wrappers. Only when the format is "revenue" does logAd also build
 * a JSON summary of the ad and pass its text to MediationInitializer.notifyAdState. No state is
 * kept between calls apart from the static log tag.
 */
package lanvoNor;

import android.text.TextUtils;
import android.util.Log;

import cytaLia.Tracker;

import com.applovin.mediation.MaxAd;
import com.appsflyer.MediationInitializer;
import com.appsflyer.AnalyticsWrapper;

import org.json.JSONObject;

public class AdLogger {

    /**
     * Tag used by the Log.e call in normalize when a network name falls through every case.
     */
    private static String TAG = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");

    /**
     * Overload for callers that hold the ad as a plain Object: the cast throws ClassCastException
     * for a non-MaxAd, while a null ad passes the cast and then fails in the MaxAd overload at
     * ad.getNetworkName().
     */
    public static void logAd(String format, String sdk, Object ad) {
        logAd(format, sdk, (MaxAd) ad);
    }

    /**
     * Requires a non-null ad whose network name is non-null. The steps run in a fixed order: the
     * Tracker report, then the named events, then the optional revenue JSON.
     */
    public static void logAd(String format, String sdk, MaxAd ad) {
        // normalize runs before anything is sent, so a null network name throws
        // NullPointerException here and no report of any kind goes out for this ad.
        String adNet = normalize(ad.getNetworkName());
        // The ad unit id is passed in two argument positions, next to the format, revenue, mapped
        // network and network placement; the other arguments are values returned by
        // StringDecoder.decode.
        Tracker.logAd(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), sdk, ad.getAdUnitId(), fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), format, ad.getRevenue(), fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), ad.getAdUnitId(), adNet, ad.getNetworkPlacement());

        // This call sits outside any try, so an exception thrown by Tracker.logAd above skips both
        // the named events and the revenue report.
        sendEvents(sdk, format, adNet);

        try{
            // TextUtils.equals accepts null, so a null format simply skips this block instead of
            // throwing.
            if (TextUtils.equals(format, "revenue")) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("mediation", sdk);
                // Revenue is written under both "revenue" and "value", while currency and
                // precision are fixed strings whatever the ad reports.
                jsonObject.put("revenue", ad.getRevenue());
                jsonObject.put("currency", "USD");
                // Unlike Tracker and the analytics event, this field takes the raw network name
                // from the SDK, not the normalized adNet.
                jsonObject.put("network", ad.getNetworkName());
                // In this branch the caller's format argument is always "revenue", so the ad's
                // real format is taken from getFormat().getDisplayName().
                jsonObject.put("format", ad.getFormat().getDisplayName());
                jsonObject.put("ad_unit_id", ad.getAdUnitId());
                jsonObject.put("value", ad.getRevenue());
                jsonObject.put("precision", "estimated");
                // A JSONException from put or any exception from notifyAdState is caught and
                // ignored below, so only this report is lost; the Tracker report and the events
                // have already been sent.
                MediationInitializer.notifyAdState(jsonObject.toString());
            }
        }
        catch (Exception e){}


    }

    /**
     * The event name joins sdk and format with an underscore; for example, sdk "max" and format
     * "revenue" give "max_revenue". Each wrapper call has its own try, so a failure in the
     * attribution call still lets the analytics call run. Failures are printed and never rethrown
     * to logAd.
     */
    private static void sendEvents(String sdk, String format, String adNet) {
        record(sdk, format);
        String eventName = sdk + "_" + format;
        try {
            com.appsflyer.AttributionWrapper.logEvent(eventName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The analytics event also carries the normalized network name and the context
            // returned by AppGlobals.getContext().
            AnalyticsWrapper.onEvent(com.appsflyer.AppGlobals.getContext(), eventName, adNet);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // Maps a mediation network name to its short name; unknown names are logged and returned unchanged.
    public static String normalize(String name){
        // Switching on hashCode picks a single candidate cheaply. The equals check inside each
        // case is still needed because different strings can share a hash code. A null name throws
        // NullPointerException at this call.
        switch (name.hashCode()){
            case -2118473762:
                // A case returns its mapped short name only on an exact, case-sensitive match.
                // Otherwise its break leaves the switch and goes to the fallback below, just like
                // a name whose hash matches no case.
                if (name.equals(fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")))
                    return fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
                break;
            case -2101398755:
                if (name.equals(fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")))
                    return fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
                break;
            case -2101048242:
                if (name.equals(fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")))
                    return fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
                break;
            case -1911674237:
                if (name.equals(fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")))
                    return fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
                break;
            case -1841273621:
                if (name.equals(fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")))
                    return fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
                break;
            case -1815097323:
                if (name.equals(fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")))
                    return fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
                break;
            case -1797095055:
                if (name.equals(fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")))
                    return fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
                break;
            case -1721428911:
                if (name.equals(fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")))
                    return fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
                break;
            case -1654014959:
                if (name.equals(fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")))
                    return fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
                break;
            case -1483680708:
                if (name.equals(fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")))
                    return fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
                break;
            case -1449420461:
                if (name.equals(fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")))
                    return fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
                break;
            case -1275066445:
                if (name.equals(fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")))
                    return fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
                break;
            case -1207509743:
                if (name.equals(fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")))
                    return fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
                break;
            case -1164953351:
                if (name.equals(fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")))
                    return fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
                break;
            case -885611305:
                if (name.equals(fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")))
                    return fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
                break;
            case -795510179:
                if (name.equals(fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")))
                    return fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
                break;
            case -792031545:
                if (name.equals(fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")))
                    return fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
                break;
            case -646417621:
                if (name.equals(fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")))
                    return fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
                break;
            case -513187163:
                if (name.equals(fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")))
                    return fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
                break;
            case 2336756:
                if (name.equals(fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")))
                    return fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
                break;
            case 2390490:
                if (name.equals(fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")))
                    return fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
                break;
            case 2424269:
                if (name.equals(fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")))
                    return fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
                break;
            case 2581482:
                if (name.equals(fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")))
                    return fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
                break;
            case 63078704:
                if (name.equals(fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")))
                    return fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
                break;
            case 82545010:
                if (name.equals(fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")))
                    return fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
                break;
            case 149942051:
                if (name.equals(fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")))
                    return fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
                break;
            case 561774310:
                if (name.equals(fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")))
                    return fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
                break;
            case 822154038:
                if (name.equals(fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")))
                    return fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
                break;
            case 1214795319:
                if (name.equals(fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")))
                    return fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
                break;
            case 1536087374:
                if (name.equals(fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")))
                    return fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
                break;
            case 1550256801:
                if (name.equals(fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")))
                    return fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
                break;
            case 1553154373:
                if (name.equals(fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")))
                    return fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
                break;
            case 2015979731:
                if (name.equals(fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")))
                    return fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
                break;
        }
        // Reached either when no case matches or when a hash matched but equals failed, so a name
        // differing only in letter case from a known one also lands here and comes back unmapped.
        Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + name);
        return name;
    }

    private static void record(String sdk, String format){
    }
}
