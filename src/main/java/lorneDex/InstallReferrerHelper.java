/*
 * Fetches the Play install referrer through one shared instance, parses its campaign parameters
 * and logs them, forwards the raw string to analytics, stores it under "install_referrer", and
 * notifies an optional listener. init opens a client connection. The setup callback reads the
 * referrer details, handles a non-empty referrer only when an install or click timestamp is
 * positive, and then ends the connection. Disconnects drive retries that share the static
 * referrerHandled flag and retryCount. processStoredReferrer resends a previously stored value
 * without connecting.
 */
package lorneDex;

import RendaLix.AppUtils;
import RendaLix.EventLogger;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import cytaLia.Tracker;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.appsflyer.AppGlobals;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 广告识别信息获取
 */
public class InstallReferrerHelper {

    public static String TAG = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
    /**
     * Set only after a non-empty referrer is handled, and read only on disconnect to choose
     * between an immediate reconnect and a delayed one.
     */
    private static boolean referrerHandled = false;
    /**
     * Counts disconnects across every retry and is never reset, so the retry limits apply for the
     * whole process.
     */
    private static int retryCount = 0;
    /**
     * Created with no Looper argument, so it binds to the Looper of the thread that first
     * initializes this class, and delayed retries run on that thread.
     */
    private final static Handler handler = new Handler();
    private ReferrerListener listener;
    private InstallReferrerClient client;
    /**
     * Kept so that removeCallbacks cancels the same Runnable instance that postDelayed queued.
     */
    private Runnable runnable = null;

    /**
     * The holder class creates the instance lazily on first call, and JVM class initialization
     * makes that thread-safe.
     */
    public static InstallReferrerHelper getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final InstallReferrerHelper INSTANCE = new InstallReferrerHelper();
    }

    private InstallReferrerHelper() {
    }

    public void init(final Context context) {
        if (context.isRestricted()) {
            return;
        }

        // Each init call builds a new client that replaces the previous one, and the application
        // context avoids holding on to an Activity.
        client = InstallReferrerClient.newBuilder(context.getApplicationContext()).build();
        client.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        Log.v(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
                        //链接成功后调用getInstallReferrer()

                        try {
                            ReferrerDetails referrerDetails = client.getInstallReferrer();
                            long appInstallTime = referrerDetails.getInstallBeginTimestampSeconds();
                            // A timestamp of zero means the value is absent, so the referrer is
                            // processed if either timestamp is positive.
                            long clickTime = referrerDetails.getReferrerClickTimestampSeconds();
                            //安装时间或点击时间存在时才处理
                            if (appInstallTime > 0 || clickTime > 0) {
                                String commonReferrer = referrerDetails.getInstallReferrer();
                                Log.v(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + commonReferrer);
                                if (!TextUtils.isEmpty(commonReferrer)) {
                                    handleReferrer(context.getApplicationContext(), commonReferrer);
                                    // An empty referrer leaves this false, so later disconnects
                                    // keep reconnecting immediately.
                                    referrerHandled = true;
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        break;
                    case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                        Log.v(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
                        //API不支持
                        break;
                    case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                        Log.v(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
                        //连接不建立
                        break;
                }

                // The connection ends after every response code, including codes the switch does
                // not handle.
                if (client != null) {
                    client.endConnection();
                }
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
                Log.v(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));

                if (client != null) {
                    client.endConnection();
                }

                // Example: disconnects 1 to 100 reconnect immediately while no referrer has been
                // handled. From then on, and also from the first disconnect once a referrer is
                // handled, the count is incremented and a retry is posted after three minutes.
                // This continues until the count reaches 120, when any pending retry is removed.
                if (!referrerHandled && retryCount < 100) {
                    retryCount++;
                    init(context.getApplicationContext());
                } else {
                    retryCount++;
                    if (retryCount >= 120) {
                        if (runnable != null) {
                            handler.removeCallbacks(runnable);
                            runnable = null;
                        }
                        return;
                    }
                    if (runnable == null) {
                        runnable = new Runnable() {
                            @Override
                            public void run() {
                                init(context.getApplicationContext());
                            }
                        };
                    }
                    // 3 * 60 * 1000 is 180000 ms, which is three minutes.
                    handler.postDelayed(runnable, 3 * 60 * 1000);
                }
            }
        });
    }

    public void setListener(ReferrerListener listener) {
        this.listener = listener;
    }

    /**
     * Returns an empty string when no referrer has been stored yet.
     */
    public String getInstallReferrer() {
        return AppUtils.getByKey(AppGlobals.getContext(),
                "install_referrer", "");
    }

    public void processStoredReferrer() {
        String referrer = getInstallReferrer();
        if (!TextUtils.isEmpty(referrer)) {
            sendToAnalytics(referrer);
        }
    }

    private void sendToAnalytics(String referrer) {
        try {
            Tracker.logNameValue("install_referrer", referrer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parse errors are swallowed here so that analytics, storage and the listener still run. The
     * listener is called last, after the value has been stored.
     */
    private void handleReferrer(Context context, String referrer) {
        try {
            parseAndLogParams(context, referrer);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sendToAnalytics(referrer);
        AppUtils.putAndCommitKey(context, "install_referrer", referrer);
        if (listener != null) listener.onReferrerReceived(referrer);
    }

    private void parseAndLogParams(Context context, String referrer) {
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName() + "&" + referrer);
        List<String> keys = Arrays.asList(
                "utm_source",
                "utm_medium",
                "utm_campaign",
                "utm_term",
                "utm_content"
        );

        // The LinkedHashMap keeps the order of the keys above. Absent keys are skipped, so the map
        // may be empty, and the event is still sent.
        Map<String, String> param = new LinkedHashMap<>();
        for (String key : keys) {
            putQueryParam(uri, key, param);
        }

        for (Map.Entry<String, String> entry : param.entrySet()) {
            Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + entry.getKey() + fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + entry.getValue());
        }

        EventLogger.onEvent(context, "referrer_params", param);
    }

    private void putQueryParam(Uri uri, String key, Map<String, String> map) {
        String value = uri.getQueryParameter(key);
        // getQueryParameter returns null for a missing key, and isEmpty rejects both null and
        // empty values.
        if (!TextUtils.isEmpty(value)) {
            map.put(key, value);
        }
    }
}
