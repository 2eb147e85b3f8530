package SolriRa;

/** User agent string of the HTTP client. */
public final class UserAgent {
  public static String userAgent() {
    return fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, "");
  }

  private UserAgent() {
  }
}
