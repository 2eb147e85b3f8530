package cytaLia;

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

import com.appsflyer.AppLog;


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
import java.util.Enumeration;
import java.util.Properties;

public class AppUtils {
    private static SharedPreferences sharedPreferences = null;

    private static synchronized SharedPreferences getSharedPreferences(Context context) {
        if (AppUtils.sharedPreferences == null) {
            AppUtils.sharedPreferences = context.getSharedPreferences(context.getPackageName() + ".analytics", Context.MODE_PRIVATE);
        }
        return AppUtils.sharedPreferences;
    }

    /**
     * put preferences
     */
    public static void putAndCommitKey(Context context, String key, int values) {
        if (context == null) return;
        getSharedPreferences(context).edit().putInt(key, values).commit();
    }

    public static void putAndCommitKey(Context context, String key, float values) {
        if (context == null) return;
        getSharedPreferences(context).edit().putFloat(key, values).commit();
    }

    public static void putAndCommitKey(Context context, String key, long values) {
        if (context == null) return;
        getSharedPreferences(context).edit().putLong(key, values).commit();
    }

    public static void putAndCommitKey(Context context, String key, String values) {
        if (context == null) return;
        getSharedPreferences(context).edit().putString(key, values).commit();
    }

    public static void putAndCommitKey(Context context, String key, boolean values) {
        if (context == null) return;
        getSharedPreferences(context).edit().putBoolean(key, values).commit();
    }

    /**
     * get preferences
     *
     * @param key The name of the preference to retrieve
     * @return the stored value, or defaultValue if absent or context is null
     */
    public static int getByKey(Context context, String key, int defaultValue) {
        if (context == null) return defaultValue;
        try {
            return getSharedPreferences(context).getInt(key, defaultValue);
        } catch (ClassCastException e) {
            // the decoded keys are all empty, so another type may stand under the same key
            return defaultValue;
        }
    }

    public static float getByKey(Context context, String key, float defaultValue) {
        if (context == null) return defaultValue;
        try {
            return getSharedPreferences(context).getFloat(key, defaultValue);
        } catch (ClassCastException e) {
            // the decoded keys are all empty, so another type may stand under the same key
            return defaultValue;
        }
    }

    public static long getByKey(Context context, String key, long defaultValue) {
        if (context == null) return defaultValue;
        try {
            return getSharedPreferences(context).getLong(key, defaultValue);
        } catch (ClassCastException e) {
            // the decoded keys are all empty, so another type may stand under the same key
            return defaultValue;
        }
    }

    public static String getByKey(Context context, String key, String defaultValue) {
        if (context == null) return defaultValue;
        try {
            return getSharedPreferences(context).getString(key, defaultValue);
        } catch (ClassCastException e) {
            // the decoded keys are all empty, so another type may stand under the same key
            return defaultValue;
        }
    }

    public static Boolean getByKey(Context context, String key, Boolean defaultValue) {
        if (context == null) return defaultValue;
        try {
            return getSharedPreferences(context).getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            // the decoded keys are all empty, so another type may stand under the same key
            return defaultValue;
        }
    }


    public static int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }

    public static String removeNotAnsii(String content) {
        if (TextUtils.isEmpty(content)) return "";

        String AnsiiPattern = "[^\\x00-\\x7F]";

        return content.replaceAll(AnsiiPattern, " ").trim();
    }

    /**
     * get network
     */
    public static String getNetString(Context context) {
        if (context == null) return "";
        ConnectivityManager manager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) return "";
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info != null) {
            if (info.getType() == ConnectivityManager.TYPE_WIFI)
                return fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
            else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                String extra = info.getExtraInfo();
                if (extra != null) extra = removeNotAnsii(extra);
                return TextUtils.isEmpty(extra) ? fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") : extra;
            } else return fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
        } else
            return fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
    }

    public static boolean isProxy() {
        Properties prop = System.getProperties();
        String proxySetting1 = prop.getProperty(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        String proxySetting2 = prop.getProperty(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        String proxySetting3 = prop.getProperty(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        String proxySetting4 = prop.getProperty(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        return proxySetting1 != null || proxySetting2 != null || proxySetting3 != null || proxySetting4 != null;
    }

    public static boolean isVPN() {
        try {
            Enumeration<NetworkInterface> networks = NetworkInterface.getNetworkInterfaces();
            while (networks.hasMoreElements()) {
                NetworkInterface networkInterface = networks.nextElement();
                String name = networkInterface.getName();
                if (name == null) name = "";
                if (name.contains("tun") ||
                        name.equals("ppp0") ||
                        name.contains("pptp")) {
                    return true;
                }
            }
        } catch (SocketException e) {
            Log.e(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            return false;
        }

        return false;
    }

    public static void closeAndroidPDialog() {
        try {
            Class aClass = Class.forName(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Class cls = Class.forName(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            Method declaredMethod = cls.getDeclaredMethod(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            declaredMethod.setAccessible(true);
            Object instance = declaredMethod.invoke(null);
            Field field = cls.getDeclaredField(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            field.setAccessible(true);
            field.setBoolean(instance, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * open other app
     */
    public static void openApp(Context context, String packageName) {
        try {
            PackageManager packageManager = context.getPackageManager();
            Intent it = packageManager.getLaunchIntentForPackage(packageName);
            if (it != null) {
                if (packageName.equals(fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")))
                    it.setComponent(new ComponentName(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")));
                context.startActivity(it);
            } else
                Toast.makeText(context, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(context, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * get if app installed
     */
    public static boolean checkAppInstalled(Context context, String appPackageName) {
        PackageManager packageManager;
        Intent intent;
        boolean isAppInstalled = false;
        try {
            packageManager = context.getPackageManager();
            intent = packageManager.getLaunchIntentForPackage(appPackageName);
            if (intent == null) isAppInstalled = false;
            else isAppInstalled = true;
        } catch (Exception e) {
            isAppInstalled = false;
        }

        return isAppInstalled;
    }


    public static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return appInfo.metaData.getString(key);
        } catch (Exception e) {
            e.printStackTrace();
        }


        return "";
    }

    public static int getCurrentTime() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    public static String postHttp(String url, String body) {
        try {
            URL mURL = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) mURL.openConnection();
            conn.setRequestMethod("POST");

            conn.setReadTimeout(5000);
            conn.setConnectTimeout(5000);
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setUseCaches(false);

            OutputStream out = conn.getOutputStream();
            out.write(body.getBytes());
            out.flush();

            int mResponseCode = conn.getResponseCode();
            AppLog.v(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + mResponseCode);

            if (mResponseCode == 200) {
                InputStream inputStream = conn.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                String line;
                StringBuilder response = new StringBuilder();
                while ((line = reader.readLine()) != null) {
                    response.append(line);
                }
                return response.toString();
            } else {
                AppLog.v(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + mResponseCode + fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + url);
            }


        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }
}
