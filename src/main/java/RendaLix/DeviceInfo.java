/*
 * Gathers device, network and app facts for reporting: identifiers from system settings and other
 * libraries, manufacturer and model text, screen size, connectivity state, a root check, and a
 * hash of the app's signing certificate. Most methods are independent static lookups that catch
 * exceptions and fall back to a default string, null, false or -1. The MD5 helpers feed
 * getHashSuffix, which derives a one-character suffix from the secure Android ID and caches it in
 * storage through AppUtils, so later calls return the stored value even if the ID changes.
 * HEX_DIGITS is shared by the hex encoder and the suffix validator.
 */
package RendaLix;

import android.content.ContentResolver;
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

import com.adjust.sdk.Adjust;
import com.appsflyer.AppGlobals;
import com.ut.device.UTDevice;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DeviceInfo {
    /**
     * Reads a secure setting under a decoded key; an empty value or any exception from the lookup
     * returns the decoded fallback instead.
     */
    public static String getAndroidIdFromContext(Context context) {
        try {
            String res = Settings.Secure.getString(context.getContentResolver(), fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            if (TextUtils.isEmpty(res))
                return fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
            else
                return res;
        } catch (Exception e) {
            // nothing to do here. Just to make sure
        }
        return fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
    }

    public static String getManufacturer() {
        return AppUtils.removeNotAnsii(Build.MANUFACTURER);
    }

    public static String getModel() {
        return AppUtils.removeNotAnsii(Build.MODEL);
    }

    public static String getNetworkString(Context context) {
        return AppUtils.getNetString(context);
    }

    /**
     * Returns the type constant of the active network as reported by NetworkInfo.getType, or -1
     * when the connectivity service or the active network is absent.
     */
    public static int getActiveNetworkType(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) return -1;
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo == null) {
            return -1;
        }
        return activeNetworkInfo.getType();
    }

    /**
     * Reports root when any of three checks succeeds, in this order: the build tags contain a
     * marker string, any listed path exists, or running a command prints at least one line. It
     * returns at the first hit, so the command is only spawned after both cheaper checks fail.
     */
    public static boolean isRooted() {
        String buildTags = android.os.Build.TAGS;
        if (buildTags != null && buildTags.contains(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""))) {
            return true;
        }

        String[] paths = {fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""),
                fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""),
                fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""),
                fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""),
                fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""),
                fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""),
                fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""),
                fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""),
                fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""),
                fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") };
        try {
            for (String path : paths) {
                // File.exists can throw SecurityException; the catch ends the path scan early but
                // still lets the command check run.
                if (new File(path).exists()) return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // try executing commands
        ArrayList<String> data = DeviceInfo.runCommand(
                new String[] {fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""),
                        fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")});
        // runCommand returns null when the command cannot be started, which counts as not rooted,
        // while any output line counts as rooted.
        if (data != null && data.size() > 0) return true;

        return false;
    }

    /**
     * Starts the command and collects each stdout line until end of stream, so it blocks until the
     * process closes its output. It returns null only when exec throws, and the lines read so far
     * if reading fails midway.
     */
    private static ArrayList<String> runCommand(String[] command) {
        Process localProcess = null;
        ArrayList<String> arrayList = new ArrayList<>();
        // try to run
        // will be exception if not allowed
        try {
            localProcess = Runtime.getRuntime().exec(command);
        } catch (Exception localException) {
            return null;
        }

        BufferedWriter localBufferedWriter = new BufferedWriter(new OutputStreamWriter(localProcess.getOutputStream()));
        BufferedReader localBufferedReader = new BufferedReader(new InputStreamReader(localProcess.getInputStream()));
        String str;
        try {
            while ((str = localBufferedReader.readLine()) != null) {
                arrayList.add(str);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return arrayList;
    }

    /**
     * Requires an available active network first. On Lollipop and later it then scans all networks
     * and returns true only for a connected one that is not a VPN, so a VPN alone does not count;
     * older releases accept any connected entry from getAllNetworkInfo. Any exception yields
     * false.
     */
    public static boolean isNetworkConnected(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) return false;
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info == null) return false;
            if (!info.isAvailable()) return false;
            // check all net
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Network[] networks = cm.getAllNetworks();
                for (Network network : networks) {
                    NetworkInfo networkInfo = cm.getNetworkInfo(network);
                    if (networkInfo == null) {
                        continue;
                    }
                    int netType = networkInfo.getType();
                    // Example: with only a connected VPN and a disconnected Wi-Fi network, no
                    // entry matches and the method returns false.
                    if (netType != ConnectivityManager.TYPE_VPN && networkInfo.getState().equals(NetworkInfo.State.CONNECTED)) {
                        return true;
                    }
                }
            } else {
                NetworkInfo[] networks = cm.getAllNetworkInfo();
                if (networks == null) return false;
                for (NetworkInfo ni : networks) {
                    if (ni.isConnected()) return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static String getScreenSize(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // getRealMetrics includes system decorations such as the navigation bar, so this is the
        // full display resolution rather than the app window size.
        windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        // Width comes first, as the display reports it in its current rotation, joined to height
        // by a decoded separator.
        return width + fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + height;
    }

    /**
     * Same lookup as getAndroidIdFromContext, but it takes the context from AppGlobals and reads
     * ANDROID_ID directly; empty values and exceptions give a decoded default.
     */
    public static String getSecureAndroidId() {
        Context ctx = AppGlobals.getContext();
        try {
            ContentResolver cr = ctx.getContentResolver();
            String androidId = Settings.Secure.getString(cr, Settings.Secure.ANDROID_ID);
            if (TextUtils.isEmpty(androidId)) {
                androidId = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
            }
            return androidId;
        } catch (Exception e) {
            // nothing to do here. Just to make sure
        }
        return fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
    }

    public static String getStoredId() {
        // Reads a stored value through AppUtils.getByKey under a decoded key, with an empty string
        // as the default.
        return AppUtils.getByKey(AppGlobals.getContext(), fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""),"");
    }

    /**
     * Builds a two-entry map holding the Adjust ADID and the secure Android ID under decoded keys;
     * null is returned if building it throws.
     */
    public static Map<String, String> getAdjustParams() {
        try {
            String adid = Adjust.getAdid();
            String aaid = DeviceInfo.getSecureAndroidId();

            Map<String, String> map = new HashMap<>();
            map.put(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), adid);
            map.put(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), aaid);
            return map;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getUtdid() {
        return UTDevice.getUtdid(AppGlobals.getContext());
    }

    /**
     * Debuggable builds return empty. Otherwise the first signature is parsed as X.509, its DER
     * encoding is SHA-1 hashed, and the 20-byte digest is Base64 encoded without wrapping, giving
     * 28 characters. When an inner step fails, a later step throws into the outer catch and the
     * result is empty, except when SHA-1 is unavailable, which returns null.
     */
    public static String getSignatureHash() {
        if (AppInfoUtils.isDebuggable(AppGlobals.getContext())) return "";
        try {
            Context context = AppGlobals.getContext();
            if (context == null) return "";

            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            PackageInfo packageInfo = null;
            try {
                packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            byte[] cert = packageInfo.signatures[0].toByteArray();

            InputStream input = new ByteArrayInputStream(cert);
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
                MessageDigest md = MessageDigest.getInstance("SHA1");
                // The digest covers the whole encoded certificate, not only its public key.
                byte[] publicKey = md.digest(c.getEncoded());
                hexString = Base64.encodeToString(publicKey, Base64.NO_WRAP);
            } catch (NoSuchAlgorithmException e1) {
                e1.printStackTrace();
            } catch (CertificateEncodingException e) {
                e.printStackTrace();
            }
            return hexString;
        } catch (Exception e) {
            // any failure yields an empty hash
        }
        return "";
    }

    /**
     * Converts with the platform default charset, then returns the lowercase hex MD5, always 32
     * characters when MD5 is available; a null input throws.
     */
    public static String hashString(String input) {
        return hashBytes(input.getBytes());
    }

    public static String hashBytes(byte[] input) {
        return DeviceInfo.toHexString(digest(input));
    }

    private static byte[] digestString(String input) {
        return digest(input.getBytes());
    }

    /**
     * Returns the 16-byte MD5 digest; if MD5 is unavailable it returns the input bytes unchanged,
     * so hashBytes then gives the plain hex of the input.
     */
    private static byte[] digest(byte[] input) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(input);
            return digest.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return input;
    }

    /**
     * Each byte becomes two lowercase hex characters, high nibble first; the mask after the shift
     * drops sign-extension bits. Example: byte -1 is int 0xFFFFFFFF, so (j>>>4)&0xf is 15 and
     * j&0xf is 15, giving "ff".
     */
    private static String toHexString(byte[] b) {
        char[] buf = new char[2 * b.length];
        int i = 0;
        for (byte jb : b) {
            int j = jb;
            buf[i++] = HEX_DIGITS[(j >>> 4) & 0xf];
            buf[i++] = HEX_DIGITS[j & 0xf];
        }
        return new String(buf);
    }

    /**
     * Returns the cached suffix when storage holds one. Otherwise it takes the last hex character
     * of the MD5 of the secure Android ID, one of 16 values, and commits it under "hash_suffix" so
     * later calls reuse it. Example: a hash ending in "3c" gives "c".
     */
    public static String getHashSuffix() {
        String res = AppUtils.getByKey(AppGlobals.getContext(), "hash_suffix", "");
        if (TextUtils.isEmpty(res)) {
            String aaid = DeviceInfo.getSecureAndroidId();
            String hash = DeviceInfo.hashString(aaid);
            if (TextUtils.isEmpty(hash)) return "";
            res = hash.substring(hash.length() - 1).toLowerCase();
            AppUtils.putAndCommitKey(AppGlobals.getContext(), "hash_suffix", res);
        }
        return res;
    }

    /**
     * Accepts null or empty input, and strings of one or two characters drawn only from lowercase
     * hex digits. Example: "a7" passes, "A7" fails at its first character, and "abc" fails on
     * length.
     */
    public static boolean isValidHexSuffix(String suffix) {
        if (TextUtils.isEmpty(suffix)) return true;
        if (suffix.length() > 2) return false;
        String str = String.valueOf(HEX_DIGITS);
        for (int i=0; i<suffix.length(); i++) {
            if (!str.contains(String.valueOf(suffix.charAt(i)))) return false;
        }
        return true;
    }

    /**
     * Indexed by nibble value in toHexString and used as the allowed character set in
     * isValidHexSuffix.
     */
    protected static final char[] HEX_DIGITS = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

}
