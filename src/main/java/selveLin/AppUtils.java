/*
 * Static helpers for an Android app: typed put/get wrappers over one private SharedPreferences
 * store, network-type, proxy and VPN checks, launching or probing other installed apps, reading
 * manifest meta-data, blocking HTTP GET/POST that return the body as a string, and a percentage
 * random draw. Every preference call goes through getSharedPreferences, which caches the first
 * store it opens in a static field. The HTTP helpers do their network I/O on the calling thread
 * and return null on a non-200 status or a caught failure, so callers must check for null.
 */
package selveLin;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.Properties;

/**
 * @description：一些常用方法封装
 */
public class AppUtils {

    /**
     * Cached store shared by all put/get helpers; stays null until the first call that passes a
     * non-null Context.
     */
    private static SharedPreferences prefs = null;

    /**
     * Synchronized so that two threads cannot both create the cache. The file name is the package
     * name plus a decoded suffix, and only the Context from the first call is used; later Contexts
     * are ignored.
     */
    private synchronized static SharedPreferences getSharedPreferences(Context context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(context.getPackageName() + fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), Context.MODE_PRIVATE);
        }
        return prefs;
    }

    /**
     * Each putAndCommitKey overload does nothing for a null Context. Otherwise it writes one key
     * with commit(), which persists on the calling thread, and it discards the boolean that
     * commit() returns.
     */
    public static void putAndCommitKey(Context context, String key, int value) {
        if (context == null) return;
        getSharedPreferences(context).edit().putInt(key, value).commit();
    }

    public static void putAndCommitKey(Context context, String key, float value) {
        if (context == null) return;
        getSharedPreferences(context).edit().putFloat(key, value).commit();
    }

    public static void putAndCommitKey(Context context, String key, long value) {
        if (context == null) return;
        getSharedPreferences(context).edit().putLong(key, value).commit();
    }

    public static void putAndCommitKey(Context context, String key, String value) {
        if (context == null) return;
        getSharedPreferences(context).edit().putString(key, value).commit();
    }

    public static void putAndCommitKey(Context context, String key, boolean value) {
        if (context == null) return;
        getSharedPreferences(context).edit().putBoolean(key, value).commit();
    }

    /**
     * Each getByKey overload returns defaultValue when the Context is null or the key is absent.
     */
    public static int getByKey(Context context, String key, int defaultValue) {
        if (context == null) return defaultValue;
        return getSharedPreferences(context).getInt(key, defaultValue);
    }

    public static float getByKey(Context context, String key, float defaultValue) {
        if (context == null) return defaultValue;
        return getSharedPreferences(context).getFloat(key, defaultValue);
    }

    public static long getByKey(Context context, String key, long defaultValue) {
        if (context == null) return defaultValue;
        return getSharedPreferences(context).getLong(key, defaultValue);
    }

    public static String getByKey(Context context, String key, String defaultValue) {
        if (context == null) return defaultValue;
        return getSharedPreferences(context).getString(key, defaultValue);
    }

    /**
     * The boxed default is unboxed for getBoolean, so a null defaultValue with a non-null Context
     * throws NullPointerException; with a null Context that null is returned as is.
     */
    public static Boolean getByKey(Context context, String key, Boolean defaultValue) {
        if (context == null) return defaultValue;
        return getSharedPreferences(context).getBoolean(key, defaultValue);
    }

    /**
     * Rounds to the nearest pixel: at density 2.75, 10 dp gives 27.5, which Math.round turns into
     * 28.
     */
    public static int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round((float) dp * density);
    }

    /**
     * Returns "" for null or empty input. Otherwise every match of the decoded regular expression
     * becomes a space, and the result is trimmed at both ends.
     */
    public static String removeNotAnsii(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }

        str = str.replaceAll(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), " ").trim();
        return str;
    }

    /**
     * Returns "" for a null Context or a missing ConnectivityManager. It returns decoded labels
     * for no active network, for Wi-Fi, for other types, and for a mobile network whose extra info
     * is empty after cleaning. Otherwise a mobile network yields its extra info passed through
     * removeNotAnsii.
     */
    public static String getNetString(Context mContext) {
        if (mContext == null) {
            return "";
        }

        String netName = "";
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return "";
        }

        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null) {
            return fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
        }

        int type = networkInfo.getType();

        // Wifi
        if (type == ConnectivityManager.TYPE_WIFI) {
            netName = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
        } else if (type == ConnectivityManager.TYPE_MOBILE) { // Mobile

            netName = networkInfo.getExtraInfo();

            if (netName != null) {
                netName = removeNotAnsii(netName);
            }

            // An empty result after cleaning falls back to a decoded label instead of returning
            // "".
            if (TextUtils.isEmpty(netName)) {
                return fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
            }
        } else {
            netName = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
        }

        return netName;
    }

    /**
     * @return true 是 false 否
     */
    public static boolean isProxy() {
        // True when any of four decoded system property keys is set, whatever its value; an empty
        // string value still counts as set.
        Properties prop = System.getProperties();
        String property1 = prop.getProperty(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        String property2 = prop.getProperty(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        String property3 = prop.getProperty(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        String property4 = prop.getProperty(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        return property1 != null || property2 != null || property3 != null || property4 != null;
    }

    /**
     * Walks every network interface and returns true at the first whose name contains either of
     * two decoded substrings or equals a third; a null name is treated as "". If enumeration
     * throws SocketException, it logs and returns false.
     */
    public static boolean isVPN() {
        try {
            boolean isVpn = false;
            Enumeration<NetworkInterface> enumNetworkInterfaces = NetworkInterface.getNetworkInterfaces();
            while (enumNetworkInterfaces.hasMoreElements()) {
                NetworkInterface temp = enumNetworkInterfaces.nextElement();
                String name = temp.getName() == null ? "" : temp.getName();
                if (name.contains(fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")) || name.equals(fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")) || name.contains(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""))) {
                    return true;
                }
            }
            return isVpn;
        } catch (SocketException e) {
            Log.e(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        }
        return false;
    }

    /**
     * android p反射关闭弹窗
     */
    public static void closeAndroidPDialog() {
        // Resolves a class by decoded name and makes its String constructor accessible. A failure
        // here is only printed, so the second block still runs.
        try {
            Class aClass = Class.forName(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Calls a static no-argument method of a decoded class to obtain an instance, then sets a
        // decoded boolean field on it to true. Each of the two blocks catches its own Exception,
        // so one failing does not stop the other.
        try {
            Class cls = Class.forName(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            Method method = cls.getDeclaredMethod(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            method.setAccessible(true);
            Object instance = method.invoke(null);
            Field field = cls.getDeclaredField(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            field.setAccessible(true);
            field.setBoolean(instance, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开指定app
     */
    public static void openApp(Context context, String packageName) {
        // Starts the package's launch intent. For one decoded package, the intent's component is
        // replaced with a decoded package/class pair. A missing launch intent, or any exception
        // while starting, shows a short toast with a decoded message instead.
        try {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            if (intent != null) {
                if (packageName.equals(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""))) {
                    intent.setComponent(new ComponentName(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")));
                }
                context.startActivity(intent);
            } else {
                Toast.makeText(context, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(context, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 检查某一个Apk是否安装
     */
    public static boolean checkAppInstalled(Context context, String packageName) {
        // An app counts as installed only when it has a launch intent, so an installed app with no
        // launcher activity reports false. Any exception also yields false.
        Intent intent;
        boolean bHasInstalled;
        try {
            PackageManager pm = context.getPackageManager();
            intent = pm.getLaunchIntentForPackage(packageName);
            if (intent == null) {
                bHasInstalled = false;
            } else {
                bHasInstalled = true;
            }
        } catch (Exception e) {
            bHasInstalled = false;
        }

        return bHasInstalled;
    }

    /**
     * 获取清单application下的key-value
     */
    @SuppressLint("Invocation")
    public static String getMetaData(Context context, String key) {
        // Bundle.getString returns null when the key is absent or not a string. Any exception,
        // including a missing meta-data bundle, is printed and gives "".
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return appInfo.metaData.getString(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static int getCurrentTime() {
        // Unix time in whole seconds, cast to int, so it overflows once the count passes
        // Integer.MAX_VALUE (2147483647).
        return (int) (System.currentTimeMillis() / 1000);
    }

    /**
     * post方式提交信息到url
     *
     * @param urlStr 提交url地址
     * @param value  提交内容
     */
    public static String postHttp(String urlStr, String value) {
        // The body is value's bytes in the platform default charset, with 5 s connect and read
        // timeouts. For HTTP 200, the response lines are joined without separators; any other
        // status leaves null. Only IOException is caught, so a null value throws.
        String result;

        result = null;

        try {
            URL url = new URL(urlStr);
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("POST");
            urlConnection.setReadTimeout(5000);
            urlConnection.setConnectTimeout(5000);
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);
            urlConnection.setUseCaches(false);
            OutputStream outputStream = urlConnection.getOutputStream();
            outputStream.write(value.getBytes());
            outputStream.flush();
            if (urlConnection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            } else {
                InputStream in = urlConnection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                StringBuilder response = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    response.append(line);
                }
                result = response.toString();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Returns "" for null or empty input, or if encoding throws. The bytes are decoded again as
     * UTF-8 before form encoding, so for example "a b&c" becomes "a+b%26c".
     */
    public static String urlEncode(String s) {
        String str = "";
        if (s == null || s.equals(str)) {
            return str;
        }
        try {
            s = new String(s.getBytes(), "UTF-8");
            str = URLEncoder.encode(s, "UTF-8");
        } catch (Exception e) {

        }
        return str;
    }

    /**
     * get方式提交信息到url
     *
     * @param url 提交url地址，形如 url?key1=val1&key2=val2
     */
    public static String getHttp(String url) {
        // Reads the response in the same way as postHttp, but sets only a 5 s connect timeout and
        // no read timeout. Any Exception is caught and leaves null.
        String result;

        result = null;

        try {
            URL u = new URL(url);
            HttpURLConnection urlConnection = (HttpURLConnection) u.openConnection();
            urlConnection.setConnectTimeout(5000);
            urlConnection.setRequestMethod("GET");
            if (urlConnection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            } else {
                InputStream in = urlConnection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                StringBuilder response = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    response.append(line);
                }
                result = response.toString();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * prob is a percentage: 100 or more always hits, and 0 or less never does. Otherwise a whole
     * number from 0 to 99 is drawn, and the call hits when prob is at least that number. So prob
     * 30 hits on draws 0 to 30, which is 31 of 100 outcomes, and prob 0.5 hits only on 0.
     */
    public static boolean isHitProbability(double prob) {
        if (prob >= 100)
            return true;

        if (prob <= 0)
            return false;

        return prob >= Math.floor(Math.random() * 100) ? true : false;
    }

    public static boolean isDebuggable(Context context) {
        // Reads the debuggable bit from the application's flags.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

}
