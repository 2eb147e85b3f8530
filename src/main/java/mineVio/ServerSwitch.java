package mineVio;

import android.text.TextUtils;
import android.util.Log;

import cytaLia.Tracker;

import com.appsflyer.AppGlobals;

import garviTix.ActivityTracker;

/** Stack A's server switch, token and purchases (twin of syteRio.ServerSwitch). */
public class ServerSwitch {
  public K2HMHa5_smashball.tortedor_2 EaItXfS_smashball = null;
  public boolean switchOn = false;
  private static String TAG = "";
  public String userToken;
  private static final ServerSwitch INSTANCE;

  static {
    TAG = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
    INSTANCE = new ServerSwitch();
  }

  public static ServerSwitch getInstance() {
    return INSTANCE;
  }

  public void reportServerSwitch() {
    if (this.EaItXfS_smashball == null && ActivityTracker.getInstance().gameInitialized) {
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
    if (this.EaItXfS_smashball != null) {
      return this.switchOn || this.EaItXfS_smashball.w6YVUep_smashball;
    } else if (!telbeNor.BuildFlags.getInstance().readsStoredSwitch()) {
      return this.switchOn;
    } else {
      // No server data yet: use the persisted flag, defaulting to whether an id is present
      boolean flag = this.hasStoredId();
      return RendaLix.AppUtils.getByKey(AppGlobals.getContext(), "server_switch", flag);
    }
  }

  // the user's data from the server: its switch applies from now on and the game is told of it
  public void setUser(K2HMHa5_smashball.tortedor_2 user) {
    this.EaItXfS_smashball = user;
    RendaLix.AppUtils.putAndCommitKey(AppGlobals.getContext(), "server_switch", user.w6YVUep_smashball);
    garviTix.CallbackRelay.getInstance().onServerSwitch(this.isServerSwitchOn());
  }

  public String getUserToken() {
    return this.userToken;
  }

  public float getInterstitialProbability() {
    return 100.0F;
  }
}
