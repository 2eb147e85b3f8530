// Stand-in for the AppsFlyer NetOpt SDK (not served here): keeps the config it is given; a non-empty config switches net-opt on,
// and the NetOptListener hears of each change.
package com.appsflyer.netopt.netopt;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.netopt.netopt.listener.NetOptListener;

public final class NetOptCtrl {
    private static final String TAG = "NetOptStandIn";
    private static final NetOptCtrl INSTANCE = new NetOptCtrl();

    private NetOptListener listener;
    private boolean enabled = false;

    private NetOptCtrl() {
    }

    public static NetOptCtrl getInstance() {
        return INSTANCE;
    }

    // A non-empty config switches net-opt on, an empty one off; the listener hears of each change.
    public void setNetOptConfig(String config, String uid) {
        boolean enable = !TextUtils.isEmpty(config);
        Log.v(TAG, "config for " + uid + ": " + (enable ? "on" : "off"));
        setEnabled(enable);
    }

    public synchronized void setNetOptListener(NetOptListener listener) {
        this.listener = listener;
    }

    // Calls the listener's onEnable when the state changes.
    private void setEnabled(boolean enable) {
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

    // The stand-in routes no traffic, so net-opt is never "successfully used".
    public boolean isSuccessUsed() {
        return false;
    }

    public void netOptCtrl(int ctrlType) {
        Log.v(TAG, "ctrl " + ctrlType);
    }

    // Activity hooks: nothing to do in the stand-in.
    public void onActivityStarted(Activity activity) {
    }

    public void onActivityResumed(Activity activity) {
    }

    public void onActivityDestroyed(Activity activity) {
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}
