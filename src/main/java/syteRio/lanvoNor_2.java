package syteRio;

import android.text.TextUtils;
import android.util.Log;

import cytaLia.Tracker;

import com.appsflyer.Ej7Azvw_smashball_2;
import com.appsflyer.GsonHolder;
import com.appsflyer.netopt.netopt.NetOptCtrl;

import garviTix.ActivityTracker;

import org.json.JSONObject;

import bralaNor.tortedor_2;

public class lanvoNor_2 {
  private boolean initialized = false;
  public tortedor_2.fExoANu_smashball_2 Vf20m6W_smashball = null;
  public boolean sFjD4iF_smashball = false;
  private boolean storedEnabled = false;
  private static String TAG = "";
  public String gDMtg3M_smashball;
  private static final lanvoNor_2 INSTANCE;

  static {
    TAG = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
    INSTANCE = new lanvoNor_2();
  }

  public lanvoNor_2() {
  }

  public static lanvoNor_2 LARmvcy_smashball() {
    return INSTANCE;
  }

  public void lanvoNor(tortedor_2.fExoANu_smashball_2 config, JSONObject jsonObject) {
    if (this.Vf20m6W_smashball == null) {
      this.Vf20m6W_smashball = config;
    } else {
      this.Vf20m6W_smashball.fExoANu_smashball(config, jsonObject);
    }

    if (this.Vf20m6W_smashball == null) {
      return;
    } else {
      String key = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
      String value = this.Vf20m6W_smashball.w6YVUep_smashball ? fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") : fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
      Tracker.logStatus(key, value, true);
      if (this.Vf20m6W_smashball.w6YVUep_smashball != this.sFjD4iF_smashball) {
        if (com.appsflyer.FeatureSwitches.isNetOptEnabled()) {
          if (this.Vf20m6W_smashball.w6YVUep_smashball && fExoANu_smashball_2.fMQ6dpT_smashball().ZUapBIa_smashball() != null) {
            NetOptCtrl.getInstance().setNetOptConfig(GsonHolder.gson().toJson(fExoANu_smashball_2.fMQ6dpT_smashball().ZUapBIa_smashball()), "" + bW8hn8r_smashball_2.brA1L8P_smashball().vuLJyLr_smashball());
          } else {
            Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            NetOptCtrl.getInstance().setNetOptConfig("", "" + bW8hn8r_smashball_2.brA1L8P_smashball().vuLJyLr_smashball());
          }
        }

        key = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
        value = this.Vf20m6W_smashball.w6YVUep_smashball ? fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") : fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
        Tracker.logStatus(key, value, true);
        garviTix.CallbackRelay.getInstance().onServerSwitch(this.Vf20m6W_smashball.w6YVUep_smashball);
        RendaLix.AppUtils.putAndCommitKey(Ej7Azvw_smashball_2.getContext(), "server_switch", this.Vf20m6W_smashball.w6YVUep_smashball);
      } else {
        if (!this.Vf20m6W_smashball.w6YVUep_smashball && !this.initialized && this.storedEnabled) {
          key = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
          value = this.Vf20m6W_smashball.w6YVUep_smashball ? fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") : fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
          Tracker.logStatus(key, value, true);
          garviTix.CallbackRelay.getInstance().onServerSwitch(this.Vf20m6W_smashball.w6YVUep_smashball);
        }

        if (!this.Vf20m6W_smashball.w6YVUep_smashball && com.appsflyer.FeatureSwitches.isNetOptEnabled()) {
          Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
          NetOptCtrl.getInstance().setNetOptConfig("", "" + bW8hn8r_smashball_2.brA1L8P_smashball().vuLJyLr_smashball());
        }
      }

      this.sFjD4iF_smashball = this.Vf20m6W_smashball.w6YVUep_smashball;
      if (!this.initialized) {
        RendaLix.AppUtils.putAndCommitKey(Ej7Azvw_smashball_2.getContext(), "server_switch", this.Vf20m6W_smashball.w6YVUep_smashball);
        this.initialized = true;
      }

      if (this.yaF8vI8_smashball()) {
        RendaLix.EventLogger.onEvent(Ej7Azvw_smashball_2.getContext(), fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
      }

    }
  }

  public void ALNPeeO_smashball(String token) {
    if (!TextUtils.isEmpty(token)) {
      this.gDMtg3M_smashball = token;
      Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + this.gDMtg3M_smashball);
      garviTix.CallbackRelay.getInstance().onUserToken(this.gDMtg3M_smashball);
    }
  }

  public void mhGtIfB_smashball() {
    if (this.Vf20m6W_smashball == null && ActivityTracker.getInstance().gameInitialized) {
      boolean enabled = this.yaF8vI8_smashball();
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
    String id = com.appsflyer.fExoANu_smashball_2.lanvoNor();
    Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + id);
    return !TextUtils.isEmpty(id);
  }

  public boolean yaF8vI8_smashball() {
    if (this.Vf20m6W_smashball != null) {
      return this.sFjD4iF_smashball || this.Vf20m6W_smashball.w6YVUep_smashball;
    } else if (!telbeNor.BuildFlags.getInstance().readsStoredSwitch()) {
      return this.sFjD4iF_smashball;
    } else {
      // No config yet: use the persisted flag, defaulting to whether an id is present
      boolean flag = this.hasStoredId();
      boolean storedEnabled = RendaLix.AppUtils.getByKey(Ej7Azvw_smashball_2.getContext(), "server_switch", flag);
      if (storedEnabled) {
        this.storedEnabled = true;
      }

      return storedEnabled;
    }
  }

  public String MW5MBNX_smashball() {
    return this.gDMtg3M_smashball;
  }

  public float tBSaG2S_smashball() {
    return 100.0F;
  }
}
