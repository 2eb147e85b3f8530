package syteRio;

import android.text.TextUtils;
import android.util.Log;

import cytaLia.Tracker;

import com.appsflyer.AppGlobals;
import com.appsflyer.GsonHolder;
import com.appsflyer.netopt.netopt.NetOptCtrl;

import garviTix.ActivityTracker;

import org.json.JSONObject;

import bralaNor.LoginResponse;

public class ServerSwitch {
  private boolean initialized = false;
  public LoginResponse.Flags flags = null;
  public boolean switchOn = false;
  private boolean storedEnabled = false;
  private static String TAG = "";
  public String userToken;
  private static final ServerSwitch INSTANCE;

  static {
    TAG = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
    INSTANCE = new ServerSwitch();
  }

  public ServerSwitch() {
  }

  public static ServerSwitch getInstance() {
    return INSTANCE;
  }

  public void onFlags(LoginResponse.Flags config, JSONObject jsonObject) {
    if (this.flags == null) {
      this.flags = config;
    } else {
      this.flags.update(config, jsonObject);
    }

    if (this.flags == null) {
      return;
    } else {
      String key = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
      String value = this.flags.netOpt ? fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") : fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
      Tracker.logStatus(key, value, true);
      if (this.flags.netOpt != this.switchOn) {
        if (com.appsflyer.FeatureSwitches.isNetOptEnabled()) {
          if (this.flags.netOpt && ConfigManager.getInstance().getNetOptConfig() != null) {
            NetOptCtrl.getInstance().setNetOptConfig(GsonHolder.gson().toJson(ConfigManager.getInstance().getNetOptConfig()), "" + UserSession.getInstance().getUid());
          } else {
            Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            NetOptCtrl.getInstance().setNetOptConfig("", "" + UserSession.getInstance().getUid());
          }
        }

        key = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
        value = this.flags.netOpt ? fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") : fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
        Tracker.logStatus(key, value, true);
        garviTix.CallbackRelay.getInstance().onServerSwitch(this.flags.netOpt);
        RendaLix.AppUtils.putAndCommitKey(AppGlobals.getContext(), "server_switch", this.flags.netOpt);
      } else {
        if (!this.flags.netOpt && !this.initialized && this.storedEnabled) {
          key = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
          value = this.flags.netOpt ? fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") : fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
          Tracker.logStatus(key, value, true);
          garviTix.CallbackRelay.getInstance().onServerSwitch(this.flags.netOpt);
        }

        if (!this.flags.netOpt && com.appsflyer.FeatureSwitches.isNetOptEnabled()) {
          Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
          NetOptCtrl.getInstance().setNetOptConfig("", "" + UserSession.getInstance().getUid());
        }
      }

      this.switchOn = this.flags.netOpt;
      if (!this.initialized) {
        RendaLix.AppUtils.putAndCommitKey(AppGlobals.getContext(), "server_switch", this.flags.netOpt);
        this.initialized = true;
      }

      if (this.isServerSwitchOn()) {
        RendaLix.EventLogger.onEvent(AppGlobals.getContext(), fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
      }

    }
  }

  public void setUserToken(String token) {
    if (!TextUtils.isEmpty(token)) {
      this.userToken = token;
      Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + this.userToken);
      garviTix.CallbackRelay.getInstance().onUserToken(this.userToken);
    }
  }

  public void reportServerSwitch() {
    if (this.flags == null && ActivityTracker.getInstance().gameInitialized) {
      boolean enabled = this.isServerSwitchOn();
      String key = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
      byte[] data = new byte[1];
      String value;
      if (enabled) {
        data[0] = 9;
        value = fExoANu_smashball.StringDecoder.decode(data, "");
      } else {
        data[0] = 8;
        value = fExoANu_smashball.StringDecoder.decode(data, "");
      }
      Tracker.logStatus(key, value, true);
      garviTix.CallbackRelay.getInstance().onServerSwitch(enabled);
    }

  }

  private boolean hasStoredId() {
    String id = com.appsflyer.AttributionWrapper.getInstallId();
    Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + id);
    return !TextUtils.isEmpty(id);
  }

  public boolean isServerSwitchOn() {
    if (this.flags != null) {
      return this.switchOn || this.flags.netOpt;
    } else if (!telbeNor.BuildFlags.getInstance().readsStoredSwitch()) {
      return this.switchOn;
    } else {
      // No config yet: use the persisted flag, defaulting to whether an id is present
      boolean flag = this.hasStoredId();
      boolean storedEnabled = RendaLix.AppUtils.getByKey(AppGlobals.getContext(), "server_switch", flag);
      if (storedEnabled) {
        this.storedEnabled = true;
      }

      return storedEnabled;
    }
  }

  public String getUserToken() {
    return this.userToken;
  }

  public float getInterstitialProbability() {
    return 100.0F;
  }
}
