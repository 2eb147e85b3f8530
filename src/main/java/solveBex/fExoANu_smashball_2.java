package solveBex;

import android.text.TextUtils;

import com.appsflyer.velleVik_2;

/** Stack A's session: connect, wait for the login answer, and tell the bus each state change. */
public class fExoANu_smashball_2 implements HAUnwdg_smashball.bW8hn8r_smashball_2 {

    public enum fExoANu_smashball_3 {
        IcEWiCm_smashball, // ready (logged in)
        pg0RZTu_smashball, // failed / not connected
        LLhlJFb_smashball, // connecting
        AaMObIo_smashball  // socket open, logging in
    }

    // the login answer's type, as telbeNor.bW8hn8r_smashball_2 reads it
    private static final String LOGIN = fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, "");

    private static fExoANu_smashball_2 instance;
    private fExoANu_smashball_3 state = fExoANu_smashball_3.pg0RZTu_smashball;

    public static synchronized fExoANu_smashball_2 Bz93ZAM_smashball() {
        if (instance == null) {
            instance = new fExoANu_smashball_2();
        }
        return instance;
    }

    private fExoANu_smashball_2() {
        HAUnwdg_smashball.fExoANu_smashball_2 bus = HAUnwdg_smashball.fExoANu_smashball_2.uQco5jZ_smashball();
        bus.fExoANu_smashball(this, HAUnwdg_smashball.lanvoNor_2.gpiO5Cj_smashball);
        bus.fExoANu_smashball(this, HAUnwdg_smashball.lanvoNor_2.TRCR4Al_smashball);
        bus.fExoANu_smashball(this, HAUnwdg_smashball.lanvoNor_2.AoNCxqB_smashball);
        bus.fExoANu_smashball(this, HAUnwdg_smashball.lanvoNor_2.KD9GiHp_smashball);
    }

    // starts the session once the game is ready: reconnects, server clock and heartbeat, then connects
    public void F7MM0wJ_smashball() {
        ReconnectHelper.getInstance().init();
        telbeNor.bW8hn8r_smashball_2.i5fR136_smashball().init();
        connect();
    }

    public void connect() {
        setState(fExoANu_smashball_3.LLhlJFb_smashball);
        dalraRen_2.oanCNAk_smashball().connect();
    }

    public boolean v3TAjFA_smashball() {
        return state == fExoANu_smashball_3.IcEWiCm_smashball;
    }

    public boolean GA2jgPc_smashball() {
        return state == fExoANu_smashball_3.pg0RZTu_smashball;
    }

    public fExoANu_smashball_3 ub7w4pQ_smashball() {
        return state;
    }

    private void setState(fExoANu_smashball_3 next) {
        state = next;
        HAUnwdg_smashball.fExoANu_smashball_2.uQco5jZ_smashball().fExoANu_smashball(HAUnwdg_smashball.lanvoNor_2.zKIN3ZB_smashball, next);
    }

    @Override
    public void lanvoNor(HAUnwdg_smashball.lanvoNor_2 type, Object data) {
        switch (type) {
            case gpiO5Cj_smashball:
                setState(fExoANu_smashball_3.AaMObIo_smashball);
                break;
            case TRCR4Al_smashball:
                YREbalF_smashball.bW8hn8r_smashball_2 msg = (YREbalF_smashball.bW8hn8r_smashball_2) data;
                if (TextUtils.equals(msg.type, LOGIN)) {
                    onLogin(msg.iCydt1O_smashball);
                }
                break;
            case AoNCxqB_smashball:
            case KD9GiHp_smashball:
                setState(fExoANu_smashball_3.pg0RZTu_smashball);
                break;
            default:
                break;
        }
    }

    private void onLogin(String raw) {
        try {
            K2HMHa5_smashball.fo07Ibk_smashball_2 answer = velleVik_2.BoblUuR_smashball().fromJson(raw, K2HMHa5_smashball.fo07Ibk_smashball_2.class);
            if (!TextUtils.isEmpty(answer.j9PdV64_smashball)) {
                setState(fExoANu_smashball_3.pg0RZTu_smashball);
                return;
            }
            mineVio.bW8hn8r_smashball_2.q38WDNT_smashball().setUserInfo(velleVik_2.BoblUuR_smashball().fromJson(raw, K2HMHa5_smashball.SessionModels.LoginResult.class));
        } catch (RuntimeException e) {
            setState(fExoANu_smashball_3.pg0RZTu_smashball);
            return;
        }
        setState(fExoANu_smashball_3.IcEWiCm_smashball);
    }
}
