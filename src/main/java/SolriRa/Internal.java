/*
 * Declares abstract hooks into OkHttp's internal connection, header, cache and TLS machinery,
 * reached only through the static instance field. Callers go through instance to pool and look up
 * connections, add headers leniently, apply TLS specs and get a call's StreamAllocation.
 */
package SolriRa;

import okhttp3.ConnectionSpec;
import okhttp3.HttpUrl;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Route;
import okhttp3.Headers;
import okhttp3.ConnectionPool;
import okhttp3.Response;

import okhttp3.internal.connection.StreamAllocation;

import java.net.MalformedURLException;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLSocket;

/**
 * Access point to internal operations of the HTTP client, reached through {@link #instance}.
 */
public abstract class Internal {
  /**
   * Null until some subclass instance is assigned; any call through it before then throws
   * NullPointerException.
   */
  public static Internal instance;

  public abstract void setCache(OkHttpClient.Builder builder, okhttp3.internal.cache.InternalCache internalCache);

  /**
   * This overload takes a whole header line, while the next one takes a separate name and value.
   */
  public abstract void addLenient(Headers.Builder builder, String line);

  public abstract void addLenient(Headers.Builder builder, String name, String value);

  public abstract okhttp3.internal.connection.RealConnection get(
      ConnectionPool connectionPool,
      okhttp3.Address address,
      StreamAllocation streamAllocation,
      Route route
  );

  public abstract Socket deduplicate(ConnectionPool connectionPool,
      okhttp3.Address address,
      StreamAllocation streamAllocation);

  public abstract okhttp3.internal.connection.RouteDatabase routeDatabase(ConnectionPool pool);

  public abstract void apply(ConnectionSpec tlsConfiguration,
      SSLSocket sslSocket, boolean isFallback);

  public abstract int code(Response.Builder responseBuilder);

  public abstract void put(ConnectionPool connectionPool,
      okhttp3.internal.connection.RealConnection connection);

  public abstract Call newWebSocketCall(OkHttpClient client, Request request);

  public abstract boolean connectionBecameIdle(ConnectionPool connectionPool, okhttp3.internal.connection.RealConnection connection);

  public abstract StreamAllocation streamAllocation(Call call);

  /**
   * Callers must catch or declare both checked exceptions.
   */
  public abstract HttpUrl getHttpUrlChecked(String url) throws MalformedURLException,
      UnknownHostException;

  public abstract boolean equalsNonHost(okhttp3.Address a, okhttp3.Address b);

  public static void initializeInstanceForTests() {
    // Builds a client and discards it. This method assigns nothing itself, so instance is set only
    // if that construction does so.
    new OkHttpClient();
  }
}
