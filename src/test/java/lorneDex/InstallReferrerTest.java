package lorneDex;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

// The Play Store's referrer service is stood in by a binder the test hands to Robolectric, as a device would bind it.
@RunWith(RobolectricTestRunner.class)
public class InstallReferrerTest {
    private static final ComponentName STORE_SERVICE = new ComponentName("com.android.vending",
            "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> received = new ArrayList<>();
    private long clickSeconds = 100L;

    @Before
    public void storeWithReferrerService() {
        PackageInfo store = new PackageInfo();
        store.packageName = STORE_SERVICE.getPackageName();
        store.versionCode = 80837300;
        shadowOf(app.getPackageManager()).installPackage(store);
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(STORE_SERVICE);
        shadowOf(app.getPackageManager()).addIntentFilterForService(STORE_SERVICE,
                new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        shadowOf(app).setComponentNameAndServiceForBindService(STORE_SERVICE, new IGetInstallReferrerService.Stub() {
            @Override
            public Bundle c(Bundle request) {
                Bundle details = new Bundle();
                details.putString("install_referrer", "utm_source=promo&utm_medium=cpc");
                details.putLong("referrer_click_timestamp_seconds", clickSeconds);
                details.putLong("install_begin_timestamp_seconds", clickSeconds);
                return details;
            }
        });
        lanvoNor_2.EaItXfS_smashball().setListener(received::add);
    }

    @Test
    public void theReferrerIsReadKeptAndReportedAsTheInstallsSource() {
        lanvoNor_2.EaItXfS_smashball().init(app);
        ShadowLooper.idleMainLooper();
        assertEquals(1, received.size());
        assertEquals("utm_source=promo&utm_medium=cpc", received.get(0));
        assertEquals("utm_source=promo&utm_medium=cpc", lanvoNor_2.EaItXfS_smashball().getInstallReferrer());
        assertEquals("promo", garviTix.GameSdkBridge.getRdType());
    }

    @Test
    @Config(instrumentedPackages = "lorneDex") // a sandbox of its own: the helper keeps its retry count for the process
    public void withoutAReferrerALostConnectionIsRetriedAHundredTimesThenEveryThreeMinutesUpToTheHundredAndTwentieth() {
        clickSeconds = 0L; // the store has no referrer yet; each ended connection reports a disconnection here
        ShadowApplication shadowApp = shadowOf(app);
        int before = shadowApp.getUnboundServiceConnections().size();
        lanvoNor_2.EaItXfS_smashball().init(app);
        ShadowLooper.idleMainLooper();
        assertEquals(101, shadowApp.getUnboundServiceConnections().size() - before);
        ShadowLooper.idleMainLooper(3, TimeUnit.MINUTES);
        assertEquals(102, shadowApp.getUnboundServiceConnections().size() - before);
        ShadowLooper.idleMainLooper(2, TimeUnit.HOURS);
        assertEquals(120, shadowApp.getUnboundServiceConnections().size() - before);
        assertEquals(0, received.size());
    }
}
