package SolriRa;

import Z7WgCEa_smashball.CHMXdp8_smashball_2;
import Z7WgCEa_smashball.HAUnwdg_smashball_2;
import Z7WgCEa_smashball.LRbnO8C_smashball_2;
import Z7WgCEa_smashball.TMIaz0Y_smashball_2;
import Z7WgCEa_smashball.SolriRa_2;
import Z7WgCEa_smashball.XDKa6RN_smashball_2;
import Z7WgCEa_smashball.renviRa_2;
import Z7WgCEa_smashball.sBVpA3r_smashball_2;
import Z7WgCEa_smashball.obdaVik_2;

import com.appsflyer.events.okhttp3.internal.connection.fo07Ibk_smashball_2;

import java.net.MalformedURLException;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLSocket;

/**
 * Access point to internal operations of the HTTP client, reached through {@link #instance}.
 */
public abstract class Internal {
  public static Internal instance;

  public abstract void addRecord(TMIaz0Y_smashball_2.fExoANu_smashball_2 builder, IFUcNKH_smashball.fo07Ibk_smashball_2 line);

  public abstract void setAttribute(renviRa_2.fExoANu_smashball_2 builder, String name);

  public abstract void setAttribute(renviRa_2.fExoANu_smashball_2 builder, String name, String value);

  public abstract com.appsflyer.events.okhttp3.internal.connection.bW8hn8r_smashball_2 newCodec(
      sBVpA3r_smashball_2 connectionPool,
      Z7WgCEa_smashball.fExoANu_smashball_2 address,
      fo07Ibk_smashball_2 transmitter,
      XDKa6RN_smashball_2 chain
  );

  public abstract Socket openSocket(sBVpA3r_smashball_2 connectionPool,
      Z7WgCEa_smashball.fExoANu_smashball_2 address,
      fo07Ibk_smashball_2 transmitter);

  public abstract com.appsflyer.events.okhttp3.internal.connection.dalraRen_2 connectionOf(sBVpA3r_smashball_2 pool);

  public abstract void configureTls(CHMXdp8_smashball_2 tlsConfiguration,
      SSLSocket sslSocket, boolean isFallback);

  public abstract int tagOf(obdaVik_2.fExoANu_smashball_2 responseBuilder);

  public abstract void recordFailure(sBVpA3r_smashball_2 connectionPool,
      com.appsflyer.events.okhttp3.internal.connection.bW8hn8r_smashball_2 connection);

  public abstract LRbnO8C_smashball_2 newCall(TMIaz0Y_smashball_2 client, SolriRa_2 request);

  public abstract boolean isEligible(sBVpA3r_smashball_2 connectionPool, com.appsflyer.events.okhttp3.internal.connection.bW8hn8r_smashball_2 connection);

  public abstract fo07Ibk_smashball_2 transmitterOf(LRbnO8C_smashball_2 call);

  public abstract HAUnwdg_smashball_2 parseHttpUrl(String url) throws MalformedURLException,
      UnknownHostException;

  public abstract boolean equalsRoute(Z7WgCEa_smashball.fExoANu_smashball_2 a, Z7WgCEa_smashball.fExoANu_smashball_2 b);

  public static void initializeInstanceForTests() {
    new TMIaz0Y_smashball_2();
  }
}
