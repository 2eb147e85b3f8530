package SelraNo;

import com.appsflyer.GsonHolder;
import com.google.gson.annotations.SerializedName;

// Session state of the stack B game-server connection; each change is posted on the bus (Xdua6wB).
// Once the Pomelo handshake is done it logs in by the device's id: the answer gives the user (uid, token, IP
// country, data), the server's time and the config, and the session is ready.
public class SessionManager implements JSkzsb3_smashball.EventListener {
    public enum State {
        y3P90Qq_smashball,  // ready: handshake done and logged in
        sW2mzWa_smashball,  // failed or closed
        y6gND01_smashball,  // connecting
        EisFl8H_smashball   // not started
    }

    // the login request
    static class Login extends klBvDAu_smashball.BaseRequest {
        @SerializedName("deviceId")
        String deviceId;
    }

    private static final SessionManager INSTANCE = new SessionManager();
    private State state = State.EisFl8H_smashball;

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    private SessionManager() {
        JSkzsb3_smashball.EventBus.getInstance().subscribe(this, JSkzsb3_smashball.EventType.niK58kh_smashball);
        JSkzsb3_smashball.EventBus.getInstance().subscribe(this, JSkzsb3_smashball.EventType.YRPmGMY_smashball);
        JSkzsb3_smashball.EventBus.getInstance().subscribe(this, JSkzsb3_smashball.EventType.QeN0oUV_smashball);
        JSkzsb3_smashball.EventBus.getInstance().subscribe(this, JSkzsb3_smashball.EventType.zfPLc3P_smashball);
    }

    // Starts the connection: the socket's managers, the reconnect helper, then the first connect.
    public void start() {
        SocketManager.getInstance().init();
        ReconnectHelper.getInstance().init();
        connect();
    }

    public void connect() {
        setState(State.y6gND01_smashball);
        SocketManager.getInstance().connect();
    }

    public boolean isLoggedIn() {
        return state == State.y3P90Qq_smashball;
    }

    public boolean isFailed() {
        return state == State.sW2mzWa_smashball;
    }

    public State getState() {
        return state;
    }

    @Override
    public void onEvent(JSkzsb3_smashball.EventType event, Object data) {
        switch (event) {
            case niK58kh_smashball:
                login();
                break;
            case zfPLc3P_smashball:
                onPush((klBvDAu_smashball.GameMessage) data);
                break;
            default:
                setState(State.sW2mzWa_smashball);
                break;
        }
    }

    private void login() {
        Login request = new Login();
        request.deviceId = RendaLix.DeviceInfo.getUtdid();
        boolean sent = gartaTec.RequestManager.getInstance().post(zenveDor.HandlerNames.CONN_LOGIN, request, new beldeTra.ResponseListener() {
            @Override
            public void onResponse(klBvDAu_smashball.GameMessage answer) {
                onLogin(answer.body);
            }
        }, false);
        if (!sent) setState(State.sW2mzWa_smashball);
    }

    private void onLogin(String raw) {
        bralaNor.LoginResponse answer;
        try {
            answer = GsonHolder.gson().fromJson(raw, bralaNor.LoginResponse.class);
        } catch (RuntimeException e) {
            answer = null;
        }
        if (answer == null || answer.code != 0 || answer.data == null) {
            setState(State.sW2mzWa_smashball);
            return;
        }
        bralaNor.LoginResponse.LoginData user = answer.data;
        syteRio.UserSession session = syteRio.UserSession.getInstance();
        session.uid = user.uid;
        session.country = user.country;
        session.data = user.user;
        cytaLia.AppUtils.putAndCommitKey(cytaLia.AppContextHolder.getContext(), cytaLia.AppKeys.KEY_UID, String.valueOf(user.uid));
        syteRio.ServerSwitch.getInstance().setUserToken(user.token);
        alroLin.lanvoNor_2.fCLUBHW_smashball().fExoANu_smashball(user.timestamp);
        syteRio.ConfigManager.getInstance().saveConfigJson(raw);
        syteRio.ConfigManager.getInstance().onConfigReceived(answer);
        setState(State.y3P90Qq_smashball);
    }

    // The user-info push updates the user's data; an exchange push is an order's new state, handed on as such.
    private void onPush(klBvDAu_smashball.GameMessage push) {
        if (zenveDor.HandlerNames.NOTIFY_UPDATE_USER_INFO.equals(push.route)) {
            syteRio.UserSession.getInstance().data = GsonHolder.gson().fromJson(push.body, Object.class);
        } else if (zenveDor.HandlerNames.NOTIFY_UPDATE_USER_EXCHANGE.equals(push.route)) {
            alroLin.AdDataManager.getInstance().updateOrderState(push.body);
        }
    }

    private void setState(State next) {
        state = next;
        JSkzsb3_smashball.EventBus.getInstance().post(JSkzsb3_smashball.EventType.Xdua6wB_smashball, next);
    }
}
