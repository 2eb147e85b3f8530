/*
 * Picks which ad network adapter shows a rewarded video or an interstitial, using ordered lists of
 * adapters that the caller configures and a fallback manager used when the lists give nothing. The
 * priority setters rebuild a list from config entries; each entry names an SDK and carries two
 * numeric limits. The show methods walk a list in order and decide whether every adapter's loop
 * count must be reset. One adapter-side listener per ad type forwards events to whatever outside
 * listener is set at that moment. It also resets loop counts when an ad closes, if the last show
 * call asked for it.
 */
package dalraRen;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.ad.RewardedAdManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import tortedor.RewardedAdListener;
import tortedor.RewardedAd;

/**
 * Lazily created singleton; the adapter lists and reset flags live here and are shared by every
 * caller of getInstance.
 */
public class AdManager {
    private final String TAG = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
    private static AdManager instance;

    /**
     * Outside receiver for rewarded events; read through its getter at event time, so it may be
     * set or replaced after the adapters exist.
     */
    private RewardedAdListener outVideoAdListener;
    private tortedor.InterstitialAdListener interstitialListener;

    /**
     * Builds both forwarding listeners once; every adapter added later gets one of these, never
     * the outside listener directly.
     */
    private AdManager() {
        rewardedVideoAds = new ArrayList<RewardedAd>();
        // Each callback checks the outside listener for null before forwarding, so events are
        // dropped while none is set.
        internalVideoListener = new RewardedAdListener() {
            @Override
            public void onRewardedAdShowed(RewardedAd rewardedAd) {
                if (getOutVideoAdListener() != null) {
                    getOutVideoAdListener().onRewardedAdShowed(rewardedAd);
                }
            }

            @Override
            public void onRewardedAdCompleted(RewardedAd rewardedAd) {
                if (getOutVideoAdListener() != null) {
                    getOutVideoAdListener().onRewardedAdCompleted(rewardedAd);
                }
            }

            @Override
            public void onRewardedAdClick(RewardedAd rewardedAd) {
                if (getOutVideoAdListener() != null) {
                    getOutVideoAdListener().onRewardedAdClick(rewardedAd);
                }
            }

            @Override
            public void onRewardedAdClosed(RewardedAd rewardedAd) {
                if (getOutVideoAdListener() != null) {
                    getOutVideoAdListener().onRewardedAdClosed(rewardedAd);
                }
                // Runs after forwarding, and even when no outside listener is set, so loop counts
                // can be cleared on every close while rewardedNeedReset is true.
                resetRewardedLoopCounts();
            }
        };

        interstitialAds = new ArrayList<tortedor.InterstitialAd>();
        // Same forwarding pattern as the rewarded listener, for interstitial events.
        internalInterstitialListener = new tortedor.InterstitialAdListener() {
            @Override
            public void onInterstitialAdShowed(tortedor.InterstitialAd ad) {
                if (getInterstitialAdListener() != null) {
                    getInterstitialAdListener().onInterstitialAdShowed(ad);
                }
            }

            @Override
            public void onInterstitialAdClick(tortedor.InterstitialAd ad) {
                if (getInterstitialAdListener() != null) {
                    getInterstitialAdListener().onInterstitialAdClick(ad);
                }

            }

            @Override
            public void onInterstitialAdClosed(tortedor.InterstitialAd ad) {
                if (getInterstitialAdListener() != null) {
                    getInterstitialAdListener().onInterstitialAdClosed(ad);
                }
                // Only the close event triggers the reset; show and click events just forward.
                resetInterstitialLoopCounts();
            }
        };
    }

    /**
     * Not synchronized: the instance is created on the first call and that same object is returned
     * afterwards.
     */
    public static AdManager getInstance() {

        if (instance == null) {
            instance = new AdManager();
        }

        return instance;
    }

    /**
     * Resets both lists to one adapter each, named "max", with no day or loop limit set; a later
     * priority call replaces the list it covers.
     */
    public void init() {
        rewardedVideoAds.clear();
        // rewarded video
        GaltaNor.RewardedAdapter rewardedAd = new GaltaNor.RewardedAdapter(com.appsflyer.ad.AppHelper.getContext(), "max");
        // Registering the internal listener is what lets close events drive
        // resetRewardedLoopCounts.
        rewardedAd.setListener(internalVideoListener);
        rewardedVideoAds.add(rewardedAd);

        interstitialAds.clear();
        // interstitial
        GaltaNor.InterstitialAdapter interstitialAd = new GaltaNor.InterstitialAdapter(com.appsflyer.ad.AppHelper.getContext(), "max");
        interstitialAd.setListener(internalInterstitialListener);
        interstitialAds.add(interstitialAd);
    }

    /**
     * The "= null" initializer runs before the constructor body, which then assigns the ArrayList,
     * so the list is non-null from construction on.
     */
    private List<RewardedAd> rewardedVideoAds = null;
    /**
     * Set by showRewardedVideo when that call reset the loop counts; read on each rewarded close
     * and kept until the next show call.
     */
    private boolean rewardedNeedReset = false;
    private List<tortedor.InterstitialAd> interstitialAds = null;
    private boolean interstitialNeedReset = false;

    /**
     * Built in the constructor and attached to every rewarded adapter this class creates.
     */
    private RewardedAdListener internalVideoListener;
    private tortedor.InterstitialAdListener internalInterstitialListener;

    /**
     * Replaces the outside listener; passing null stops forwarding but not the loop-count reset on
     * close.
     */
    public void setOutVideoAdListener(RewardedAdListener outVideoListener) {
        this.outVideoAdListener = outVideoListener;
    }

    public RewardedAdListener getOutVideoAdListener() {
        return this.outVideoAdListener;
    }

    public void setInterstitialAdListener(tortedor.InterstitialAdListener interstitialListener) {
        this.interstitialListener = interstitialListener;
    }

    public tortedor.InterstitialAdListener getInterstitialAdListener() {
        return interstitialListener;
    }


    /**
     * Rebuilds the rewarded list from a list of maps, in list order. Each map gives an SDK name
     * and two numbers, read under keys from StringDecoder. A null or empty list, or an exception
     * from any step, leaves exactly one default adapter. Interstitial adapters are not touched.
     */
    public void setSdkPriority(List<Map<String, Object>> list) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        try {
            // The list is cleared only after this check, so an empty input cannot leave the list
            // empty; it takes the default branch instead.
            if (list != null && list.size() > 0) {
                rewardedVideoAds.clear();
                // 解析所有聚合平台
                for (int i = 0; i < list.size(); i++) {
                    Map<String, Object> map = list.get(i);
                    String adsSdk = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
                    int priority = -1;
                    int loopCount = -1;
                    try {
                        // A non-String value throws ClassCastException before the assignment, so
                        // adsSdk keeps its starting value and both numbers stay -1.
                        adsSdk = (String) map.get(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
                        Object priorityObj = map.get(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
                        if (priorityObj != null) {
                            String priorityStr = priorityObj.toString();
                            try {
                                // Parsing as double accepts both "3" and "3.0"; the cast drops the
                                // fraction, so "2.9" gives 2, and values beyond int range clamp to
                                // Integer.MAX_VALUE or MIN_VALUE.
                                priority = (int) Double.parseDouble(priorityStr);
                            } catch (Exception e) {
                                priority = -1;
                            }
                        }
                        Object loopObj = map.get(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
                        if (loopObj != null) {
                            String loopStr = loopObj.toString();
                            try {
                                loopCount = (int) Double.parseDouble(loopStr);
                            } catch (Exception e) {
                                loopCount = -1;
                            }
                        }
                        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + adsSdk + fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + priority + fExoANu_smashball.StringDecoder.decode(new byte[]{20, 14, 5, 13, 19}, "") + loopCount);
                    } catch (Exception e) {
                        // A failure in one entry is only printed; the entry is still turned into
                        // an adapter with whatever values were read before the failure.
                        e.printStackTrace();
                    }

                    // TextUtils.equals is null-safe, so a missing name matches neither branch and
                    // ends in the default branch.
                    if (TextUtils.equals(adsSdk, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""))) {
                        RewardedAd rewardedAd = new GaltaNor.RewardedAdapter(com.appsflyer.ad.AppHelper.getContext(), adsSdk);
                        rewardedAd.setDayLimit(priority);
                        rewardedAd.setLoopLimit(loopCount);
                        rewardedAd.setListener(internalVideoListener);
                        rewardedVideoAds.add(rewardedAd);
                    } else if (TextUtils.equals(adsSdk, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""))) {
                        RewardedAd rewardedAd = new GaltaNor.MiscRewardedAdapter(com.appsflyer.ad.AppHelper.getContext(), adsSdk);
                        rewardedAd.setDayLimit(priority);
                        rewardedAd.setLoopLimit(loopCount);
                        rewardedAd.setListener(internalVideoListener);
                        rewardedVideoAds.add(rewardedAd);
                    } else {
                        // default
                        RewardedAd rewardedAd = new GaltaNor.RewardedAdapter(com.appsflyer.ad.AppHelper.getContext(), adsSdk);
                        // The parsed priority goes to setDayLimit and loopCount to setLoopLimit;
                        // -1 is what they receive for a missing or unparsable value.
                        rewardedAd.setDayLimit(priority);
                        rewardedAd.setLoopLimit(loopCount);
                        rewardedAd.setListener(internalVideoListener);
                        rewardedVideoAds.add(rewardedAd);
                    }
                }
            } else {
                // use default
                rewardedVideoAds.clear();
                // The default adapter gets no limit setters, unlike configured entries.
                GaltaNor.RewardedAdapter rewardedAd = new GaltaNor.RewardedAdapter(com.appsflyer.ad.AppHelper.getContext(), fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
                rewardedAd.setListener(internalVideoListener);
                rewardedVideoAds.add(rewardedAd);
            }
        } catch (Exception e) {
            // use default
            rewardedVideoAds.clear();
            // Also reached when an adapter constructor or setter throws part way through the loop,
            // discarding adapters already added in this call.
            GaltaNor.RewardedAdapter rewardedAd = new GaltaNor.RewardedAdapter(com.appsflyer.ad.AppHelper.getContext(), fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            rewardedAd.setListener(internalVideoListener);
            rewardedVideoAds.add(rewardedAd);
        }

        // is new day
        if (isNewDay()) {
            // Runs after the rebuild, so onNewDay reaches the new adapters only; the old ones were
            // dropped by clear().
            if (rewardedVideoAds != null && rewardedVideoAds.size() > 0) {
                for (int i = 0; i < rewardedVideoAds.size(); i++) {
                    rewardedVideoAds.get(i).onNewDay();
                }
            }
        }

    }

    /**
     * Same rebuild as the map variant, reading JSON keys "adsSdk", "priority" and "loopCount".
     * "max" selects RewardedAdapter, "misc" selects MiscRewardedAdapter, and any other name, null
     * included, gets RewardedAdapter with that name.
     */
    public void setSdkPriority(JSONArray array) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        try {
            if (array != null && array.length() > 0) {
                rewardedVideoAds.clear();
                // 解析所有聚合平台
                for (int i = 0; i < array.length(); i++) {
                    // optJSONObject returns null for an entry that is not an object; the first opt
                    // then throws NullPointerException, which the inner catch absorbs.
                    JSONObject map = array.optJSONObject(i);
                    String adsSdk = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
                    int priority = -1;
                    int loopCount = -1;
                    try {
                        // opt returns null for a missing key, so adsSdk becomes null and the entry
                        // takes the default branch.
                        adsSdk = (String) map.opt("adsSdk");
                        Object priorityObj = map.opt("priority");
                        if (priorityObj != null) {
                            String priorityStr = priorityObj.toString();
                            try {
                                // Example: a priority of 5.0 in JSON gives the string "5.0", which
                                // parses and casts to 5.
                                priority = (int) Double.parseDouble(priorityStr);
                            } catch (Exception e) {
                                priority = -1;
                            }
                        }
                        Object loopObj = map.opt("loopCount");
                        if (loopObj != null) {
                            String loopStr = loopObj.toString();
                            try {
                                loopCount = (int) Double.parseDouble(loopStr);
                            } catch (Exception e) {
                                loopCount = -1;
                            }
                        }
                        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{17, 84, 14, 10, 20}, "") + adsSdk + fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + priority + fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + loopCount);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Matching is exact and case-sensitive: "Max" goes to the default branch,
                    // though it builds the same adapter class.
                    if (TextUtils.equals(adsSdk, "max")) {
                        RewardedAd rewardedAd = new GaltaNor.RewardedAdapter(com.appsflyer.ad.AppHelper.getContext(), adsSdk);
                        rewardedAd.setDayLimit(priority);
                        rewardedAd.setLoopLimit(loopCount);
                        rewardedAd.setListener(internalVideoListener);
                        rewardedVideoAds.add(rewardedAd);
                    } else if (TextUtils.equals(adsSdk, "misc")) {
                        RewardedAd rewardedAd = new GaltaNor.MiscRewardedAdapter(com.appsflyer.ad.AppHelper.getContext(), adsSdk);
                        rewardedAd.setDayLimit(priority);
                        rewardedAd.setLoopLimit(loopCount);
                        rewardedAd.setListener(internalVideoListener);
                        rewardedVideoAds.add(rewardedAd);
                    } else {
                        // default
                        RewardedAd rewardedAd = new GaltaNor.RewardedAdapter(com.appsflyer.ad.AppHelper.getContext(), adsSdk);
                        rewardedAd.setDayLimit(priority);
                        rewardedAd.setLoopLimit(loopCount);
                        rewardedAd.setListener(internalVideoListener);
                        rewardedVideoAds.add(rewardedAd);
                    }
                }
            } else {
                // use default
                rewardedVideoAds.clear();
                // Empty or null array: a single "max" adapter with no limits, matching what init
                // builds.
                GaltaNor.RewardedAdapter rewardedAd = new GaltaNor.RewardedAdapter(com.appsflyer.ad.AppHelper.getContext(), "max");
                rewardedAd.setListener(internalVideoListener);
                rewardedVideoAds.add(rewardedAd);
            }
        } catch (Exception e) {
            // use default
            rewardedVideoAds.clear();
            GaltaNor.RewardedAdapter rewardedAd = new GaltaNor.RewardedAdapter(com.appsflyer.ad.AppHelper.getContext(), "max");
            rewardedAd.setListener(internalVideoListener);
            rewardedVideoAds.add(rewardedAd);
        }

        // is new day
        if (isNewDay()) {
            if (rewardedVideoAds != null && rewardedVideoAds.size() > 0) {
                for (int i = 0; i < rewardedVideoAds.size(); i++) {
                    rewardedVideoAds.get(i).onNewDay();
                }
            }
        }

    }

    /**
     * Interstitial counterpart of the JSON setSdkPriority, with the same keys, parsing and
     * fallbacks. It rebuilds interstitialAds with InterstitialAdapter or MiscInterstitialAdapter.
     */
    public void setAdsInterstitialPriority(JSONArray array) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        try {
            if (array != null && array.length() > 0) {
                interstitialAds.clear();
                // 解析所有聚合平台
                for (int i = 0; i < array.length(); i++) {
                    JSONObject map = array.optJSONObject(i);
                    String adsSdk = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
                    int priority = -1;
                    int loopCount = -1;
                    try {
                        // Same casting rule as the rewarded parser: a non-string name leaves the
                        // starting value and both limits at -1.
                        adsSdk = (String) map.opt("adsSdk");
                        Object priorityObj = map.opt("priority");
                        if (priorityObj != null) {
                            String priorityStr = priorityObj.toString();
                            try {
                                priority = (int) Double.parseDouble(priorityStr);
                            } catch (Exception e) {
                                priority = -1;
                            }
                        }
                        Object loopObj = map.opt("loopCount");
                        if (loopObj != null) {
                            String loopStr = loopObj.toString();
                            try {
                                loopCount = (int) Double.parseDouble(loopStr);
                            } catch (Exception e) {
                                loopCount = -1;
                            }
                        }
                        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + adsSdk + fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + priority + fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + loopCount);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Each branch wires the internal interstitial listener, so closes reach
                    // resetInterstitialLoopCounts.
                    if (TextUtils.equals(adsSdk, "max")) {
                        tortedor.InterstitialAd interstitialAd = new GaltaNor.InterstitialAdapter(com.appsflyer.ad.AppHelper.getContext(), adsSdk);
                        interstitialAd.setDayLimit(priority);
                        interstitialAd.setLoopLimit(loopCount);
                        interstitialAd.setListener(internalInterstitialListener);
                        interstitialAds.add(interstitialAd);
                    } else if (TextUtils.equals(adsSdk, "misc")) {
                        tortedor.InterstitialAd interstitialAd = new GaltaNor.MiscInterstitialAdapter(com.appsflyer.ad.AppHelper.getContext(), adsSdk);
                        interstitialAd.setDayLimit(priority);
                        interstitialAd.setLoopLimit(loopCount);
                        interstitialAd.setListener(internalInterstitialListener);
                        interstitialAds.add(interstitialAd);
                    } else {
                        // default
                        tortedor.InterstitialAd interstitialAd = new GaltaNor.InterstitialAdapter(com.appsflyer.ad.AppHelper.getContext(), adsSdk);
                        interstitialAd.setDayLimit(priority);
                        interstitialAd.setLoopLimit(loopCount);
                        interstitialAd.setListener(internalInterstitialListener);
                        interstitialAds.add(interstitialAd);
                    }
                }
            } else {
                // use default
                interstitialAds.clear();
                // Fallback used when the array is null or empty.
                GaltaNor.InterstitialAdapter interstitialAd = new GaltaNor.InterstitialAdapter(com.appsflyer.ad.AppHelper.getContext(), "max");
                interstitialAd.setListener(internalInterstitialListener);
                interstitialAds.add(interstitialAd);
            }
        } catch (Exception e) {
            // use default
            interstitialAds.clear();
            GaltaNor.InterstitialAdapter interstitialAd = new GaltaNor.InterstitialAdapter(com.appsflyer.ad.AppHelper.getContext(), "max");
            interstitialAd.setListener(internalInterstitialListener);
            interstitialAds.add(interstitialAd);
        }

        // is new day
        if (isNewDay()) {
            // Only the rebuilt interstitial adapters get onNewDay here; rewarded adapters are
            // handled by the other setters.
            if (interstitialAds != null && interstitialAds.size() > 0) {
                for (int i = 0; i < interstitialAds.size(); i++) {
                    interstitialAds.get(i).onNewDay();
                }
            }
        }
    }

    /**
     * Once canShow turns true it stays true, so this returns true when any adapter in the list is
     * ready, whatever its limits. The fallback manager is asked only when the list is null or
     * empty.
     */
    public boolean hasRewardedVideo(String place) {
        if (rewardedVideoAds != null && rewardedVideoAds.size() > 0) {
            boolean canShow = false;
            for (int i = 0; i < rewardedVideoAds.size(); i++) {
                RewardedAd rewardedAd = rewardedVideoAds.get(i);
                // Example with three adapters ready as false, true, false: canShow goes false,
                // true, true.
                if (rewardedAd.isVideoReady() || canShow) {
                    canShow = true;
                } else {
                    canShow = false;
                }
            }
            return canShow;
        }
        // Reached only with no local adapters; the place string is passed on only here.
        return RewardedAdManager.getInstance().hasRewardedVideo(place);
    }

    /**
     * The day check comes from AppHelper; the priority setters use it to call onNewDay on rebuilt
     * adapters.
     */
    private boolean isNewDay() {
        return com.appsflyer.ad.AppHelper.getIsNewDay();
    }

    /**
     * Second pass after the limit-aware walk failed: shows the first adapter that is ready,
     * ignoring canShowAd and limits. Only if none is ready does the request go to the fallback
     * manager.
     */
    private void showVideoFromList(Activity activity, String placementId) {
        boolean videoIsShown = false;
        if (rewardedVideoAds != null && rewardedVideoAds.size() > 0) {
            for (int i = 0; i < rewardedVideoAds.size(); i++) {
                RewardedAd rewardedAd = rewardedVideoAds.get(i);
                if (rewardedAd.isVideoReady()) {
                    rewardedAd.showVideoAd(activity, placementId);
                    videoIsShown = true;
                    break;
                }
            }
        }

        // Without this handoff a call with no ready adapter would show nothing at all.
        if (!videoIsShown) {
            RewardedAdManager.getInstance().showRewardedVideo(activity, placementId);
        }
    }

    /**
     * Shows one rewarded video and decides whether every adapter's loop count should be reset.
     * With one adapter it shows it if ready and always resets. With several, the first adapter
     * whose canShowAd is true is shown. Missing every local option falls to showVideoFromList.
     */
    public void showRewardedVideo(Activity activity, String placementId) {
        if (rewardedVideoAds != null && rewardedVideoAds.size() > 0) {
            int count = rewardedVideoAds.size();

            boolean videoIsShown = false;

            boolean shouldReset = false;

            // A single adapter skips canShowAd and the limit checks entirely; only readiness
            // matters.
            if (count == 1) {
                RewardedAd rewardedAd = rewardedVideoAds.get(0);
                if (rewardedAd.isVideoReady()) {
                    rewardedAd.showVideoAd(activity, placementId);
                    videoIsShown = true;
                }

                shouldReset = true;
            } else {
                // Example with three adapters, where A cannot show and is limited and B can show:
                // B is shown and no reset happens. Were A not limited, the reset would still run
                // after B is shown.
                for (int i = 0; i < count; i++) {
                    RewardedAd rewardedAd = rewardedVideoAds.get(i);
                    if (rewardedAd.canShowAd()) {
                        // The last adapter asks for a reset only when it reports
                        // isInLimitedLastTimes; earlier adapters that show never trigger a reset
                        // on this path.
                        if (rewardedAd.isInLimitedLastTimes() && i == (count - 1)) {
                            shouldReset = true;
                        }
                        rewardedAd.showVideoAd(activity, placementId);
                        videoIsShown = true;
                        break;
                    }

                    // is last
                    if (!rewardedAd.isLimited() || i == (count - 1)) {
                        shouldReset = true;
                    }
                }
            }

            // The fallback runs before the reset below, so the reset always follows whatever show
            // call was made.
            if (!videoIsShown) {
                showVideoFromList(activity, placementId);
            }

            // The flag is cleared on every call, so a close only resets counts if the most recent
            // show call decided to reset.
            rewardedNeedReset = false;
            if (shouldReset) {
                rewardedNeedReset = true;
                for (int i = 0; i < rewardedVideoAds.size(); i++) {
                    RewardedAd rewardedAd = rewardedVideoAds.get(i);
                    rewardedAd.resetLoopCount();
                }
            }
        } else {
            RewardedAdManager.getInstance().showRewardedVideo(activity, placementId);
        }
    }

    /**
     * Interstitial version of showRewardedVideo, with the same selection and reset rules, using
     * isAdReady and showAd. With an empty or null list it goes straight to InterstitialAdManager.
     */
    public void showInterstitialAd(Activity activity, String placementId) {
        if (interstitialAds != null && interstitialAds.size() > 0) {
            int count = interstitialAds.size();

            boolean videoIsShown = false;

            boolean shouldReset = false;

            // One adapter: shown if ready, and counts are reset whether or not it was shown.
            if (count == 1) {
                tortedor.InterstitialAd interstitialAd = interstitialAds.get(0);
                if (interstitialAd.isAdReady()) {
                    interstitialAd.showAd(activity, placementId);
                    videoIsShown = true;
                }

                shouldReset = true;
            } else {
                // The first adapter whose canShowAd holds wins; the walk stops there.
                for (int i = 0; i < count; i++) {
                    tortedor.InterstitialAd interstitialAd = interstitialAds.get(i);
                    if (interstitialAd.canShowAd()) {
                        if (interstitialAd.isInLimitedLastTimes() && i == (count - 1)) {
                            shouldReset = true;
                        }
                        interstitialAd.showAd(activity, placementId);
                        videoIsShown = true;
                        break;
                    }

                    // is last
                    if (!interstitialAd.isLimited() || i == (count - 1)) {
                        shouldReset = true;
                    }
                }
            }

            // Tries any ready adapter, then InterstitialAdManager, when the limit-aware walk found
            // nothing.
            if (!videoIsShown) {
                showInterstitialFromList(activity, placementId);
            }

            // Read by the interstitial close callback; each show call overwrites it.
            interstitialNeedReset = false;
            if (shouldReset) {
                interstitialNeedReset = true;
                for (int i = 0; i < interstitialAds.size(); i++) {
                    tortedor.InterstitialAd interstitialAd = interstitialAds.get(i);
                    interstitialAd.resetLoopCount();
                }
            }
        } else {
            // Used only when no interstitial adapters are configured.
            com.appsflyer.ad.InterstitialAdManager.getInstance().showInterstitialAd(activity, placementId);
        }
    }

    /**
     * True if any local adapter reports isAdReady; the sticky canShow makes the order irrelevant.
     */
    public boolean hasInterstitialAd(String place) {
        if (interstitialAds != null && interstitialAds.size() > 0) {
            boolean canShow = false;
            for (int i = 0; i < interstitialAds.size(); i++) {
                tortedor.InterstitialAd interstitialAd = interstitialAds.get(i);
                if (interstitialAd.isAdReady() || canShow) {
                    canShow = true;
                } else {
                    canShow = false;
                }
            }
            return canShow;
        }
        // The fallback is consulted only for an empty or null list, not when every local adapter
        // is unready.
        return com.appsflyer.ad.InterstitialAdManager.getInstance().hasInterstitialAd(place);
    }

    /**
     * Ignores limits and canShowAd; the first ready adapter is shown.
     */
    private void showInterstitialFromList(Activity activity, String placementId) {
        boolean videoIsShown = false;
        if (interstitialAds != null && interstitialAds.size() > 0) {
            for (int i = 0; i < interstitialAds.size(); i++) {
                tortedor.InterstitialAd interstitialAd = interstitialAds.get(i);
                if (interstitialAd.isAdReady()) {
                    interstitialAd.showAd(activity, placementId);
                    videoIsShown = true;
                    break;
                }
            }
        }

        // Last resort, so a request always reaches some show call.
        if (!videoIsShown) {
            com.appsflyer.ad.InterstitialAdManager.getInstance().showInterstitialAd(activity, placementId);
        }
    }

    /**
     * Called from the rewarded close callback; it does nothing unless the last showRewardedVideo
     * call set rewardedNeedReset, and it leaves the flag set.
     */
    private void resetRewardedLoopCounts() {
        if (rewardedNeedReset) {
            if (rewardedVideoAds != null && rewardedVideoAds.size() > 0) {
                for (int i = 0; i < rewardedVideoAds.size(); i++) {
                    RewardedAd rewardedAd = rewardedVideoAds.get(i);
                    rewardedAd.resetLoopCount();
                }
            }
        }
    }


    /**
     * Interstitial counterpart, gated by interstitialNeedReset and called from the interstitial
     * close callback.
     */
    private void resetInterstitialLoopCounts() {
        if (interstitialNeedReset) {
            if (interstitialAds != null && interstitialAds.size() > 0) {
                for (int i = 0; i < interstitialAds.size(); i++) {
                    tortedor.InterstitialAd interstitialAd = interstitialAds.get(i);
                    interstitialAd.resetLoopCount();
                }
            }
        }
    }



}
