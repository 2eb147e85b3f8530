package mineVio;

import K2HMHa5_smashball.SessionModels;

import RendaLix.Prefs;

import android.text.TextUtils;

import com.appsflyer.Ej7Azvw_smashball_2;
import com.appsflyer.velleVik_2;


public class UserSession {

    private static UserSession INSTANCE = new UserSession();

    private SessionModels.LoginResult userInfo;

    private SessionModels.Extras extras = null;

    public static UserSession getInstance() {
        return INSTANCE;
    }

    // Persists the token only when no token has been stored yet.
    public void setUserInfo(SessionModels.LoginResult userInfo) {
        this.userInfo = userInfo;
        if(TextUtils.isEmpty(Prefs.getByKey(Ej7Azvw_smashball_2.getContext(), fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, ""), ""))) {
            Prefs.putAndCommitKey(Ej7Azvw_smashball_2.getContext(), fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, ""), userInfo.token);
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
        if(userInfo != null) {
            return userInfo.token;
        }

        return Prefs.getByKey(Ej7Azvw_smashball_2.getContext(), fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, ""), "");
    }

    public void setExtras(SessionModels.Extras extras) {
        this.extras = extras;
    }

    public SessionModels.Extras getExtras() {
        return extras;
    }

    public String getDataJson() {
        if (userInfo != null && userInfo.data != null) {
            return velleVik_2.BoblUuR_smashball().toJson(userInfo.data);
        } else {
            return fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, "");
        }
    }

}
