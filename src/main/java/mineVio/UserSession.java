/*
 * Keeps one shared login result and extras for the whole app. The token is read from memory first
 * and falls back to the value stored under "token" through AppGlobals' context, so it is still
 * available when no login result is set. Getters return empty strings rather than null when
 * nothing is set.
 */
package mineVio;

import K2HMHa5_smashball.SessionModels;


import android.text.TextUtils;

import com.appsflyer.AppGlobals;
import com.appsflyer.GsonHolder;


public class UserSession {

    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static UserSession INSTANCE = new UserSession();

    /**
     * Null until setUserInfo runs.
     */
    private SessionModels.LoginResult userInfo;

    private SessionModels.Extras extras = null;

    public static UserSession getInstance() {
        return INSTANCE;
    }

    // Persists the token only when no token has been stored yet.
    public void setUserInfo(SessionModels.LoginResult userInfo) {
        this.userInfo = userInfo;
        if(TextUtils.isEmpty(RendaLix.AppUtils.getByKey(AppGlobals.getContext(), "token", ""))) {
            RendaLix.AppUtils.putAndCommitKey(AppGlobals.getContext(), "token", userInfo.token);
        }
    }

    public SessionModels.LoginResult getUserInfo() {
        return userInfo;
    }

    public String getUid() {
        if (userInfo != null) {
            return getUserInfo().uid;
        }
        return "";
    }

    public String getToken() {
        // The in-memory token wins even if a different token is stored, because setUserInfo keeps
        // an existing stored token.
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

    public String getUserDataJson() {
        // Only the data field is serialized, and it is serialized only when both userInfo and data
        // are set.
        if (userInfo != null && userInfo.data != null) {
            return GsonHolder.gson().toJson(userInfo.data);
        } else {
            return fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
        }
    }

    // the country of the client's IP, as the server told it at login
    public String getIpCountryCode() {
        if (extras != null && extras.country != null) {
            return extras.country;
        }
        return "";
    }
}
