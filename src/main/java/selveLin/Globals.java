/*
 * Static holders for a purchase callback, a payload string and an Activity, shared process-wide
 * without synchronization.
 */
package selveLin;

import android.app.Activity;

public class Globals {
    public static PurchaseCallback callback;
    public static String payload = "";
    public static Activity activity;
}
