package SolriRa;

/** User agent string of the HTTP client. */
public final class UserAgent {
  public static String userAgent() {
    return fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
  }

  private UserAgent() {
  }
}
