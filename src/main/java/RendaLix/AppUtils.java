/*
 * Gathers static helpers for an Android app: typed preference storage, private-file save and load,
 * connection and interface probes, a simple HTTP request, deflate-plus-Base64 compression,
 * store-page intents and a process-name lookup. String preferences and optionally saved files pass
 * through encryptString and decryptString, so text written by one path can only be read back by
 * its matching reader. The preferences handle and the process name are cached in static fields
 * after first use, so the first Context given to getSharedPreferences decides which file every
 * later call uses. createIntent feeds the two store-page openers, and getProcessName feeds
 * isMainProcess.
 */
package RendaLix;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.appsflyer.AppLog;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.NetworkInterface;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterOutputStream;

import org.json.JSONObject;

/**
 * Has only static members; the shared state is the cached preferences handle, the cached process
 * name, the log tag and the two store fields.
 */
public class AppUtils {

    /**
     * Log tag used by isHitProbability; decoded once when the class loads.
     */
    private static String TAG = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
    /**
     * Set lazily by getSharedPreferences and reused for every later call, whatever Context is
     * passed then.
     */
    private static SharedPreferences sharedPreferences;

    /**
     * Each putter writes with commit, so the calling thread blocks until the disk write finishes.
     * A null context makes the call a no-op instead of throwing.
     */
    public static void putAndCommitKey(Context context, String key, int value) {
        if (context == null) {
            return;
        }
        getSharedPreferences(context).edit().putInt(key, value).commit();
    }

    public static void putAndCommitKey(Context context, String key, float value) {
        if (context == null) {
            return;
        }
        getSharedPreferences(context).edit().putFloat(key, value).commit();
    }

    public static void putAndCommitKey(Context context, String key, long value) {
        if (context == null) {
            return;
        }
        getSharedPreferences(context).edit().putLong(key, value).commit();
    }

    /**
     * Unlike the other putters, this one stores the encryptString result rather than the raw
     * value, sealed with the package name. On API 23 and above a failed encryption returns an
     * empty string, and that empty string is what gets stored.
     */
    public static void putAndCommitKey(Context context, String key, String value) {
        if (context == null) {
            return;
        }
        getSharedPreferences(context).edit().putString(key, encryptString(context,value,context.getPackageName())).commit();
    }

    public static void putAndCommitKey(Context context, String key, boolean value) {
        if (context == null) {
            return;
        }
        getSharedPreferences(context).edit().putBoolean(key, value).commit();
    }

    /**
     * Each getter returns defValue for a null context or a missing key. A key stored under another
     * type makes SharedPreferences throw ClassCastException.
     */
    public static int getByKey(Context context, String key, int defValue) {
        if (context == null) {
            return defValue;
        }
        return getSharedPreferences(context).getInt(key, defValue);
    }

    public static float getByKey(Context context, String key, float defValue) {
        if (context == null) {
            return defValue;
        }
        return getSharedPreferences(context).getFloat(key, defValue);
    }

    public static long getByKey(Context context, String key, long defValue) {
        if (context == null) {
            return defValue;
        }
        return getSharedPreferences(context).getLong(key, defValue);
    }

    public static String getByKey(Context context, String key, String defValue) {
        if (context == null) {
            return defValue;
        }
        // The stored text is decrypted, and so is defValue when the key is missing, so the caller
        // gets whatever decryptString yields for it. An empty or null default comes back as an
        // empty string.
        return decryptString(context,getSharedPreferences(context).getString(key, defValue),context.getPackageName());
    }

    public static Boolean getByKey(Context context, String key, Boolean defValue) {
        if (context == null) {
            return defValue;
        }
        return getSharedPreferences(context).getBoolean(key, defValue);
    }

    /**
     * synchronized so that two threads making the first call create only one handle. The file name
     * is the package name plus a fixed suffix, so com.example.app opens com.example.app.sdk in
     * MODE_PRIVATE.
     */
    private static synchronized SharedPreferences getSharedPreferences(Context context) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(context.getPackageName() + ".sdk", Context.MODE_PRIVATE);
        }
        return sharedPreferences;
    }

    public static int dpToPx(Context context, int dp) {
        // Rounds density times dp to the nearest int; for example, density 2.75 with 10 dp gives
        // 27.5, which rounds to 28.
        return Math.round(context.getResources().getDisplayMetrics().density * dp);
    }

    public static String removeNotAnsii(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        // Each character outside 0x00 to 0x7F becomes a space and then the ends are trimmed, so
        // "Café Net" turns into "Caf  Net" with two spaces. Null or empty input returns an empty
        // string before the regex runs.
        return str.replaceAll("[^\\x00-\\x7F]", " ").trim();
    }

    /**
     * Maps the active connection to a fixed decoded label for no network, Wi-Fi or any non-mobile
     * type. A mobile network returns its cleaned extra info instead. A null context or a missing
     * connectivity service gives an empty string.
     */
    public static String getNetString(Context context) {
        if (context == null) {
            return "";
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return "";
        }
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo == null) {
            return fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
        }
        if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
        }
        if (activeNetworkInfo.getType() != ConnectivityManager.TYPE_MOBILE) {
            return fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
        }
        // getExtraInfo may be null, so cleaning runs only when it is present. A null or empty
        // result after cleaning falls back to the fixed label.
        String extraInfo = activeNetworkInfo.getExtraInfo();
        if (extraInfo != null) {
            extraInfo = removeNotAnsii(extraInfo);
        }
        return TextUtils.isEmpty(extraInfo) ? fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") : extraInfo;
    }

    public static boolean isProxy() {
        // Looks up four system properties by decoded names and returns true when any one is set,
        // even to an empty value.
        Properties properties = System.getProperties();
        String property = properties.getProperty(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        String property2 = properties.getProperty(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        String property3 = properties.getProperty(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        String property4 = properties.getProperty(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        if (property == null && property2 == null && property3 == null && property4 == null) {
            return false;
        }
        return true;
    }

    public static boolean isVPN() {
        try {
            // Walks every network interface and stops at the first name that matches one of three
            // decoded patterns: two are substring checks and one is an exact match.
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            while (networkInterfaces.hasMoreElements()) {
                String name = networkInterfaces.nextElement().getName();
                if (name == null) {
                    // Replacing a null name keeps the contains and equals calls from throwing.
                    name = "";
                }
                if (name.contains(fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")) || name.equals(fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")) || name.contains(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""))) {
                    return true;
                }
            }
        } catch (Exception e) {
            // Any failure, such as getNetworkInterfaces throwing SocketException, is logged and
            // counts as no match.
            Log.e(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
        }
        return false;
    }

    /**
     * Runs two reflective steps, each in its own try, so a failure in the first does not stop the
     * second. The first makes a String-taking constructor of one decoded class accessible. The
     * second calls a no-argument static method of another decoded class and sets a boolean field
     * on the object that method returns.
     */
    public static void closeAndroidPDialog() {
        try {
            Class.forName(fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")).getDeclaredConstructor(String.class).setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class<?> cls = Class.forName(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            Method declaredMethod = cls.getDeclaredMethod(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), new Class[0]);
            declaredMethod.setAccessible(true);
            // A null receiver is valid only because the method is static; the object it returns is
            // the one whose field is set.
            Object invoke = declaredMethod.invoke(null, new Object[0]);
            Field declaredField = cls.getDeclaredField(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            declaredField.setAccessible(true);
            declaredField.setBoolean(invoke, true);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }


    /**
     * Starts the launch intent for packageName. For one decoded package, the target is replaced
     * with an explicit component. When no launch intent exists or starting fails, a short toast is
     * shown and nothing is thrown to the caller.
     */
    public static void openApp(Context context, String packageName) {
        try {
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            if (launchIntent != null) {
                if (packageName.equals(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""))) {
                    launchIntent.setComponent(new ComponentName(
                            fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""),
                            fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")
                    ));
                }
                context.startActivity(launchIntent);
            } else {
                Toast.makeText(context, fExoANu_smashball.StringDecoder.decode(new byte[]{102, 94, 93, 17, 66, 3, 66, 70, 20, 6, 13, 7, 65, 22, 90, 13, 22, 66, 87, 78, 93, 17, 22}, ""), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(context, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
        }
    }

    public static boolean checkAppInstalled (Context context, String packageName) {
        // Counts a package as installed only when it has a launch intent, so a package without a
        // launcher activity reports false. Any exception also leaves the result false.
        boolean installed = false;
        try {
            if (context.getPackageManager().getLaunchIntentForPackage(packageName) != null) {
                installed = true;
            } else {
                installed = false;
            }
        } catch (Exception e) {

        }
        return installed;
    }

    public static String getMetaData(Context context, String key) {
        try {
            // Reads a String from this app's manifest meta-data. A missing key gives null from
            // getString, while any exception, such as a null metaData bundle when the manifest
            // declares none, gives an empty string.
            return context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.getString(key);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static int getCurrentTime() {
        // Whole seconds since the epoch, truncated; for example, 1,700,000,000,123 ms becomes
        // 1,700,000,000.
        return (int) (System.currentTimeMillis() / 1000);
    }

    /**
     * Sends body with a decoded request method and returns the reply only for status 200. Any
     * other status, or an IOException, returns null. The connect and read timeouts are each 5000
     * ms.
     */
    public static String postHttp(String url, String body) {
        try {
            HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
            httpURLConnection.setRequestMethod(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            httpURLConnection.setReadTimeout(5000);
            httpURLConnection.setConnectTimeout(5000);
            httpURLConnection.setDoInput(true);
            httpURLConnection.setDoOutput(true);
            httpURLConnection.setUseCaches(false);
            OutputStream outputStream = httpURLConnection.getOutputStream();
            // getBytes uses the platform default charset, and this method sets no Content-Type
            // header.
            outputStream.write(body.getBytes());
            outputStream.flush();
            // getResponseCode completes the request and waits for the status, which is logged
            // before it is checked.
            int responseCode = httpURLConnection.getResponseCode();
            AppLog.v(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + responseCode);
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = httpURLConnection.getInputStream();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                StringBuilder sb = new StringBuilder();
                // readLine drops line terminators, so a reply of a, newline, b comes back as ab.
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    sb.append(readLine);
                }
                return sb.toString();
            }
            AppLog.v(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + responseCode + fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + url);
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * On API 23 and above, a decoded marker plus packageName is appended when packageName is
     * non-empty, and the text is sealed by the TinkCrypto instance; an exception gives an empty
     * string. Below API 23, DesCrypto is used with the context's own package name, and the
     * packageName argument is ignored.
     */
    public static String encryptString(Context context, String ps, String packageName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                return solviVo.TinkCrypto.getInstance(context).encrypted(!TextUtils.isEmpty(packageName) ? ps + fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + packageName : ps, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            return solviVo.DesCrypto.encrypt(ps, context.getPackageName());
        }
        return "";
    }

    /**
     * Reverses encryptString, and empty input returns empty. On API 23 and above, with packageName
     * and the plaintext both non-empty, the plaintext must end with the marker plus packageName,
     * or an empty string is returned. With packageName p, text abc plus marker plus p gives abc.
     * Exceptions also give an empty string.
     */
    public static String decryptString(Context context, String ps, String packageName) {
        if (TextUtils.isEmpty(ps)) {
            return "";
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                String temp = solviVo.TinkCrypto.getInstance(context).decrypted(ps, null);
                if (!TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(temp)) {
                    String startKey = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + packageName;
                    if (!temp.endsWith(startKey)) {
                        return "";
                    }
                    // Cutting at lastIndexOf keeps any earlier copy of the suffix that is part of
                    // the value itself.
                    return temp.substring(0, temp.lastIndexOf(startKey));
                }
                return temp;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            return solviVo.DesCrypto.decrypt(ps, context.getPackageName());
        }
        return "";
    }

    /**
     * Overwrites the file in the app's private files directory, encrypting first when isEncrypt is
     * set. Errors are printed and swallowed, so the caller cannot tell whether the write
     * succeeded.
     */
    public static void saveFile(Context context, String fileName, String content, boolean isEncrypt) {

        FileOutputStream outputStream = null;
        BufferedWriter writer = null;
        try {
            outputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            writer = new BufferedWriter(new OutputStreamWriter(outputStream));
            writer.write(isEncrypt ? encryptString(context, content, context.getPackageName()) : content);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing the writer flushes its buffer and closes the file stream under it.
            if (writer != null) {
                try {
                    writer.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Reads the whole private file, joining its lines without line breaks, and decrypts the result
     * when isDecrypt is set. Any failure to open or read returns null.
     */
    public static String loadFile(Context context, String fileName, boolean isDecrypt) {

        FileInputStream inputStream = null;
        BufferedReader reader = null;
        StringBuilder content = new StringBuilder();
        try {
            inputStream = context.openFileInput(fileName);
            reader = new BufferedReader(new InputStreamReader(inputStream));
            String line = "";
            while ((line = reader.readLine()) != null) {
                content.append(line);
            }
        } catch (java.io.FileNotFoundException e) {
            return null; // not written yet: a file the program keeps is absent until its first save
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // An empty file with isDecrypt set comes back as an empty string from decryptString.
        return isDecrypt ? decryptString(context, content.toString(), context.getPackageName()) : content.toString();
    }


    /**
     * Values of 100 or more always hit and values of 0 or less never hit, with no random draw in
     * either case. Otherwise the draw is uniform in [0, 100): percent 30 hits against a draw of
     * 12.3 but misses against 42.7, so it hits about 30% of the time.
     */
    public static boolean isHitProbability(double percent) {
        if (percent >= 100) {
            Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            return true;
        }
        if (percent <= 0) {
            Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
            return false;
        }
        double dart = Math.random() * 100;
        Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + percent + fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + dart);
        if (percent >= dart) {
            return true;
        }
        return false;
    }

    /**
     * String转换成Map
     */
    public static Map<String, String> parseJsonStrToMap(String json) {
        // Flattens the top-level keys into strings; getString turns numbers and nested objects
        // into text, so {"a":1,"b":{"c":2}} gives a=1 and b={"c":2}. Empty keys are skipped, and
        // empty input or invalid JSON returns null.
        if (TextUtils.isEmpty(json))
            return null;
        try {
            JSONObject obj = new JSONObject(json);
            Map<String, String> ret = new HashMap<>();
            String key;
            for (Iterator<String> keys = obj.keys(); keys.hasNext(); ) {
                key = keys.next();
                if (!TextUtils.isEmpty(key)) {
                    String keyValue = obj.has(key) ? obj.getString(key) : "";
                    ret.put(key, keyValue);
                }
            }
            return ret;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Deflates the UTF-8 bytes and Base64-encodes them. API 26 and above uses java.util.Base64
     * with no line breaks, while older versions use android.util.Base64 DEFAULT, which breaks
     * lines every 76 characters. An IOException returns null, and the deflater is closed in every
     * case.
     */
    public static String compress(String content) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        DeflaterOutputStream deflaterOutputStream = new DeflaterOutputStream(byteArrayOutputStream);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                deflaterOutputStream.write(content.getBytes(StandardCharsets.UTF_8));
                // finish writes the remaining compressed data and the trailer before toByteArray
                // reads the buffer; without it the output would be cut short.
                deflaterOutputStream.finish();
                return new String(Base64.getEncoder().encode(byteArrayOutputStream.toByteArray()), StandardCharsets.UTF_8);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                deflaterOutputStream.write(content.getBytes(StandardCharsets.UTF_8));
                deflaterOutputStream.finish();
                return new String(android.util.Base64.encode(byteArrayOutputStream.toByteArray(), android.util.Base64.DEFAULT), StandardCharsets.UTF_8);
            } else {
                deflaterOutputStream.write(content.getBytes());
                deflaterOutputStream.finish();
                return new String(android.util.Base64.encode(byteArrayOutputStream.toByteArray(), android.util.Base64.DEFAULT));
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                deflaterOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Base64-decodes and inflates, picking the decoder by API level in the same way compress picks
     * its encoder. Any exception, such as invalid Base64 or input that is not deflate data,
     * returns null.
     */
    public static String decompress(String value) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        InflaterOutputStream inflaterOutputStream = new InflaterOutputStream(byteArrayOutputStream);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                inflaterOutputStream.write(Base64.getDecoder().decode(value.getBytes(StandardCharsets.UTF_8)));
                return new String(byteArrayOutputStream.toByteArray(), StandardCharsets.UTF_8);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                inflaterOutputStream.write(android.util.Base64.decode(value.getBytes(StandardCharsets.UTF_8), android.util.Base64.DEFAULT));
                return new String(byteArrayOutputStream.toByteArray(), StandardCharsets.UTF_8);
            } else {
                inflaterOutputStream.write(android.util.Base64.decode(value.getBytes(), android.util.Base64.DEFAULT));
                return new String(byteArrayOutputStream.toByteArray());
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                inflaterOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Store package whose activity createIntent pins when it is among those that can handle the
     * URI.
     */
    private static String targetPackage = "com.android.vending";
    /**
     * Public and mutable, and prefixed to every URI that createIntent builds.
     */
    public static String uriPrefix = "market://details?id=";

    /**
     * Builds a store-page view intent. For another app's id, the referrer is an encoded utm_source
     * made from this app's package. Own package com.example.game with appid x.y and campaign
     * spring gives id=x.y&referrer=utm_source%3Dexample_game%26utm_campaign%3Dspring. An empty
     * appid, or this app's own id, opens this app's page with no referrer.
     */
    private static Intent createIntent(Context context, String appid, boolean requireNetwork, String campaign) {
        if (requireNetwork && !DeviceInfo.isNetworkConnected(context)) {
            return null;
        }
        // own package name without its first four characters, dots turned into underscores
        String packageNameValue = context.getPackageName();
        // A name of four characters or fewer is kept whole, so substring never goes out of range.
        String packageWithoutPrefix = packageNameValue.length() > 4 ? packageNameValue.substring(4, packageNameValue.length()) : packageNameValue;
        String str = packageWithoutPrefix.replace('.', '_');
        if (TextUtils.isEmpty(appid) || TextUtils.equals(appid, context.getPackageName())) {
            str = context.getPackageName();
        } else {
            str = appid + "&referrer=utm_source%3D" + str;
            if (!TextUtils.isEmpty(campaign)) {
                str += "%26utm_campaign%3D" + campaign;
            }
        }

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uriPrefix +str));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        // Only the first matching activity from targetPackage is pinned. If none matches, the
        // intent stays implicit and the system picks a handler.
        List<ResolveInfo> infos = context.getPackageManager().queryIntentActivities(intent, 0);
        for (ResolveInfo info : infos) {
            ActivityInfo activityInfo = info.activityInfo;
            if (TextUtils.equals(activityInfo.applicationInfo.packageName, targetPackage)) {
                ComponentName name = new ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name);
                intent.setComponent(name);
                break;
            }
        }
        return intent;
    }

    /**
     * Same as the private overload, but the referrer is appended as given, with no encoding: appid
     * x.y and referrer abc give id=x.y&referrer=abc. The caller must encode any & or = inside the
     * referrer.
     */
    public static Intent createIntent(Context context,String appid,String referrer,boolean requireNetwork){
        if (requireNetwork && !DeviceInfo.isNetworkConnected(context)) {
            return null;
        }
        String str = context.getPackageName();
        if (!TextUtils.isEmpty(appid) && !TextUtils.equals(appid, context.getPackageName())) {
            str = appid + "&referrer=" + referrer;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uriPrefix+str));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        List<ResolveInfo> infos = context.getPackageManager().queryIntentActivities(intent, 0);
        for (ResolveInfo info : infos) {
            ActivityInfo activityInfo = info.activityInfo;
            if (TextUtils.equals(activityInfo.applicationInfo.packageName, targetPackage)) {
                ComponentName name = new ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name);
                intent.setComponent(name);
                break;
            }
        }

        return intent;
    }

    public static void openStorePageWithCampaign(Activity activity, String appid, String campaign) {
        try {
            // Requires network, so with no connection nothing starts and nothing is reported.
            // Exceptions such as ActivityNotFoundException are printed and swallowed.
            Intent intent = createIntent(activity, appid, true, campaign);
            if (intent != null) {
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openUri(Activity activity, String uri) {
        try {
            // Skips a null or finishing activity; an unhandled URI scheme throws, and that
            // exception is caught below.
            if (activity != null && !activity.isFinishing()) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    public static void openStorePage(Activity activity, String appid, String referrer) {
        try {
            // Opens the store page without checking the network. The else branch builds its own
            // intent from a decoded action and decoded URI parts around appid and referrer.
            Intent intent = createIntent(activity, appid, referrer, false);
            if (intent != null) {
                activity.startActivity(intent);
            } else {
                activity.startActivity(new Intent(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), Uri.parse(fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + appid + fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + referrer)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cached after the first non-empty lookup and kept for the life of the process.
     */
    private static String currentProcessName = null;

    /**
     * Reads the name from the pid's file first, then falls back to matching the pid in
     * ActivityManager's running-process list. Returns null if every source fails.
     */
    public static String getProcessName(Context context) {
        if (!TextUtils.isEmpty(currentProcessName)) {
            return currentProcessName;
        }
        currentProcessName = readCmdline(android.os.Process.myPid());
        if (!TextUtils.isEmpty(currentProcessName)) {
            return currentProcessName;
        }
        int myPid = android.os.Process.myPid();
        try {
            currentProcessName = readCmdline(myPid);
            if (!TextUtils.isEmpty(currentProcessName)) {
                return currentProcessName;
            }
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (manager == null)
                return currentProcessName;
            List<ActivityManager.RunningAppProcessInfo> infoList = manager.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo info : infoList) {
                if (info.pid == myPid) {
                    currentProcessName = info.processName;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return currentProcessName;
    }

    private static String readCmdline(int pid) {
        BufferedReader cmdlineReader = null;
        try {
            // Opens a path built from decoded parts around the pid and reads only the first line.
            // Any failure returns null.
            cmdlineReader = new BufferedReader(new FileReader(fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + pid + fExoANu_smashball.StringDecoder.decode(new byte[]{}, "")));
            String processName = cmdlineReader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                // trim also strips trailing NUL characters, since they sort below the space
                // character.
                processName = processName.trim();
            }
            return processName;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cmdlineReader != null) {
                try {
                    cmdlineReader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    public static boolean isMainProcess(Context context) {
        String processName = getProcessName(context);
        // True only when the process name equals the package name exactly, so a secondary process
        // such as com.example.app:remote, or a null name, gives false.
        return TextUtils.equals(context.getPackageName(), processName) ? true : false;
    }
}
