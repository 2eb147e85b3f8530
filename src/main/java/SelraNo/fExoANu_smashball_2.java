package SelraNo;

// Session state of the stack B game-server connection; each change is posted on the bus (Xdua6wB).
public class fExoANu_smashball_2 implements JSkzsb3_smashball.bW8hn8r_smashball_2 {
    public enum fExoANu_smashball_3 {
        y3P90Qq_smashball,  // ready: socket open and Pomelo handshake done
        sW2mzWa_smashball,  // failed or closed
        y6gND01_smashball,  // connecting
        EisFl8H_smashball   // not started
    }

    private static final fExoANu_smashball_2 INSTANCE = new fExoANu_smashball_2();
    private fExoANu_smashball_3 state = fExoANu_smashball_3.EisFl8H_smashball;

    public static fExoANu_smashball_2 uV9kgxJ_smashball() {
        return INSTANCE;
    }

    private fExoANu_smashball_2() {
        JSkzsb3_smashball.fExoANu_smashball_2.znFEUwm_smashball().fExoANu_smashball(this, JSkzsb3_smashball.lanvoNor_2.niK58kh_smashball);
        JSkzsb3_smashball.fExoANu_smashball_2.znFEUwm_smashball().fExoANu_smashball(this, JSkzsb3_smashball.lanvoNor_2.YRPmGMY_smashball);
        JSkzsb3_smashball.fExoANu_smashball_2.znFEUwm_smashball().fExoANu_smashball(this, JSkzsb3_smashball.lanvoNor_2.QeN0oUV_smashball);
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
    public void lanvoNor(JSkzsb3_smashball.lanvoNor_2 event, Object data) {
        setState(event == JSkzsb3_smashball.lanvoNor_2.niK58kh_smashball
                ? fExoANu_smashball_3.y3P90Qq_smashball : fExoANu_smashball_3.sW2mzWa_smashball);
    }

    private void setState(fExoANu_smashball_3 next) {
        state = next;
        JSkzsb3_smashball.fExoANu_smashball_2.znFEUwm_smashball().fExoANu_smashball(JSkzsb3_smashball.lanvoNor_2.Xdua6wB_smashball, next);
    }
}
