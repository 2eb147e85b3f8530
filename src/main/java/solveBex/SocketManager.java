/*
 * Owns the single WebSocket session. connect builds the candidate URL list from remote config,
 * hands it to LoaderManager and adopts whichever connection the loader reports. As that socket's
 * listener, it turns open, message, close and failure callbacks into event-bus posts and ignores
 * callbacks from any socket other than the current one. sendMessage sends only LoginModel and
 * bW8hn8r_smashball_2 objects until SessionManager reports a login, and rebuildUrlsFor makes the
 * next connect rebuild the URLs with a given uid.
 */
package solveBex;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.Response;

import android.text.TextUtils;
import android.util.Log;

import cytaLia.UserPrefs;

import alriLia.RacedSocket;

import com.appsflyer.AppLog;
import com.appsflyer.GsonHolder;

import norneVo.LoginModel;

public class SocketManager extends WebSocketListener {
    private static String TAG = "";

    static
    {
        TAG = fExoANu_smashball.StringDecoder.decode(new byte[] {}, "");
    }

    /**
     * Null between connect attempts and after close or failure; every listener callback compares
     * against it to drop events from older sockets.
     */
    private RacedSocket session;

    private String url;

    /**
     * Cached list with one entry per remote-config item; resetUrls forces a rebuild on the next
     * connect, and fixedUid is the uid used during that rebuild.
     */
    String[] urls;
    private boolean resetUrls;

    private String fixedUid;
    private static SocketManager instance;

    public String getUrl() {
        return this.url;
    }

    public static SocketManager getInstance() {
        if (instance == null)
            instance = new SocketManager();

        return instance;
    }
    public void init() {

    }

    public SocketManager() {
        this.url = "";
        this.resetUrls = false;
        this.fixedUid = null;
    }

    // Prefers the uid from the profile, then a uid set from outside, then a generated one.
    private String resolveUid() {
        String uid;

        String profileUid = UserPrefs.getUid();
        // A profile uid whose parsed part is empty is discarded so the fallbacks apply, and the
        // profile branch returns the parsed part rather than the whole value.
        if (TextUtils.isEmpty(parseUid(profileUid))) profileUid = null;
        if (!TextUtils.isEmpty(profileUid)) {
            uid = parseUid(profileUid);
            Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[] {}, "") + uid);
        } else {
            uid = this.fixedUid;
            if (uid != null) {
                Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[] {}, "") + uid);
            } else {
                // Reached only when neither the profile nor rebuildUrlsFor supplied a uid.
                uid = RendaLix.DeviceInfo.getHashSuffix();
                Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[] {}, "") + uid);
            }
        }

        return uid;
    }

    // Takes the last separated part of the profile uid, if it is a valid uid.
    private String parseUid(String profileUid) {
        if(TextUtils.isEmpty(profileUid)) {
            return "";
        }

        String uid = "";

        if (!TextUtils.isEmpty(profileUid)) {
            if (profileUid.contains("_")) {
                // Keeps the final part, so 'a_b_c' gives 'c' if isValidHexSuffix accepts it; 'a_'
                // leaves one part because String.split drops trailing empty strings, so the result
                // is empty.
                String[] split = profileUid.split("_");
                if (split.length > 1) {
                    String str = split[split.length - 1];
                    if (RendaLix.DeviceInfo.isValidHexSuffix(str)) {
                        uid = str;
                    }
                }
            }
        }
        return uid;
    }

    public void connect() {

        if (resetUrls) {
            this.urls = null;
        }

        // The URL list is built once and reused until a reset is requested.
        if (this.urls == null) {
            // Each item gets a path chosen by whether the app is debuggable, then optional query
            // parameters; with both flags set an item becomes the item plus "game" (or "debug")
            // plus "?uid=" and the uid, then "&format=json", so only one '?' starts the query.
            this.urls = new String[DalroZa.RemoteConfig.getInstance().getItems().length];

            String path = "";

            boolean debuggable = RendaLix.AppInfoUtils.isDebuggable(com.appsflyer.AppGlobals.getContext());
            if (debuggable) {
                path = "debug";
            } else {
                path = "game";
            }

            for (int i = 0; i < urls.length; ++i) {
                urls[i] = DalroZa.RemoteConfig.getInstance().getItems()[i];
                urls[i] += path;
                if (telbeNor.BuildFlags.getInstance().hasUidInUrl()) {
                    urls[i] += "?uid=" + resolveUid();
                }
                if (telbeNor.BuildFlags.getInstance().hasExtraUrlPart()) {
                    if (telbeNor.BuildFlags.getInstance().hasUidInUrl()) {
                        urls[i] += "&format=json";
                    } else {
                        urls[i] += "?format=json";
                    }
                }
            }
        }

        // Detaching the old session before recycling it makes its late callbacks fail the session
        // check and be ignored.
        RacedSocket prev = this.session;
        this.session = null;

        if (prev != null) {
            prev.recycle();
        }

        cynelin.SdkFacade.getInstance().trackSocketStart();

        // The loader receives every URL; onConnected adopts the winning connection and onAllFailed
        // reports a close.
        alriLia.LoaderManager.getInstance().load(
            urls,
            new alriLia.LoaderManager.Callback() {
                @Override
                public void onConnected(RacedSocket connection, Response response) {
                    Log.v(fExoANu_smashball.StringDecoder.decode(new byte[] {}, ""), fExoANu_smashball.StringDecoder.decode(new byte[] {}, ""));

                    cynelin.SdkFacade.getInstance().trackSocketConnected();

                    // A success consumes any pending rebuild request, so later connects reuse this
                    // URL list.
                    resetUrls = false;
                    fixedUid = null;

                    url = connection.getUrl();
                    session = connection;
                    // Later callbacks from this connection arrive here, and onOpen is invoked
                    // directly with the loader's response so the open event is posted.
                    connection.setListener(SocketManager.this);

                    SocketManager.this.onOpen(connection, response);
                }

                @Override
                public void onAllFailed() {
                    // session was set to null before load, so onClosed's check passes while no
                    // newer connection is stored, and the close event is posted.
                    onClosed(null, 0, "");
                }
            }
        );
    }

    /**
     * Returns false with no session; otherwise it returns WebSocket.send's result, which is false
     * when the socket cannot queue the message.
     */
    boolean send(String msg) {
        WebSocket current = session;

        if (current == null)
        {
            return false;
        }

        return current.send(msg);
    }

    public boolean sendMessage(YREbalF_smashball.OutgoingMessage obj)
    {
        boolean result;

        // Before login only these two message types go out; anything else is dropped and reported
        // as false, not queued.
        if (
                (obj instanceof norneVo.bW8hn8r_smashball_2)
                ||
                (obj instanceof LoginModel)
                ||
                SessionManager.getInstance().isLoggedIn()
        )
        {
            result = send(GsonHolder.gson().toJson(obj));
        }
        else
        {
            result = false;
        }

        return result;
    }

    @Override
    public void onOpen(WebSocket s, Response h) {
        if (session != s) {
            return;
        }
        AppLog.d(TAG, fExoANu_smashball.StringDecoder.decode(new byte[] {}, ""));
        HAUnwdg_smashball.EventBus.getInstance().post(HAUnwdg_smashball.EventType.gpiO5Cj_smashball, null);
    }

    @Override
    public void onMessage(WebSocket s, String message) {
        if (session != s) {
            return;
        }

        AppLog.d(TAG, fExoANu_smashball.StringDecoder.decode(new byte[] {}, ""));

        // The raw text is stored with the parsed object before it is posted to subscribers.
        YREbalF_smashball.IncomingMessage data = GsonHolder.gson().fromJson(message, YREbalF_smashball.IncomingMessage.class);
        data.raw = message;

        HAUnwdg_smashball.EventBus.getInstance().post(HAUnwdg_smashball.EventType.TRCR4Al_smashball, data);
    }

    @Override
    public void onClosing(WebSocket s, int code, String reason) {
        if (session != s) {
            return;
        }

        AppLog.d(TAG, fExoANu_smashball.StringDecoder.decode(new byte[] {}, ""));
    }

    @Override
    public void onClosed(WebSocket s, int code, String reason) {
        if (session != s) {
            return;
        }

        // Cleared before the event is posted, so handlers see no active session and send returns
        // false.
        clearSession();

        AppLog.d(TAG, fExoANu_smashball.StringDecoder.decode(new byte[] {}, ""));

        HAUnwdg_smashball.EventBus.getInstance().post(HAUnwdg_smashball.EventType.AoNCxqB_smashball, null);
    }

    private void clearSession() {
        this.session = null;
    }

    @Override
    public void onFailure(WebSocket s, Throwable e, Response h) {
        if (session != s) {
            return;
        }

        // Same ordering as onClosed, with a separate event type for failures.
        clearSession();

        AppLog.d(TAG, fExoANu_smashball.StringDecoder.decode(new byte[] {}, ""));

        HAUnwdg_smashball.EventBus.getInstance().post(HAUnwdg_smashball.EventType.KD9GiHp_smashball, null);
    }

    /**
     * Takes effect on the next connect: the URL list is rebuilt, and resolveUid uses this uid when
     * the profile supplies none.
     */
    public void rebuildUrlsFor(String uid) {
        this.resetUrls = true;
        this.fixedUid = uid;
    }
}
