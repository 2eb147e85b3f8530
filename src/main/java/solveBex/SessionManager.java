package solveBex;

import android.text.TextUtils;

import com.appsflyer.GsonHolder;

/** Stack A's session: connect, wait for the login answer, and tell the bus each state change. */
public class SessionManager implements HAUnwdg_smashball.EventListener {

    public enum State {
        IcEWiCm_smashball, // ready (logged in)
        pg0RZTu_smashball, // failed / not connected
        LLhlJFb_smashball, // connecting
        AaMObIo_smashball  // socket open, logging in
    }

    // the login answer's type, as telbeNor.bW8hn8r_smashball_2 reads it
    private static final String LOGIN = "S2C_login";
    // the game config and the user's data (switch and purchases) the server hands out
    private static final String CONFIG = "S2C_config";
    private static final String USER = "S2C_user";

    private static SessionManager instance;
    private State state = State.pg0RZTu_smashball;

    public static synchronized SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    private SessionManager() {
        HAUnwdg_smashball.EventBus bus = HAUnwdg_smashball.EventBus.getInstance();
        bus.subscribe(this, HAUnwdg_smashball.EventType.gpiO5Cj_smashball);
        bus.subscribe(this, HAUnwdg_smashball.EventType.TRCR4Al_smashball);
        bus.subscribe(this, HAUnwdg_smashball.EventType.AoNCxqB_smashball);
        bus.subscribe(this, HAUnwdg_smashball.EventType.KD9GiHp_smashball);
    }

    // starts the session once the game is ready: reconnects, server clock and heartbeat, then connects
    public void start() {
        ReconnectHelper.getInstance().init();
        telbeNor.bW8hn8r_smashball_2.i5fR136_smashball().init();
        connect();
    }

    public void connect() {
        setState(State.LLhlJFb_smashball);
        SocketManager.getInstance().connect();
    }

    public boolean isLoggedIn() {
        return state == State.IcEWiCm_smashball;
    }

    public boolean isFailed() {
        return state == State.pg0RZTu_smashball;
    }

    public State getState() {
        return state;
    }

    private void setState(State next) {
        state = next;
        HAUnwdg_smashball.EventBus.getInstance().post(HAUnwdg_smashball.EventType.zKIN3ZB_smashball, next);
    }

    @Override
    public void onEvent(HAUnwdg_smashball.EventType type, Object data) {
        switch (type) {
            case gpiO5Cj_smashball:
                setState(State.AaMObIo_smashball);
                login();
                break;
            case TRCR4Al_smashball:
                YREbalF_smashball.IncomingMessage msg = (YREbalF_smashball.IncomingMessage) data;
                if (TextUtils.equals(msg.type, LOGIN)) {
                    onLogin(msg.raw);
                } else if (TextUtils.equals(msg.type, CONFIG)) {
                    mineVio.ConfigManager.getInstance().updateConfig(GsonHolder.gson().fromJson(msg.raw, K2HMHa5_smashball.ConfigMessage.class));
                } else if (TextUtils.equals(msg.type, USER)) {
                    mineVio.ServerSwitch.getInstance().setUser(GsonHolder.gson().fromJson(dataOf(msg.raw), K2HMHa5_smashball.tortedor_2.class));
                    HAUnwdg_smashball.EventBus.getInstance().post(HAUnwdg_smashball.EventType.hKOnubO_smashball, null);
                }
                break;
            case AoNCxqB_smashball:
            case KD9GiHp_smashball:
                setState(State.pg0RZTu_smashball);
                break;
            default:
                break;
        }
    }

    // logs in on the open socket: the device, the uid and token it holds, the app's version
    private void login() {
        norneVo.LoginModel request = new norneVo.LoginModel();
        request.data.deviceId = RendaLix.DeviceInfo.getUtdid();
        request.data.uid = cytaLia.UserPrefs.getUid();
        request.data.token = mineVio.UserSession.getInstance().getToken();
        try {
            android.content.Context context = com.appsflyer.AppGlobals.getContext();
            request.data.version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            request.data.version = 0;
        }
        SocketManager.getInstance().sendMessage(request);
    }

    private static String dataOf(String raw) {
        try {
            return new org.json.JSONObject(raw).getJSONObject("data").toString();
        } catch (org.json.JSONException e) {
            return "{}";
        }
    }

    private void onLogin(String raw) {
        try {
            K2HMHa5_smashball.LoginAnswer answer = GsonHolder.gson().fromJson(raw, K2HMHa5_smashball.LoginAnswer.class);
            if (!TextUtils.isEmpty(answer.error)) {
                onLoginError(answer);
                return;
            }
            String data = dataOf(raw);
            K2HMHa5_smashball.SessionModels.LoginResult user = GsonHolder.gson().fromJson(data, K2HMHa5_smashball.SessionModels.LoginResult.class);
            mineVio.UserSession.getInstance().setUserInfo(user);
            mineVio.UserSession.getInstance().setExtras(GsonHolder.gson().fromJson(data, K2HMHa5_smashball.SessionModels.Extras.class));
            saveUid(user.uid);
            telbeNor.bW8hn8r_smashball_2.i5fR136_smashball().fo07Ibk_smashball(answer.data.time);
        } catch (RuntimeException e) {
            setState(State.pg0RZTu_smashball);
            return;
        }
        setState(State.IcEWiCm_smashball);
    }

    // the uid the server gave, where the profile keeps it (getUID reads it there)
    private static void saveUid(String uid) {
        cytaLia.AppUtils.putAndCommitKey(com.appsflyer.AppGlobals.getContext(), "uid", uid);
    }

    private void onLoginError(K2HMHa5_smashball.LoginAnswer answer) {
        String error = answer.error;
        if (TextUtils.equals(error, ErrorCodes.RELOGIN_MUST_DELAY)) {
            // the reconnects wait the seconds the server asks for
            ReconnectHelper.getInstance().setDelay(answer.data != null && answer.data.delay > 0 ? answer.data.delay : 1);
            setState(State.pg0RZTu_smashball);
        } else if (TextUtils.equals(error, ErrorCodes.CFC_MISMATCHED)) {
            // the device is someone else on the server: take its uid and connect again for it
            if (answer.data != null && !TextUtils.isEmpty(answer.data.uid)) {
                saveUid(answer.data.uid);
                SocketManager.getInstance().rebuildUrlsFor(answer.data.uid);
            }
            setState(State.pg0RZTu_smashball);
        } else if (TextUtils.equals(error, ErrorCodes.MUST_UPDATE)) {
            // this version may not log in: no retries until the app is updated
            setState(State.pg0RZTu_smashball);
            ReconnectHelper.getInstance().reset();
        } else {
            setState(State.pg0RZTu_smashball);
        }
    }
}
