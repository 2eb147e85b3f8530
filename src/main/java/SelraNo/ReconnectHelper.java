package SelraNo;

import android.os.Handler;
import android.os.Looper;

import cytaLia.Tracker;

import com.appsflyer.AppGlobals;

public class ReconnectHelper implements JSkzsb3_smashball.EventListener {
  private static ReconnectHelper instance;

  private Handler mHandler = new Handler(Looper.getMainLooper());
  private int delay;
  private boolean pending = false;
  private boolean networkAvailable;
  private int failureCount = 0;
  private int backoffSeconds = 1;
  private int lastNetworkState;

  public static ReconnectHelper getInstance() {
    if (instance == null) {
      instance = new ReconnectHelper();
    }
    return instance;
  }

  public void init() {
    JSkzsb3_smashball.EventBus.getInstance()
      .subscribe(this, JSkzsb3_smashball.EventType.F7ZXPQe_smashball);
    JSkzsb3_smashball.EventBus.getInstance()
      .subscribe(this, JSkzsb3_smashball.EventType.Xdua6wB_smashball);
    JSkzsb3_smashball.EventBus.getInstance()
      .subscribe(this, JSkzsb3_smashball.EventType.gfwWgp0_smashball);
    JSkzsb3_smashball.EventBus.getInstance()
      .subscribe(this, JSkzsb3_smashball.EventType.GLj4POP_smashball);
    networkAvailable = RendaLix.DeviceInfo.isNetworkConnected(AppGlobals.getContext());
    lastNetworkState = RendaLix.DeviceInfo.getActiveNetworkType(AppGlobals.getContext());

    reset();

  }

  public void reset() {
    mHandler.removeCallbacks(retryRunnable);
    pending = false;
    failureCount = 0;
    backoffSeconds = 1;
  }

  @Override
  public void onEvent(JSkzsb3_smashball.EventType event, Object data) {
    switch (event) {
      case GLj4POP_smashball:
        onPause();
        break;
      case gfwWgp0_smashball:
        onResume();
        break;
      case Xdua6wB_smashball:
        handleState((SessionManager.State)data);
        break;
      case F7ZXPQe_smashball:
        onNetworkChanged((Boolean)data);
        break;
    }
    return;
  }

  private void onResume() {
    if (!SessionManager.getInstance().isLoggedIn())
      tryConnect();
  }

  private void handleState(SessionManager.State state) {
    switch (state) {
      case sW2mzWa_smashball:
        if (telbeNor.BuildFlags.getInstance().turnsTrackingOffOnFailure()) {
          Tracker.setEnabled(false);
        }
        scheduleRetry();
        break;

      case y3P90Qq_smashball:
        reset();
        delay = 0;
        break;
    }
    return;
  }

  private void scheduleRetry() {
    if (isDelayed())
      return;

    SessionManager.State state = SessionManager.getInstance().getState();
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
    mHandler.removeCallbacks(retryRunnable);
    mHandler.postDelayed(retryRunnable, backoffSeconds * 1000);
  }

  Runnable retryRunnable = new Runnable() {
    @Override
    public void run() {
      tryConnect();
      return;
    }
  };

  private void tryConnect() {
    if (isDelayed())
      return;

    if (AppGlobals.inForeground
      && RendaLix.DeviceInfo.isNetworkConnected(AppGlobals.getContext())) {
      mHandler.removeCallbacks(retryRunnable);
      SessionManager.getInstance().connect();
    }

    return;
  }
  private void onNetworkChanged(boolean b) {
    int state = RendaLix.DeviceInfo.getActiveNetworkType(AppGlobals.getContext());
    if (b &&
      (b != networkAvailable ||
        state != lastNetworkState ||
        SessionManager.getInstance().isFailed())
      ) {
      reset();
      tryConnect();
    }
    networkAvailable = b;
    lastNetworkState = RendaLix.DeviceInfo.getActiveNetworkType(AppGlobals.getContext());

  }

  private void onPause() {
    return;
  }

  public void setDelay(int seconds) {
    delay = seconds;
    mHandler.removeCallbacks(resetRunnable);
    mHandler.postDelayed(resetRunnable, delay * 1000);
    return;
  }

  Runnable resetRunnable = new Runnable() {
    @Override
    public void run() {
      delay = 0;
      reset();
      tryConnect();
    }
  };

  boolean isDelayed() {
    return delay != 0;
  }

  public void retryNow() {
    if (networkAvailable) {
      reset();
      tryConnect();
    }
    return;
  }
}
