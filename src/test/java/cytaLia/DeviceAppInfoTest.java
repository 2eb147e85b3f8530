package cytaLia;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetwork;

import java.util.Locale;

import RendaLix.ServiceNames;

import static RendaLix.ServiceNames.network;
import static android.net.ConnectivityManager.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DeviceAppInfoTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void deviceUtilsReadTheActiveNetworkAndLeaveOutVpn() {
        ShadowConnectivityManager cm = ServiceNames.connectivity(app);
        cm.setActiveNetworkInfo(network(TYPE_MOBILE, true, true));
        assertEquals(TYPE_MOBILE, DeviceUtils.getActiveNetworkType(app));
        assertTrue(DeviceUtils.isNetworkConnected(app));
        cm.clearAllNetworks();
        cm.addNetwork(ShadowNetwork.newInstance(3), network(TYPE_VPN, true, true));
        assertFalse(DeviceUtils.isNetworkConnected(app));
    }

    @Test
    public void appInfoReportsVersionAndLanguage() {
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.versionName = "2.3.1";
        info.setLongVersionCode(231);
        assertEquals("2.3.1", AppInfoUtils.getVerName(app));
        assertEquals(231, AppInfoUtils.getVerCode(app));
        info.setLongVersionCode(1L << 32);
        assertEquals(0, AppInfoUtils.getVerCode(app));
        Locale.setDefault(Locale.FRANCE);
        assertEquals("fr", AppInfoUtils.getLanguage());
    }

    @Test
    public void plainPreferencesKeepValuesAndAnswerDefaultsWithoutContext() {
        AppUtils.putAndCommitKey(app, "i", 7);
        AppUtils.putAndCommitKey(app, "s", "text");
        assertEquals(7, AppUtils.getByKey(app, "i", 0));
        assertEquals("text", AppUtils.getByKey(app, "s", ""));
        AppUtils.putAndCommitKey(null, "i", 9);
        assertEquals(7, AppUtils.getByKey(app, "i", 0));
        assertEquals("none", AppUtils.getByKey(null, "s", "none"));
    }

    @Test
    public void theUidTheGameIdAndItsKeyAreKeptUnderTheirOwnKeysAndStoresApart() {
        AppUtils.putAndCommitKey(app, AppKeys.KEY_UID, "u-7");
        AppUtils.putAndCommitKey(app, "app_id", 42L);
        AppUtils.putAndCommitKey(app, "app_key", "game-key");
        Tracker.setIDFA("ad-id-7"); // the advertising id, under its own key beside the game id
        RendaLix.AppUtils.putAndCommitKey(app, AppKeys.KEY_UID, "sdk-7"); // the SDK's own (encrypted) store
        assertEquals("u-7", garviTix.GameSdkBridge.getUID());
        assertEquals(42L, UserPrefs.getAppId());
        assertEquals("game-key", UserPrefs.getAppKey());
        assertEquals("ad-id-7", Tracker.getIDFA());
        assertEquals("sdk-7", RendaLix.AppUtils.getByKey(app, AppKeys.KEY_UID, ""));
    }

    @Test
    public void signatureHashIsTheBase64Sha1OfTheSigningCertificate() {
        // a self-signed EC certificate (CN=t), made for this test
        String cert = "MIIBMTCB2KADAgECAgkAqtPgcZozK78wCgYIKoZIzj0EAwIwDDEKMAgGA1UEAxMBdDAgFw0yNjEyMTEwMjQ3NTFaGA8yMTI2MTExNzAy"
                + "NDc1MVowDDEKMAgGA1UEAxMBdDBZMBMGByqGSM49AgEGCCqGSM49AwEHA0IABEfqZOOuX5gekOg8Zq8tcx4gDQkBwVqjK3QFHQ9QQdKc9Lav"
                + "+dEUUn5Td+iZ0ftzT59ZXf4ljqtiQwg1BHIu2EKjITAfMB0GA1UdDgQWBBQ1JAyXcF0XaKxVRkn6seBYKnT+DDAKBggqhkjOPQQDAgNIADBF"
                + "AiApJZLAlfgiEUE+ELIgFOZ/gArao/j7sx943cSlVoQi0QIhAJUxfy7v5YQYlcjBW6kjJ+H7uHwiwJlieXoW2x6HJf26";
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.signatures = new Signature[]{new Signature(java.util.Base64.getDecoder().decode(cert))};
        assertEquals("N2mK1ib9mtMI1gIGSCfUHXmV/AM=", DeviceUtils.getAppSignatureHash());
        assertEquals("N2mK1ib9mtMI1gIGSCfUHXmV/AM=", RendaLix.DeviceInfo.getSignatureHash());
    }
}
