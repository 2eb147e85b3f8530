package SelraNo;

import android.os.Handler;
import android.os.Looper;

import cytaLia.Tracker;

import com.appsflyer.Ej7Azvw_smashball_2;

public class lanvoNor_2 implements JSkzsb3_smashball.EventListener {
  private static lanvoNor_2 instance;

  private Handler mHandler = new Handler(Looper.getMainLooper());
  private int delay;
  private boolean pending = false;
  private boolean networkAvailable;
  private int failureCount = 0;
  private int backoffSeconds = 1;
  private int lastNetworkState;

  public static lanvoNor_2 TAISIqv_smashball() {
    if (instance == null) {
      instance = new lanvoNor_2();
    }
    return instance;
  }

  public void init() {
    JSkzsb3_smashball.EventBus.getInstance()
      .subscribe(this, JSkzsb3_smashball.Event.F7ZXPQe_smashball);
    JSkzsb3_smashball.EventBus.getInstance()
      .subscribe(this, JSkzsb3_smashball.Event.Xdua6wB_smashball);
    JSkzsb3_smashball.EventBus.getInstance()
      .subscribe(this, JSkzsb3_smashball.Event.gfwWgp0_smashball);
    JSkzsb3_smashball.EventBus.getInstance()
      .subscribe(this, JSkzsb3_smashball.Event.GLj4POP_smashball);
    networkAvailable = RendaLix.DeviceInfo.isNetworkConnected(Ej7Azvw_smashball_2.getContext());
    lastNetworkState = RendaLix.DeviceInfo.getActiveNetworkType(Ej7Azvw_smashball_2.getContext());

    SDW9aWF_smashball();

  }

  public void SDW9aWF_smashball() {
    mHandler.removeCallbacks(mRunnable);
    pending = false;
    failureCount = 0;
    backoffSeconds = 1;
  }

  @Override
  public void onEvent(JSkzsb3_smashball.Event event, Object data) {
    switch (event) {
      case GLj4POP_smashball:
        onEmpty();
        break;
      case gfwWgp0_smashball:
        onNetworkCheck();
        break;
      case Xdua6wB_smashball:
        handleState((fExoANu_smashball_2.fExoANu_smashball_3)data);
        break;
      case F7ZXPQe_smashball:
        onNetworkChanged((Boolean)data);
        break;
    }
    return;
  }

  private void onNetworkCheck() {
    if (!fExoANu_smashball_2.uV9kgxJ_smashball().v3TAjFA_smashball())
      tryConnect();
  }

  private void handleState(fExoANu_smashball_2.fExoANu_smashball_3 state) {
    switch (state) {
      case sW2mzWa_smashball:
        if (telbeNor.lanvoNor_2.alriLia().ATqAHA9_smashball()) {
          Tracker.setEnabled(false);
        }
        scheduleRetry();
        break;

      case y3P90Qq_smashball:
        SDW9aWF_smashball();
        delay = 0;
        break;
    }
    return;
  }

  private void scheduleRetry() {
    if (isDelayed())
      return;

    fExoANu_smashball_2.fExoANu_smashball_3 state = fExoANu_smashball_2.uV9kgxJ_smashball().oDD7BZq_smashball();
    switch (state) {
      case y3P90Qq_smashball:
      case y6gND01_smashball:
      case EisFl8H_smashball:
        return;
    }

    // exponential backoff, capped at 60 seconds
    failureCount++;
    if (failureCount > 1) {
      backoffSeconds *= 2;
      if (backoffSeconds > 60) {
        backoffSeconds = 60;
      }
    }
    mHandler.removeCallbacks(mRunnable);
    mHandler.postDelayed(mRunnable, backoffSeconds * 1000);
  }

  Runnable mRunnable = new Runnable() {
    @Override
    public void run() {
      tryConnect();
      return;
    }
  };

  private void tryConnect() {
    if (isDelayed())
      return;

    if (Ej7Azvw_smashball_2.ht5GXqV_smashball
      && RendaLix.DeviceInfo.isNetworkConnected(Ej7Azvw_smashball_2.getContext())) {
      mHandler.removeCallbacks(mRunnable);
      fExoANu_smashball_2.uV9kgxJ_smashball().connect();
    }

    return;
  }
  private void onNetworkChanged(boolean b) {
    int state = RendaLix.DeviceInfo.getActiveNetworkType(Ej7Azvw_smashball_2.getContext());
    if (b &&
      (b != networkAvailable ||
        state != lastNetworkState ||
        fExoANu_smashball_2.uV9kgxJ_smashball().GA2jgPc_smashball())
      ) {
      SDW9aWF_smashball();
      tryConnect();
    }
    networkAvailable = b;
    lastNetworkState = RendaLix.DeviceInfo.getActiveNetworkType(Ej7Azvw_smashball_2.getContext());

  }

  private void onEmpty() {
    return;
  }

  public void L9OFd0F_smashball(int second) {
    delay = second;
    mHandler.removeCallbacks(resetRunnable);
    mHandler.postDelayed(resetRunnable, delay * 1000);
    return;
  }

  Runnable resetRunnable = new Runnable() {
    @Override
    public void run() {
      delay = 0;
      SDW9aWF_smashball();
      tryConnect();
    }
  };

  boolean isDelayed() {
    return delay != 0;
  }

  public void TYbxOf4_smashball() {
    if (networkAvailable) {
      SDW9aWF_smashball();
      tryConnect();
    }
    return;
  }
}
