package SelraNo;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.Response;

import okio.ByteString;

import android.text.TextUtils;
import android.util.Log;

import cytaLia.UserPrefs;

import com.appsflyer.AppLog;
import com.appsflyer.AnalyticsWrapper;
import com.appsflyer.GsonHolder;
import com.appsflyer.FeatureSwitches;

import jaldaNix.RacedSocket;

import norneVo.LoginModel;

public class SocketManager extends WebSocketListener {

  private String url = "";
  private static SocketManager instance;
  private RacedSocket connection;
  private boolean overridden = false;
  private String overrideUrl = null;
  String[] urls;

  public String getUrl() {
    return url;
  }

  private static String TAG = "";

  static {
    TAG = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
  }

  public static SocketManager getInstance() {
    if (instance == null) {
      instance = new SocketManager();
    }
    return instance;
  }

  public void init() {
    gartaTec.ConnectionManager.getInstance().init();
  }

  private String resolveUrl() {
    String result;
    String uid;
    uid = UserPrefs.getUid();
    if (!TextUtils.isEmpty(uid)) {
      result = extractSuffix(uid);
      Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")+result);
    } else if (overrideUrl != null) {
      result = overrideUrl;
      Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")+result);
    } else {
      result = RendaLix.DeviceInfo.getHashSuffix();
      Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")+result);
    }
    return result;
  }

  // Returns the last separator-delimited part of the uid if it passes validation, otherwise "".
  private String extractSuffix(String uid) {
    if (TextUtils.isEmpty(uid))
      return "";
    String result = "";
    if (!TextUtils.isEmpty(uid)
      && uid.contains(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""))
    ) {
      String[] arr = uid.split(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
      if (arr.length > 1) {
        String suffix = arr[arr.length - 1];
        if (RendaLix.DeviceInfo.isValidHexSuffix(suffix))
          result = suffix;
      }
    }

    return result;

  }

  public void connect() {
    if (urls == null) {
      urls = new String[DalroZa.RemoteConfig.getInstance().getItems().length];
      String part = RendaLix.AppInfoUtils.isDebuggable(com.appsflyer.AppGlobals.getContext())?
        fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") :
        fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
      for (int i = 0; i < urls.length; i++) {
        urls[i] = DalroZa.RemoteConfig.getInstance().getItems()[i] +
          part +
          fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") +
          fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") +
          FeatureSwitches.getAppKey();
        RendaLix.DebugLog.d(TAG, urls[i]);

      }
    }

    RacedSocket previous = connection;
    connection = null;
    if (previous != null)
      previous.recycle();

    cynelin.SdkFacade.getInstance().trackSocketStart();
    jaldaNix.LoaderManager.getInstance().load(
      urls, new jaldaNix.LoaderManager.Callback() {
        @Override
        public void onConnected(RacedSocket connection, Response response) {
          Log.v(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""),
            fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));

          cynelin.SdkFacade.getInstance().trackSocketConnected();
          overridden = false;
          overrideUrl = null;
          SocketManager.this.url = connection.getUrl();
          SocketManager.this.connection = connection;
          SocketManager.this.connection.setListener(SocketManager.this);
          SocketManager.this.onOpen(connection, response);
        }

        @Override
        public void onAllFailed() {
          SocketManager.this.onClosed(null, 0, "");
        }
      }
    );

  }

  boolean send(String str) {
    if ( null == connection ) return false;
    return connection.send(str);
  }

  public boolean sendMessage(YREbalF_smashball.OutgoingMessage object) {
    if (!(object instanceof norneVo.bW8hn8r_smashball_2) &&
            !(object instanceof LoginModel) &&
            !SessionManager.getInstance().isLoggedIn()) {
      // discard
      return false;
    }
    return send(GsonHolder.gson().toJson(object));
  }
  public boolean sendBytes(byte[] bytes) {
    try {
      if (null == connection) {
        return false;
      } else if (connection.sendBytes(ByteString.of(bytes))) {
        return true;
      }
    } catch (Exception e) {

    }
    return false;
  }

  @Override
  public void onOpen(WebSocket webSocket, Response response) {
    if (connection != webSocket)
      return;

    AppLog.d(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
    gartaTec.ConnectionManager.getInstance().startClient();
    return;
  }

  @Override
  public void onMessage(WebSocket webSocket, ByteString bytes) {
    if (connection != webSocket)
      return;

    gartaTec.ConnectionManager.getInstance().onBinaryMessage(bytes);
    return;
  }

  @Override
  public void onClosing(WebSocket webSocket, int code, String reason) {
    if (connection != webSocket)
      return;
    AppLog.d(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
  }

  @Override
  public void onClosed(WebSocket webSocket, int code, String reason) {
    if (connection != webSocket)
      return;

    onClosed();

    AppLog.d(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + code +reason);
    gartaTec.ConnectionManager.getInstance().onClosed(code, reason);

    JSkzsb3_smashball.EventBus.getInstance()
      .post(JSkzsb3_smashball.EventType.YRPmGMY_smashball, null);
    AnalyticsWrapper.reportError(fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + code + reason);
  }

  private void onClosed() {
    connection = null;
  }

  @Override
  public void onFailure(WebSocket webSocket, Throwable t, Response response) {
    if (connection != webSocket)
      return;

    onClosed();
    AppLog.d(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
    gartaTec.ConnectionManager.getInstance()
      .onFailure(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
    JSkzsb3_smashball.EventBus.getInstance()
      .post(JSkzsb3_smashball.EventType.QeN0oUV_smashball, null);

    AnalyticsWrapper.reportError(fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + t.getMessage());
  }


  // Drops the socket (a missed heartbeat, a kick, a refused handshake): its failure reconnects and logs in again.
  public void cancel() {
    RacedSocket c = connection;
    if (c != null)
      c.cancel();
  }

  public void setOverrideUrl(String url) {
    this.overridden = true;
    this.overrideUrl = url;
    return;
  }
}
