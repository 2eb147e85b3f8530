// Stand-in for the NetOpt SDK's controller (not served here; obfuscated name kept): holds the NetOptListener and tells it of on/off changes.
package BoblUuR_smashball;

import com.appsflyer.netopt.netopt.listener.NetOptListener;

public class fExoANu_smashball_2 {
    private static final fExoANu_smashball_2 INSTANCE = new fExoANu_smashball_2();

    private NetOptListener listener;
    private boolean enabled = false;

    private fExoANu_smashball_2() {
    }

    public static fExoANu_smashball_2 gIiLgCq_smashball() {
        return INSTANCE;
    }

    public synchronized void setNetOptListener(NetOptListener listener) {
        this.listener = listener;
    }

    /** Stand-in only: called by NetOptCtrl; calls the listener's onEnable when the state changes. */
    public void setEnabled(boolean enable) {
        NetOptListener current;
        synchronized (this) {
            if (enable == enabled) {
                return;
            }
            enabled = enable;
            current = listener;
        }
        if (current != null) {
            current.onEnable(enable);
        }
    }
}
