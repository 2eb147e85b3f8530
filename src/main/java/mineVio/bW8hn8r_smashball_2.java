package mineVio;

import K2HMHa5_smashball.SessionModels;


import android.text.TextUtils;

import com.appsflyer.AppGlobals;
import com.appsflyer.GsonHolder;


public class bW8hn8r_smashball_2 {

    private static bW8hn8r_smashball_2 INSTANCE = new bW8hn8r_smashball_2();

    private SessionModels.LoginResult userInfo;

    private SessionModels.Extras extras = null;

    public static bW8hn8r_smashball_2 q38WDNT_smashball() {
        return INSTANCE;
    }

    // Persists the token only when no token has been stored yet.
    public void setUserInfo(SessionModels.LoginResult userInfo) {
        this.userInfo = userInfo;
        if(TextUtils.isEmpty(RendaLix.AppUtils.getByKey(AppGlobals.getContext(), "token", ""))) {
            RendaLix.AppUtils.putAndCommitKey(AppGlobals.getContext(), "token", userInfo.token);
        }
    }

    public SessionModels.LoginResult rLG0j40_smashball() {
        return userInfo;
    }

    public String getUid() {
        if (userInfo != null) {
            return rLG0j40_smashball().uid;
        }
        return "";
    }

    public String getToken() {
        if(userInfo != null) {
            return userInfo.token;
        }

        return RendaLix.AppUtils.getByKey(AppGlobals.getContext(), "token", "");
    }

    public void setExtras(SessionModels.Extras extras) {
        this.extras = extras;
    }

    public SessionModels.Extras getExtras() {
        return extras;
    }

    public String CCP1F7y_smashball() {
        if (userInfo != null && userInfo.data != null) {
            return GsonHolder.gson().toJson(userInfo.data);
        } else {
            return fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
        }
    }

    // the country of the client's IP, as the server told it at login
    public String nL9bGZ8_smashball() {
        if (extras != null && extras.country != null) {
            return extras.country;
        }
        return "";
    }
}
