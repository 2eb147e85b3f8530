// Stand-in for the Play Store's install-referrer service (no Play Store here): answers the referrer it is given, bound where the install-referrer library looks for it.
package standin;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

import static org.robolectric.Shadows.shadowOf;

public class PlayReferrerService extends IGetInstallReferrerService.Stub {
    private static final ComponentName SERVICE = new ComponentName("com.android.vending",
            "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
    private final String referrer;

    private PlayReferrerService(String referrer) {
        this.referrer = referrer;
    }

    // the referrer with the times of its click and of the install; an empty one has neither (the store has none yet)
    @Override
    public Bundle c(Bundle request) {
        long seconds = referrer.isEmpty() ? 0 : System.currentTimeMillis() / 1000;
        Bundle details = new Bundle();
        details.putString("install_referrer", referrer);
        details.putLong("referrer_click_timestamp_seconds", seconds);
        details.putLong("install_begin_timestamp_seconds", seconds);
        return details;
    }

    /** Installs the store on Robolectric's device with this service for the library to bind. */
    public static void register(Application app, String referrer) {
        PackageInfo store = new PackageInfo();
        store.packageName = SERVICE.getPackageName();
        store.versionCode = 80837300;
        shadowOf(app.getPackageManager()).installPackage(store);
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(SERVICE);
        shadowOf(app.getPackageManager()).addIntentFilterForService(SERVICE,
                new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        shadowOf(app).setComponentNameAndServiceForBindService(SERVICE, new PlayReferrerService(referrer));
    }
}
