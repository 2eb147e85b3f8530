/*
 * Supplies the two product-type strings used to route billing queries, a check of the running
 * app's package name against two decoded names, and two key strings decoded once when the class
 * loads.
 */
package selveLin;

import android.content.Context;
import android.text.TextUtils;

public final class BillingConstants {

    public static final String TYPE_INAPP = "inapp";

    public static final String TYPE_SUBS = "subs";

    // 判断当前包名是否为两个已知包名之一
    public static boolean isKnownPackage(Context context) {
        // A match on either decoded name returns true at once; otherwise the result is false.
        String pckName = context.getPackageName();
        if (TextUtils.equals(fExoANu_smashball.StringDecoder.decode(new byte[]{
        }, ""), pckName)) {
            return true;
        }

        if (TextUtils.equals(fExoANu_smashball.StringDecoder.decode(new byte[]{
        }, ""), pckName)) {
            return true;
        }
        return false;
    }


    public static final String KEY_PACKAGE_NAME = fExoANu_smashball.StringDecoder.decode(new byte[]{
    }, "");

    public static final String KEY_SIGNATURE = fExoANu_smashball.StringDecoder.decode(new byte[]{
    }, "");
}
