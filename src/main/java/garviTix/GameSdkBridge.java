/*
 * Static entry points that the game's script layer calls, forwarding each request to the ad
 * manager, the SDK facade, the Tracker and EventLogger analytics paths, device helpers or the
 * vibration helper. Work that displays, hides or opens something is usually posted to the handler
 * from AppGlobals and runs later. Checks and getters run on the caller's thread and return at
 * once. Each method ending in Callback computes the same value as its plain twin and delivers it
 * through ExportJavaFunction.CallBackToJS instead of returning it. Game start shares state through
 * the ActivityTracker singleton: init sets its initialized flag, and the overloads also store
 * level and ad-type status first.
 */
package garviTix;

import RendaLix.Vibration;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cytaLia.Tracker;

import com.appsflyer.MediationInitializer;
import com.appsflyer.AppGlobals;
import com.appsflyer.AnalyticsWrapper;
import com.appsflyer.netopt.netopt.NetOptCtrl;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import layaair.game.browser.ExportJavaFunction;

import org.json.JSONArray;
import org.json.JSONObject;

public class GameSdkBridge {

    /**
     * Log tag passed to every Log call in this class; it is static but not final, so it can be
     * reassigned.
     */
    private static String TAG = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");

    /**
     * 游戏初始化
     */
    public static void init(final String gamePara) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        // Set synchronously, before the delayed work is posted, so ActivityTracker reports the
        // game as initialized even while the launch mask is still showing.
        ActivityTracker.getInstance().gameInitialized = true;

        // The 10 ms delay defers the posted steps until after init has returned. The steps run in
        // a fixed order: hide the launch mask, notify CallbackRelay of game init, then track game
        // start through the facade.
        AppGlobals.getHandler().postDelayed(new Runnable() {
            public void run() {
                RendaLix.LaunchMask.getInstance().hide();
                CallbackRelay.getInstance().onGameInit();
                cynelin.SdkFacade.getInstance().trackGameStart();
            }
        }, 10L);
    }

    public static void init(final String gamePara, final int levelindex, final String adType) {
        // Stores the level index and ad type with an empty channel, then runs the common init. The
        // single-argument init never reads its parameter, so the string passed on to it has no
        // effect.
        ActivityTracker.getInstance().setStatus(levelindex, adType, "");
        GameSdkBridge.init(adType);
    }

    public static void initWithChannel(final String gamePara, final int levelindex, final String adType, final String channel) {
        // Same as the three-argument init, except the caller's channel is stored instead of an
        // empty string.
        ActivityTracker.getInstance().setStatus(levelindex, adType, channel);
        GameSdkBridge.init(adType);
    }

    public static void onLoginSuccess(String nickname, String openid) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        // Passes the login nickname and openid straight to the Tracker; nothing is kept here.
        Tracker.onLoginSuccess(nickname, openid);
    }

    public static boolean hasRewardedVideoAd(String adid) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        // Synchronous availability check on the caller's thread; the answer reflects the ad
        // manager's state at this moment.
        return com.appsflyer.ad.AdManager.getInstance().hasRewardedVideo(adid);
    }

    public static void preLoadRewardedAd(final String adid) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        AppGlobals.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // The boolean result is discarded. Only whatever the check does inside the ad
                // manager matters here, and it runs on the handler rather than on the caller.
                com.appsflyer.ad.AdManager.getInstance().hasRewardedVideo(adid);
            }
        });
    }

    public static void hasRewardedVideoAdCallback(final Object function, final String adid) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        // The load state is read synchronously before the callback, so the script receives a
        // snapshot, with the method name as the callback label.
        boolean isLoaded = com.appsflyer.ad.AdManager.getInstance().hasRewardedVideo(adid);
        ExportJavaFunction.CallBackToJS(function, "hasRewardedVideoAdCallback", isLoaded);
    }

    public static void showRewardedVideoAd(final String adid) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        AppGlobals.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // Shows without a loaded check and without recording a show request, unlike
                // showRewardedAdImmediate and showRewardedVideoAdWithCallback.
                com.appsflyer.ad.AdManager.getInstance().showRewardedVideo(adid);
            }
        });
    }

    public static void rewardedAdBtnExposure(final String adid) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        // Records that the rewarded-ad button was displayed; no ad is loaded or shown.
        com.appsflyer.ad.AdManager.getInstance().trackRewardedButtonExposure(adid);
    }

    /**
     * 已加载时立即展示激励视频，返回是否已加载
     */
    public static boolean showRewardedAdImmediate(final String adid) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        // Recorded before the load check, so every request is counted even when no ad is ready and
        // nothing is shown.
        com.appsflyer.ad.AdManager.getInstance().trackRewardedShowRequest(adid);

        // The returned flag comes from this synchronous check. The actual display is posted and
        // happens after the method has already returned true.
        final boolean isLoaded = com.appsflyer.ad.AdManager.getInstance().hasRewardedVideo(adid);
        if (isLoaded) {
            AppGlobals.getHandler().post(new Runnable() {
                public void run() {
                    // Calls showRewardedOrInterstitial, not showRewardedVideo, so the ad manager
                    // decides which format appears.
                    com.appsflyer.ad.AdManager.getInstance().showRewardedOrInterstitial(adid);
                }
            });
        }
        return isLoaded;
    }

    public static void showRewardedVideoAdWithCallback(final Object function, final String adid) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        com.appsflyer.ad.AdManager.getInstance().trackRewardedShowRequest(adid);

        final boolean isLoaded = com.appsflyer.ad.AdManager.getInstance().hasRewardedVideo(adid);
        // The script is told the load state before any display is posted, and it is told on both
        // branches, including when nothing will be shown.
        ExportJavaFunction.CallBackToJS(function, "showRewardedVideoAdWithCallback", isLoaded);
        if (!isLoaded) {
            // When nothing is loaded, neither a show call nor a retry is made; the callback above
            // was the only response.
            return;
        }

        AppGlobals.getHandler().post(new Runnable() {
            public void run() {
                com.appsflyer.ad.AdManager.getInstance().showRewardedOrInterstitial(adid);
            }
        });
    }

    public static boolean hasInterstitialAd(String adid) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        // Synchronous interstitial availability check; unlike the rewarded path, no request is
        // recorded.
        return com.appsflyer.ad.AdManager.getInstance().hasInterstitialAd(adid);
    }

    public static void hasInterstitialAdCallback(final Object function, final String adid) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        // Same snapshot check as hasInterstitialAd, delivered through the script callback rather
        // than returned.
        boolean isLoaded = com.appsflyer.ad.AdManager.getInstance().hasInterstitialAd(adid);
        ExportJavaFunction.CallBackToJS(function, "hasInterstitialAdCallback", isLoaded);
    }

    public static void showInterstitialAd(final String adid) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        AppGlobals.getHandler().post(new Runnable() {
            @Override
            public void run() {
                //按概率决定是否展示
                if (!RendaLix.AppUtils.isHitProbability(cynelin.SdkFacade.getInstance().getInterstitialProbability())) {
                    Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
                    return;
                }

                //最小间隔
                long curTime = new Date().getTime();
                // The configured interval in seconds is scaled to milliseconds. With 30 s, the
                // limit is 30000 ms; a last show at 100000 and a current time of 120000 give 20000
                // < 30000, so the interstitial is skipped.
                float wAdInterval = cynelin.SdkFacade.getInstance().getAdIntervalSeconds() * 1000.0F;
                // The last show time is read from dalraRen.AdsManager, while the show itself goes
                // through the other AdManager below. The two therefore have to agree on when an
                // interstitial was last shown.
                if (curTime - dalraRen.AdsManager.getInstance().getLastInterstitialShowTime() < wAdInterval) {
                    Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
                    return;
                }

                com.appsflyer.ad.AdManager.getInstance().showInterstitialAd(adid);
            }
        });
    }

    public static void showBannerAd(final int position) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        AppGlobals.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // The position integer is passed through unchanged; its meaning is defined by the
                // ad manager.
                com.appsflyer.ad.AdManager.getInstance().showBannerAd(position);
            }
        });
    }

    public static void dismissBannerAd() {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        AppGlobals.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // Removal is posted like the show call, so a show followed by a dismiss runs on
                // the handler in the order the calls arrived.
                com.appsflyer.ad.AdManager.getInstance().removeBannerAd();
            }
        });
    }

    public static void logEvent(String argStr) {
        // Defaults isChannel to false.
        logEvent(argStr, false);
    }

    public static void logEvent(String argStr, boolean isChannel) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + argStr + fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + isChannel);
        if (fExoANu_smashball.StringDecoder.decode(new byte[]{}, "").equals(argStr)) {
            return;
        }

        // Each call counts as exactly one occurrence of the event name.
        Tracker.logCount(argStr, 1, isChannel);
    }

    public static void logEventStatus(String argStr, String argStatus) {
        // Defaults isChannel to false.
        logEventStatus(argStr, argStatus, false);
    }

    public static void logEventStatus(String argStr, String argStatus, boolean isChannel) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + argStr + fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + argStatus + fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + isChannel);
        if (fExoANu_smashball.StringDecoder.decode(new byte[]{}, "").equals(argStr)) {
            return;
        }

        // Sends the event name with a single status string rather than a count.
        Tracker.logStatus(argStr, argStatus, isChannel);
    }

    public static void logEventNormal(String argStr, String paramStr) {
        // Defaults isChannel to false.
        logEventNormal(argStr, paramStr, false);
    }

    public static void logEventNormal(String argStr, String paramStr, boolean isChannel) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + argStr + fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + isChannel);

        // TextUtils.isEmpty is true for both null and "", so missing parameters are logged as an
        // error and the event is dropped entirely.
        if (TextUtils.isEmpty(paramStr)) {
            Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        // Any exception from logJson is printed and not rethrown, so a malformed parameter string
        // never reaches the script caller as an error.
        try {
            Tracker.logJson(argStr, paramStr, isChannel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logEventNormal(String argStr, Map<String, Object> paramMap) {
        // Defaults isChannel to false.
        logEventNormal(argStr, paramMap, false);
    }

    public static void logEventNormal(String argStr, Map<String, Object> paramMap, boolean isChannel) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + argStr + fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + isChannel);
        // Unlike the string overload, there is no null or empty check and no try block; the map
        // goes to the Tracker as given.
        Tracker.logEvent(argStr, paramMap, isChannel);
    }

    public static void logEventJson(String argStr, JSONObject paramObj, boolean isChannel) {
        // No logging and no exception handling; the JSONObject is passed straight through.
        Tracker.logJson(argStr, paramObj, isChannel);
    }

    public static void setLogDebug(boolean debug) {
        // Only writes the flag to the log; nothing in this method stores it.
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + debug);
    }

    public static void reportError(String errorType) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        // Synchronous; the error type string is passed through unchanged.
        AnalyticsWrapper.reportError(errorType);
    }

    public static void onEvent(final String eventId) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        AppGlobals.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // The context is fetched when the runnable runs, not when onEvent is called.
                RendaLix.EventLogger.onEvent(AppGlobals.getContext(), eventId);
            }
        });
    }

    public static void onEvent(final String eventId, final String label) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        AppGlobals.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // Same as the one-argument onEvent, with a label added.
                RendaLix.EventLogger.onEvent(AppGlobals.getContext(), eventId, label);
            }
        });
    }

    /**
     * 参数为JSON字符串，解析失败时不上报
     */
    public static void onEventMap(final String eventId, String paramsJsonStr) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        // Parsing happens on the caller's thread, before posting, so the handler only ever
        // receives a finished map.
        final Map<String, String> params = RendaLix.AppUtils.parseJsonStrToMap(paramsJsonStr);
        if (params == null) {
            return;
        }

        AppGlobals.getHandler().post(new Runnable() {
            @Override
            public void run() {
                RendaLix.EventLogger.onEvent(AppGlobals.getContext(), eventId, params);
            }
        });
    }

    public static void onEventMap(final String eventId, final Map<String, String> paramsMap) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        // A null map is dropped silently; an empty map is still reported.
        if (paramsMap == null) {
            return;
        }

        AppGlobals.getHandler().post(new Runnable() {
            @Override
            public void run() {
                RendaLix.EventLogger.onEvent(AppGlobals.getContext(), eventId, paramsMap);
            }
        });
    }

    /**
     * 参数为JSON字符串，解析失败时以空参数上报
     */
    public static void onEventValue(final String eventId, String paramsJsonStr, int duration) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        final Map<String, String> params = RendaLix.AppUtils.parseJsonStrToMap(paramsJsonStr);
        if (params == null) {
            // An empty HashMap replaces a failed parse, so the event is still reported with its
            // duration, only without parameters.
            onEventValue(eventId, new HashMap<String, String>(), duration);
            return;
        }

        // Delegates to the map overload, which does the posting; a parsed map is never null here.
        onEventValue(eventId, params, duration);
    }

    public static void onEventValue(final String eventId, final Map<String, String> paramsMap, final int duration) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        // A null map is dropped without reporting; the string overload never passes null because
        // it substitutes an empty map.
        if (paramsMap == null) {
            return;
        }

        AppGlobals.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // The duration int is forwarded unchanged.
                RendaLix.EventLogger.onEventValue(AppGlobals.getContext(), eventId, paramsMap, duration);
            }
        });
    }

    //输出游戏log
    public static void gameLog(String log) {
        // Writes the game's text as-is under this class's tag; nothing else is done.
        Log.v(TAG, log);
    }


    //是否支持内购
    public static boolean isBillingInitSuccess() {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        // The facade's value is logged both before and after the call, then returned unchanged.
        boolean ret = cynelin.SdkFacade.getInstance().isBillingInitSuccess();
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + ret);

        return ret;
    }


    public static void isBillingInitSuccessCallback(final Object function) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        boolean isInit = cynelin.SdkFacade.getInstance().isBillingInitSuccess();
        // Same check as isBillingInitSuccess, delivered to the script callback.
        ExportJavaFunction.CallBackToJS(function, "isBillingInitSuccessCallback", isInit);
    }


    //发起内购
    public static void launchBillingFlow(String productId) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + productId);
        // Starts the purchase flow synchronously on the caller's thread; unlike the ad show calls,
        // it is not posted to the handler.
        cynelin.SdkFacade.getInstance().launchBillingFlow(productId);
    }

    //发起内购，附带payload
    public static void launchBillingFlow(String productId, String payload) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + productId + fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + payload);
        // Same as the one-argument form, with the payload string passed along to the facade.
        cynelin.SdkFacade.getInstance().launchBillingFlow(productId, payload);
    }

    public static void consumeBillingIapPurchase(String jsonResult) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + jsonResult);
        // The purchase JSON is passed to the facade unparsed; its format is checked there, if at
        // all.
        cynelin.SdkFacade.getInstance().consumeBillingIapPurchase(jsonResult);
    }

    public static boolean isNetworkAvailable() {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        // Synchronous connectivity check using the application context from AppGlobals.
        return RendaLix.DeviceInfo.isNetworkConnected(AppGlobals.getContext());
    }

    /**
     * 网络是否可用回调
     */
    public static void isNetworkAvailableCallback(final Object function) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        boolean isAvaliable = RendaLix.DeviceInfo.isNetworkConnected(AppGlobals.getContext());
        // Same check as isNetworkAvailable, delivered to the script callback.
        ExportJavaFunction.CallBackToJS(function, "isNetworkAvailableCallback", isAvaliable);
    }

    public static String countryLanguageCode() {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        Context context = AppGlobals.getContext();
        // Reads the locale from the resource configuration, which may differ from
        // Locale.getDefault used by countryCode.
        String lanStr = context.getResources().getConfiguration().locale.toString();
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + lanStr);
        if (!TextUtils.isEmpty(lanStr)) {
            // Underscores become hyphens before splitting. Example: "zh_CN_#Hans" becomes
            // "zh-CN-#Hans", which has three parts, so the result is "zh-CN". "en_US" gives
            // "en-US", and "en" stays "en".
            lanStr = lanStr.replace("_", "-");
            String[] lanArr = lanStr.split("-");
            // Only results with more than two parts are cut; one- or two-part values pass through
            // after the underscore replacement.
            if (lanArr.length > 2) {
                lanStr = lanArr[0] + "-" + lanArr[1];
            }
        }
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + lanStr);
        return lanStr;
    }

    public static void countryLanguageCodeCallback(final Object function) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        // Reuses countryLanguageCode, so its log lines also appear for callback requests.
        String lanStr = countryLanguageCode();
        ExportJavaFunction.CallBackToJS(function, "countryLanguageCodeCallback", lanStr);
    }

    public static String countryCode() {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        // Only the country part of the default locale; this is an empty string when the locale has
        // no country.
        String country = Locale.getDefault().getCountry();
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + country);
        return country;
    }

    public static void countryCodeCallback(final Object function) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        // Reuses countryCode and sends the same string to the script.
        String country = countryCode();
        ExportJavaFunction.CallBackToJS(function, "countryCodeCallback", country);
    }

    //获取IP国家区域码
    public static String ipCountryCode() {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        // The value comes from the facade and is returned as-is, possibly null or empty, with no
        // fallback to the device locale.
        String code = cynelin.SdkFacade.getInstance().getIpCountryCode();
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + code);

        return code;
    }

    public static void ipCountryCodeCallback(final Object function) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        String ret = cynelin.SdkFacade.getInstance().getIpCountryCode();
        // Reads the facade directly rather than going through ipCountryCode, so the ipCountryCode
        // log lines are skipped.
        ExportJavaFunction.CallBackToJS(function, "ipCountryCodeCallback", ret);
    }

    //获取毫秒
    public static double serverTimeMillis() {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        // The facade's time is widened to double for callers that read numbers as doubles.
        // Millisecond timestamps stay exact below 2^53.
        return cynelin.SdkFacade.getInstance().getServerTimeMillis();
    }

    //获取毫秒
    public static long serverTimeMillisLong() {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        // Same facade value without widening, for callers that can take a long.
        return cynelin.SdkFacade.getInstance().getServerTimeMillis();
    }

    //获取毫秒
    public static void serverTimeMillisCallback(final Object function) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        long mill = cynelin.SdkFacade.getInstance().getServerTimeMillis();
        // The millisecond value is stored as a long before being passed to the script callback.
        ExportJavaFunction.CallBackToJS(function, "serverTimeMillisCallback", mill);
    }

    public static void showMediationDebugger() {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        try {
            // Needs the currently tracked activity; any exception, including one caused by no
            // activity being available, is printed and swallowed.
            MediationInitializer.showMediationDebugger(ActivityTracker.getInstance().getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void vibrateOneShot(final int timeoutMs, final int amplitude) {
        AppGlobals.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // Duration and amplitude are passed through unchanged; the call is posted, so it
                // never blocks the caller.
                Vibration.vibrate(AppGlobals.getContext(), timeoutMs, amplitude);
            }
        });
    }

    public static void vibrateWaveform(final String pattern, final int repeat) {
        AppGlobals.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // The pattern stays a string here; parsing it and honouring the repeat index are
                // left to the Vibration helper.
                Vibration.vibrateWaveform(AppGlobals.getContext(), pattern, repeat);
            }
        });
    }

    public static void vibrateCancel() {
        AppGlobals.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // Cancels through the same helper and context as the vibrate calls; it is posted,
                // so it runs after any vibrate calls queued earlier.
                Vibration.cancel(AppGlobals.getContext());
            }
        });
    }

    public static void pMaxGetConfig(String pMaxConfigList) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));

        List<Integer> adTypes = new ArrayList<>();
        JSONObject object;
        try {
            object = new JSONObject(pMaxConfigList);
            // Expects an object with a "conf_ids" array, for example {"conf_ids":[1,2]}, which
            // yields [1, 2].
            JSONArray json = object.getJSONArray("conf_ids");
            for (int i = 0; i < json.length(); i++) {
                // The element is unboxed as an Integer. A non-integer element throws, the
                // exception is caught, and ids collected before it are kept.
                int adNum = (int) json.get(i);
                adTypes.add(adNum);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Always called, even after a parse failure, in which case the list may be partial or
        // empty.
        cynelin.SdkFacade.getInstance().pMaxGetConfig(adTypes);
    }

    public static void pMaxCommonCreate(int pMaxId, String pMaxConfigJson) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + pMaxId);

        try {
            Map<String, String> map = RendaLix.AppUtils.parseJsonStrToMap(pMaxConfigJson);
            // A null map (parse failure) or an empty map is logged with the raw JSON and nothing
            // is created.
            if (map == null || map.isEmpty()) {
                Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + pMaxConfigJson);
                return;
            }

            // Any exception from the facade is also caught by the surrounding try and printed.
            cynelin.SdkFacade.getInstance().pMaxCommonCreate(pMaxId, map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void pMaxCreate(int pMaxId, String adId, String config) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + pMaxId);
        try {
            // The config string is passed through unparsed; exceptions are printed, not rethrown.
            cynelin.SdkFacade.getInstance().pMaxCreate(pMaxId, adId, config);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void stuffCreate(int stuffId, String config) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + stuffId);
        try {
            // Same pattern as pMaxCreate, without an ad id.
            cynelin.SdkFacade.getInstance().stuffCreate(stuffId, config);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //查询订单
    public static void queryOrders() {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        // Runs synchronously on the caller's thread; results, if any, come back through the
        // facade, not through this method.
        cynelin.SdkFacade.getInstance().queryOrders();
    }

    public static void orderHistory(String orderHistoryJson) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        // The order-history JSON is passed through unparsed.
        cynelin.SdkFacade.getInstance().orderHistory(orderHistoryJson);
    }

    public static void updateOrderState(String updateOrderStateJson) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        // The state-update JSON is passed through unparsed.
        cynelin.SdkFacade.getInstance().updateOrderState(updateOrderStateJson);
    }

    /**
     * 打开指定app，包名为空时使用本应用包名
     */
    public static void openAppInPlay(final String packageName) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        AppGlobals.getHandler().post(new Runnable() {
            @Override
            public void run() {
                String targetPackageName = packageName;
                // Null or empty falls back to this app's own package name, resolved inside the
                // runnable.
                if (TextUtils.isEmpty(packageName)) {
                    targetPackageName = RendaLix.AppInfoUtils.getPackageName(AppGlobals.getContext());
                }

                Activity activity = ActivityTracker.getInstance().getActivity();
                // The facade's user token is passed as openStorePage's third argument.
                String url = cynelin.SdkFacade.getInstance().getUserToken();
                RendaLix.AppUtils.openStorePage(activity, targetPackageName, url);
            }
        });
    }

    //打开指定WEB网页
    public static void openWebPage(final String url) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + url);

        AppGlobals.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // The activity is fetched when the runnable runs, so the page opens from whichever
                // activity is tracked at that point.
                Activity activity = ActivityTracker.getInstance().getActivity();
                RendaLix.AppUtils.openUri(activity, url);
            }
        });
    }

    //检测指定app是否安装
    public static boolean checkAppInstalled(String packageName) {
        // Synchronous check on the caller's thread using the application context.
        return RendaLix.AppUtils.checkAppInstalled(AppGlobals.getContext(), packageName);
    }

    public static boolean getEnableFunc(String func) {
        // A synchronous read of a feature switch from the facade.
        return cynelin.SdkFacade.getInstance().getEnableFunc(func);
    }

    public static boolean getBooleanValue(String callKey, boolean defUsable) {
        // The caller's default is handed to the facade along with the key.
        return cynelin.SdkFacade.getInstance().getBooleanValue(callKey, defUsable);
    }

    public static float getNumberValue(String callKey, float defNumber) {
        // Same as getBooleanValue, for a float value.
        return cynelin.SdkFacade.getInstance().getNumberValue(callKey, defNumber);
    }


    public static String getStringValue(String callKey, String defString) {
        // Same as getBooleanValue, for a string value.
        return cynelin.SdkFacade.getInstance().getStringValue(callKey, defString);
    }

    public static void adFlyShowIconAd(final String placementId, final int width, final int height, final int left, final int top, final boolean isJumpAfterClick) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + placementId);
        AppGlobals.getHandler().post(new Runnable() {
            @Override
            public void run() {

                // The size, position and jump-after-click flag are forwarded unchanged; their
                // units are defined by the ad manager.
                com.appsflyer.ad.AdManager.getInstance().adFlyShowIconAd(placementId, width, height, left, top, isJumpAfterClick);
            }
        });
    }

    public static void adFlyHideIconAd(final String placementId) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + placementId);
        AppGlobals.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // Hides the icon identified by the same placement id used to show it.
                com.appsflyer.ad.AdManager.getInstance().adFlyHideIconAd(placementId);
            }
        });
    }

    public static void okSpinLoadIconAd(final String placementId) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + placementId);
        AppGlobals.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // Load is posted; use okSpinIsIconReady to check the result.
                com.appsflyer.ad.AdManager.getInstance().okSpinLoadIconAd(placementId);
            }
        });
    }

    public static boolean okSpinIsIconReady(final String placementId) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + placementId);
        // Synchronous readiness check; the result is logged and then returned.
        boolean ret = com.appsflyer.ad.AdManager.getInstance().okSpinIsIconReady(placementId);
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + ret);
        return ret;
    }

    public static void okSpinShowIconAd(final String placementId, final int width, final int height, final int left, final int top) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + placementId);
        AppGlobals.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // No readiness check is made here; call okSpinIsIconReady first if that matters.
                com.appsflyer.ad.AdManager.getInstance().okSpinShowIconAd(placementId, width, height, left, top);
            }
        });
    }

    public static void okSpinHideIconAd(final String placementId) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + placementId);
        AppGlobals.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // Hides the icon identified by the same placement id used to show it.
                com.appsflyer.ad.AdManager.getInstance().okSpinHideIconAd(placementId);
            }
        });
    }

    public static boolean okSpinIsInteractiveReady(final String placementId) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + placementId);
        // Synchronous readiness check, without the result logging done by okSpinIsIconReady.
        return com.appsflyer.ad.AdManager.getInstance().okSpinIsInteractiveReady(placementId);
    }

    public static void okSpinOpenInteractive(final String placementId) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + placementId);
        AppGlobals.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // Opening is posted; no readiness check is made here.
                com.appsflyer.ad.AdManager.getInstance().okSpinOpenInteractive(placementId);
            }
        });
    }

    public static void flatAdsShowIconAd(final String placementId, final int width, final int height, final int left, final int top) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + placementId);
        AppGlobals.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // The size and position are forwarded unchanged.
                com.appsflyer.ad.AdManager.getInstance().flatAdsShowIconAd(placementId, width, height, left, top);
            }
        });
    }

    public static void flatAdsHideIconAd(final String placementId) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + placementId);
        AppGlobals.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // Hides the icon identified by the same placement id used to show it.
                com.appsflyer.ad.AdManager.getInstance().flatAdsHideIconAd(placementId);
            }
        });
    }

    //上报事件,带参数Object
    public static void reportEventObject(String pStrTrackName, String pStrScope, Object pObjInfo) {
        // No logging and no posting; the object goes through synchronously on the caller's thread.
        MediationInitializer.reportEventObject(pStrTrackName, pStrScope, pObjInfo);
    }

    public static void newbyearShowIconAd(final String placementId, final int width, final int height, final int left, final int top) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + placementId);
        AppGlobals.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // Unlike the other icon calls, this one also passes the tracked activity, fetched
                // when the runnable runs.
                com.appsflyer.ad.AdManager.getInstance().newbyearShowIconAd(ActivityTracker.getInstance().getActivity(), placementId, width, height, left, top);
            }
        });
    }

    public static void newbyearHideIconAd(final String placementId) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + placementId);
        AppGlobals.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // Hides the icon identified by the same placement id used to show it.
                com.appsflyer.ad.AdManager.getInstance().newbyearHideIconAd(placementId);
            }
        });
    }

    public static void newbyearOpenInteractive(final String placementId) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + placementId);
        AppGlobals.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // Posted like the other open calls; no readiness check is made here.
                com.appsflyer.ad.AdManager.getInstance().newbyearOpenInteractive(placementId);
            }
        });
    }

    public static void newbyearHideInteractive(final String placementId) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + placementId);
        AppGlobals.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // Closes the interactive view opened for the same placement id.
                com.appsflyer.ad.AdManager.getInstance().newbyearHideInteractive(placementId);
            }
        });
    }

    public static String getRdType() {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        // The value is read synchronously, then logged and returned unchanged.
        String rdType = com.appsflyer.AttributionWrapper.getRdType();
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + rdType);
        return rdType;
    }

    public static void consumeGSpaceOrder(final String orderId) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + orderId);
        AppGlobals.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // Forwarded to okSpinConsumeGSpaceOrder on the handler; the caller gets no
                // confirmation back.
                com.appsflyer.ad.AdManager.getInstance().okSpinConsumeGSpaceOrder(orderId);
            }
        });
    }


    public static void cashCatShowIconAd(final String placementId, final int width, final int height, final int left, final int top) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + placementId);
        AppGlobals.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // The size and position are forwarded unchanged.
                com.appsflyer.ad.AdManager.getInstance().cashCatShowIconAd(placementId, width, height, left, top);
            }
        });
    }

    public static void cashCatHideIconAd(final String placementId) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + placementId);
        AppGlobals.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // Hides the icon identified by the same placement id used to show it.
                com.appsflyer.ad.AdManager.getInstance().cashCatHideIconAd(placementId);
            }
        });
    }

    public static void openOfferWall(final String placementId, final boolean loadBannerAds) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        AppGlobals.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // The loadBannerAds flag is forwarded to the ad manager unchanged.
                com.appsflyer.ad.AdManager.getInstance().openOfferWall(placementId, loadBannerAds);
            }
        });
    }

    public static String getIDFA() {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        // Returns DeviceInfo's secure Android id under this method name.
        return RendaLix.DeviceInfo.getSecureAndroidId();
    }

    public static String getDeviceID() {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        // Returns DeviceInfo's utdid value.
        return RendaLix.DeviceInfo.getUtdid();
    }

    public static boolean netOptIsSuccessUsed() {
        boolean ret = false;
        // When the feature switch is off, NetOptCtrl is never touched and the method returns
        // false.
        if (com.appsflyer.FeatureSwitches.isNetOptEnabled()) {
            ret = NetOptCtrl.getInstance().isSuccessUsed();
        }
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + ret);
        return ret;
    }

    public static void queryCurrencyBalance(final String adId) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        AppGlobals.getHandler().post(new Runnable() {
            @Override
            public void run() {
                com.appsflyer.ad.AdManager.getInstance().queryCurrencyBalance(adId);
            }
        });
    }

    public static String getUID() {
        String localuid = cytaLia.UserPrefs.getUid();
        // Logged at debug level rather than verbose, unlike the other methods.
        Log.d(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + localuid);
        return localuid;
    }

    public static void mediationLoadIconAd(final String placementId) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        AppGlobals.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // Load is posted; nothing is returned to the caller.
                com.appsflyer.ad.AdManager.getInstance().mediationLoadIconAd(placementId);
            }
        });
    }

    public static void mediationShowIconAd(final String placementId, final int width, final int height, final int left, final int top) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        AppGlobals.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // The size and position are forwarded unchanged.
                com.appsflyer.ad.AdManager.getInstance().mediationShowIconAd(placementId, width, height, left, top);
            }
        });
    }

    public static void mediationHideIconAd(final String placementId) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        AppGlobals.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // Hides the icon identified by the same placement id used to show it.
                com.appsflyer.ad.AdManager.getInstance().mediationHideIconAd(placementId);
            }
        });
    }

    public static void netOpt(final int ctrlType) {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + ctrlType);
        AppGlobals.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // The feature switch is read when the runnable runs, not when netOpt is called, so
                // a switch change in between decides the outcome.
                if (com.appsflyer.FeatureSwitches.isNetOptEnabled()) {
                    NetOptCtrl.getInstance().netOptCtrl(ctrlType);
                }
            }
        });
    }

    public static String getAttribution() {
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        // Synchronous; the attribution value is returned without change.
        return com.appsflyer.AttributionWrapper.getAttribution();
    }

}
