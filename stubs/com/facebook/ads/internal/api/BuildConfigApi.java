// Stand-in for the Facebook Audience Network SDK (not served here): its version name.
package com.facebook.ads.internal.api;

import android.content.Context;

public final class BuildConfigApi {
    private BuildConfigApi() {
    }

    public static String getVersionName(Context context) {
        return "stand-in";
    }
}
