/*
 * Static helpers read the running app's package data through the Context passed in: the APK zip
 * comment, version name and code, package name and debuggable flag, plus the OS release and
 * default locale language. getVerName and getVerCode both go through getPackageInfo, which returns
 * null when the package lookup fails.
 */
package cytaLia;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.zip.ZipFile;

/**
 * 获取手机和应用信息
 */
class AppInfoUtils {

    /**
     * @return Apk 注释
     */
    public static String getApkComment(Context context) {
        File apkFile = new File(context.getPackageCodePath());
        try {
            // ZipFile.getComment is used only on KitKat and above; on older releases, or if
            // opening the APK throws IOException, control falls through to the decoded fallback
            // string.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                ZipFile zipFile = new ZipFile(apkFile);
                return zipFile.getComment();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
    }

    /**
     * @return 系统版本
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * @return 系统使用语言
     */
    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    // ----------------------------- 动态获取包信息 -----------------------------


    /**
     * @return 应用版本名
     */
    public static String getVerName(Context context) {
        return getPackageInfo(context).versionName;
    }

    /**
     * @return 应用程序版本号
     */
    public static int getVerCode(Context context) {
        // Stays 0 when any step throws, such as a null PackageInfo from a failed lookup.
        int versionCode = 0;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                long longVersionCode = getPackageInfo(context).getLongVersionCode();
                // Round-tripping through a string makes parseInt throw for values above
                // Integer.MAX_VALUE instead of truncating them, so for example 2147483648 lands in
                // the catch and 0 is returned.
                versionCode = Integer.parseInt(String.valueOf(longVersionCode));
            } else {
                versionCode = Integer.parseInt(String.valueOf(getPackageInfo(context).versionCode));
            }
        } catch (Exception ignored) {
        }
        return versionCode;
    }

    /**
     * @return APP 包名
     */
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * @return 包信息
     */
    public static PackageInfo getPackageInfo(Context context) {
        PackageManager pm = context.getPackageManager();
        PackageInfo info = null;
        try {
            info = pm.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return info;
    }

    /**
     * 判断当前应用是否是 debug 状态
     */
    public static boolean isDebuggable(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        // Bitmask test: true whenever the FLAG_DEBUGGABLE bit is set in the application flags,
        // whatever the other bits are.
        return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

}
