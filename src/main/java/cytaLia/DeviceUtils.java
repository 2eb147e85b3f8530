/*
 * Static helpers collect device facts: a Settings.Secure value, maker and model passed through
 * AppUtils.removeNotAnsii, network type and connectivity, screen resolution, a three-stage root
 * check, and a Base64 SHA-1 digest of the app's signing certificate.
 * getSettingStringFromAppContext and getAppSignatureHash read the Context from AppContextHolder
 * instead of taking one, so AppContextHolder.init must run before them. Many failures are caught
 * and turned into fallback strings, -1 or false rather than thrown.
 */
package cytaLia;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

/**
 * 获取设备信息
 */
class DeviceUtils {

    /**
     * @return 系统设置值
     */
    public static String getSettingString(Context context) {
        // The setting name and both fallbacks come from StringDecoder.decode; a null or empty
        // setting value, or any exception from the lookup, yields the fallback instead.
        try {
            String value =
                    Settings.Secure.getString(context.getContentResolver(),
                            fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            return TextUtils.isEmpty(value)
                    ? fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") : value;
        } catch (Exception e) {
            return fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
        }
    }

    /**
     * @return Manufacturer
     */
    public static String getManufacturer() {
        return AppUtils.removeNotAnsii(Build.MANUFACTURER);
    }

    /**
     * @return Model
     */
    public static String getModel() {
        return AppUtils.removeNotAnsii(Build.MODEL);
    }


    /**
     * @return Networks
     */
    public static String getNetworkString(Context context) {
        return AppUtils.getNetString(context);
    }

    /**
     * 获取活动网络类型
     * @return {@code 0} 数据
     * @return {@code 1} Wi-Fi
     * @return {@code 6} wiMax
     * @return {@code 9} 以太网
     */
    public static int getActiveNetworkType(Context context) {
        // Returns -1 in two cases: no ConnectivityManager, or no active network; any other value
        // is passed straight from NetworkInfo.getType, so types beyond the four listed above can
        // also appear.
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE);
        if (connManager == null) {
            return -1;
        }
        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
        return networkInfo == null ? -1 : networkInfo.getType();
    }

    /**
     * @return true if the device is rooted
     */
    public static boolean isRooted() {
        // get from build info
        String buildTags = android.os.Build.TAGS;
        // First stage: true as soon as Build.TAGS contains the decoded marker string; a null TAGS
        // value skips this check rather than failing.
        if (buildTags != null && buildTags.contains(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""))) {
            return true;
        }
        // check whether any of the listed files exists
        String[] fileList = new String[] {
                fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""),
                fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""),
                fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""),
                fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""),
                fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""),
                fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""),
                fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""),
                fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""),
                fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""),
                fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")};
        // Second stage: each decoded path is probed with File.exists and the first hit returns
        // true; an exception, such as a SecurityException from exists, stops the scan and falls
        // through to the command stage.
        try {
            for (String file : fileList) {
                File su = new File(file);
                if (su.exists()) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // try executing commands
        String[] commandList = new String[]{fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""),
                fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")};
        // Third stage: counts as rooted only if the command started and printed at least one line
        // to stdout; a null result means exec itself threw, which is treated as not rooted.
        ArrayList<String> response = runCommand(commandList);
        return response != null && response.size() > 0;

    }

    /**
     * Starts the process from the argument array and reads its stdout line by line until end of
     * stream; returns null only when exec throws, otherwise whatever lines were read before any
     * read error, possibly none.
     */
    private static ArrayList<String> runCommand(String[] command) {
        ArrayList<String> output = new ArrayList<String>();
        Process p;
        try {
            p = Runtime.getRuntime().exec(command);
        } catch (Exception e) {
            return null;
        }
        BufferedWriter out = new BufferedWriter(new OutputStreamWriter(p.getOutputStream()));
        BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()));
        try {
            String buf = null;
            while ((buf = in.readLine()) != null) {
                output.add(buf);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return output;
    }

    /**
     * 网络是否已连接
     */
    public static boolean isNetworkConnected(Context context) {
        // Checks run in order and each can end with false: no ConnectivityManager, no active
        // network, or an active network reported unavailable.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        if (activeNetwork == null) {
            return false;
        }
        if (!activeNetwork.isAvailable()) {
            return false;
        }
        // From Lollipop on, every known network is scanned and the first non-VPN network in
        // CONNECTED state returns true, so a device whose only connection is a VPN reports false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Network[] networks = manager.getAllNetworks();
            for (Network network : networks) {
                NetworkInfo info = manager.getNetworkInfo(network);
                // 排除 VPN（TYPE_VPN 的值是17）
                if (info != null && info.getType() != ConnectivityManager.TYPE_VPN && info.getState().equals(
                        NetworkInfo.State.CONNECTED)) {
                    return true;
                }
            }
        } else {
            // Before Lollipop, any NetworkInfo with isConnected true is enough, VPN or not.
            NetworkInfo[] networks = manager.getAllNetworkInfo();
            if (networks == null) {
                return false;
            }
            for (NetworkInfo network : networks) {
                if (network.isConnected()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 屏幕分辨率（宽度和高度，以像素为单位）
     */
    public static String getScreenSize(Context context) {
        // getRealMetrics reports the full display size including system bar areas; the result
        // joins width, the decoded separator and height, for example 1080, separator, 2340.
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager winManager = (WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE);
        winManager.getDefaultDisplay().getRealMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        return width + fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + height;
    }


    /*---------------------------AppContextHolder---------------------------*/

    public static String getSettingStringFromAppContext() {
        // Same lookup as getSettingString but through the Context held by AppContextHolder; if
        // init was never called, getContext returns null, the call throws and the catch returns
        // the fallback string.
        try {
            String value =
                    Settings.Secure.getString(AppContextHolder.getContext().getContentResolver(),
                            fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            return TextUtils.isEmpty(value)
                    ? fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") : value;
        } catch (Exception e) {
            return fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
        }
    }

    /**
     * App 签名哈希
     */
    public static String getAppSignatureHash() {
        // Debuggable builds return an empty string before any certificate work.
        if (AppInfoUtils.isDebuggable(AppContextHolder.getContext())) {
            return "";
        }
        try {
            Context context = AppContextHolder.getContext();
            if (context == null) {
                return "";
            }
            PackageManager pm = context.getPackageManager();
            String packageName = context.getPackageName();
            PackageInfo packageInfo = null;
            try {
                // GET_SIGNATURES makes the package info carry its signing certificates; only the
                // first entry, signatures[0], is hashed.
                packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // If any earlier step left packageInfo, cf or c null, the resulting
            // NullPointerException is caught by the outer catch and the method returns an empty
            // string.
            byte[] cert = packageInfo.signatures[0].toByteArray();
            ByteArrayInputStream input = new ByteArrayInputStream(cert);
            CertificateFactory cf = null;
            try {
                cf = CertificateFactory.getInstance("X509");
            } catch (CertificateException e) {
                e.printStackTrace();
            }
            X509Certificate c = null;
            try {
                c = (X509Certificate) cf.generateCertificate(input);
            } catch (CertificateException e) {
                e.printStackTrace();
            }
            String hexString = null;
            try {
                // SHA-1 over the full encoded certificate gives a 20-byte digest, which Base64
                // without line wraps turns into a 28-character string; despite the variable name
                // it is not hex. If the digest or encoding step throws, null is returned.
                MessageDigest md = MessageDigest.getInstance("SHA1");
                byte[] publicKey = md.digest(c.getEncoded());
                hexString = Base64.encodeToString(publicKey, Base64.NO_WRAP);
            } catch (NoSuchAlgorithmException e1) {
                e1.printStackTrace();
            } catch (CertificateEncodingException e) {
                e.printStackTrace();
            }
            return hexString;
        } catch (Exception e) {
            return "";
        }
    }

}
