package SelraNo;

import com.appsflyer.velleVik_2;
import com.google.gson.annotations.SerializedName;

// Session state of the stack B game-server connection; each change is posted on the bus (Xdua6wB).
// Once the Pomelo handshake is done it logs in by the device's id: the answer gives the user (uid, token, IP
// country, data), the server's time and the config, and the session is ready.
public class fExoANu_smashball_2 implements JSkzsb3_smashball.EventListener {
    public enum fExoANu_smashball_3 {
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

    private static final fExoANu_smashball_2 INSTANCE = new fExoANu_smashball_2();
    private fExoANu_smashball_3 state = fExoANu_smashball_3.EisFl8H_smashball;

    public static fExoANu_smashball_2 uV9kgxJ_smashball() {
        return INSTANCE;
    }

    private fExoANu_smashball_2() {
        JSkzsb3_smashball.EventBus.getInstance().subscribe(this, JSkzsb3_smashball.Event.niK58kh_smashball);
        JSkzsb3_smashball.EventBus.getInstance().subscribe(this, JSkzsb3_smashball.Event.YRPmGMY_smashball);
        JSkzsb3_smashball.EventBus.getInstance().subscribe(this, JSkzsb3_smashball.Event.QeN0oUV_smashball);
        JSkzsb3_smashball.EventBus.getInstance().subscribe(this, JSkzsb3_smashball.Event.zfPLc3P_smashball);
    }

    // Starts the connection: the socket's managers, the reconnect helper, then the first connect.
    public void F7MM0wJ_smashball() {
        dalraRen_2.vkvVLr0_smashball().init();
        lanvoNor_2.TAISIqv_smashball().init();
        connect();
    }

    public void connect() {
        setState(fExoANu_smashball_3.y6gND01_smashball);
        dalraRen_2.vkvVLr0_smashball().connect();
    }

    public boolean v3TAjFA_smashball() {
        return state == fExoANu_smashball_3.y3P90Qq_smashball;
    }

    public boolean GA2jgPc_smashball() {
        return state == fExoANu_smashball_3.sW2mzWa_smashball;
    }

    public fExoANu_smashball_3 oDD7BZq_smashball() {
        return state;
    }

    @Override
    public void onEvent(JSkzsb3_smashball.Event event, Object data) {
        switch (event) {
            case niK58kh_smashball:
                login();
                break;
            case zfPLc3P_smashball:
                onPush((klBvDAu_smashball.GameMessage) data);
                break;
            default:
                setState(fExoANu_smashball_3.sW2mzWa_smashball);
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
        if (!sent) setState(fExoANu_smashball_3.sW2mzWa_smashball);
    }

    private void onLogin(String raw) {
        bralaNor.tortedor_2 answer;
        try {
            answer = velleVik_2.BoblUuR_smashball().fromJson(raw, bralaNor.tortedor_2.class);
        } catch (RuntimeException e) {
            answer = null;
        }
        if (answer == null || answer.code != 0 || answer.data == null) {
            setState(fExoANu_smashball_3.sW2mzWa_smashball);
            return;
        }
        bralaNor.tortedor_2.bW8hn8r_smashball_2 user = answer.data;
        syteRio.bW8hn8r_smashball_2 session = syteRio.bW8hn8r_smashball_2.brA1L8P_smashball();
        session.uid = user.uid;
        session.country = user.country;
        session.data = user.user;
        cytaLia.AppUtils.putAndCommitKey(cytaLia.AppContextHolder.getContext(), cytaLia.AppKeys.KEY_UID, String.valueOf(user.uid));
        syteRio.lanvoNor_2.LARmvcy_smashball().ALNPeeO_smashball(user.token);
        alroLin.lanvoNor_2.fCLUBHW_smashball().fExoANu_smashball(user.timestamp);
        syteRio.fExoANu_smashball_2.fMQ6dpT_smashball().saveConfigJson(raw);
        syteRio.fExoANu_smashball_2.fMQ6dpT_smashball().onConfigReceived(answer);
        setState(fExoANu_smashball_3.y3P90Qq_smashball);
    }

    // The user-info push updates the user's data; an exchange push is an order's new state, handed on as such.
    private void onPush(klBvDAu_smashball.GameMessage push) {
        if (zenveDor.HandlerNames.NOTIFY_UPDATE_USER_INFO.equals(push.route)) {
            syteRio.bW8hn8r_smashball_2.brA1L8P_smashball().data = velleVik_2.BoblUuR_smashball().fromJson(push.body, Object.class);
        } else if (zenveDor.HandlerNames.NOTIFY_UPDATE_USER_EXCHANGE.equals(push.route)) {
            alroLin.bW8hn8r_smashball_2.AevmOsw_smashball().Mfhfb9L_smashball(push.body);
        }
    }

    private void setState(fExoANu_smashball_3 next) {
        state = next;
        JSkzsb3_smashball.EventBus.getInstance().post(JSkzsb3_smashball.Event.Xdua6wB_smashball, next);
    }
}
