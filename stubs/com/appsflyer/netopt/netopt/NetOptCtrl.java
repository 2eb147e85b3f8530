// Stand-in for the AppsFlyer NetOpt SDK (not served here): keeps the config it is given; a non-empty config switches net-opt on.
package com.appsflyer.netopt.netopt;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

public final class NetOptCtrl {
    private static final String TAG = "NetOptStandIn";
    private static final NetOptCtrl INSTANCE = new NetOptCtrl();

    private NetOptCtrl() {
    }

    public static NetOptCtrl getInstance() {
        return INSTANCE;
    }

    // A non-empty config switches net-opt on, an empty one off; the controller's listener hears of each change.
    public void setNetOptConfig(String config, String uid) {
        boolean enable = !TextUtils.isEmpty(config);
        Log.v(TAG, "config for " + uid + ": " + (enable ? "on" : "off"));
        BoblUuR_smashball.fExoANu_smashball_2.gIiLgCq_smashball().setEnabled(enable);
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
