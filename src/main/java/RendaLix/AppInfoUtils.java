/*
 * Reads facts about the running app and device: the APK's zip comment, OS release, default
 * language, version name and code, package name and debuggable flag. The version lookups go
 * through getPackageInfo, and getPackageName may take its value from remote config when a feature
 * switch allows it.
 */
package RendaLix;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.appsflyer.FeatureSwitches;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.zip.ZipFile;

public class AppInfoUtils {

    /**
     * Opens the installed APK as a zip and returns its archive comment; before KitKat, or when the
     * file can't be read, it returns the fallback at the end instead.
     */
    public static String getApkComment(Context context) {
        File sourceApk = new File(context.getPackageCodePath());
        ZipFile zipFile = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                zipFile = new ZipFile(sourceApk);
                String comment = zipFile.getComment();
                zipFile.close();
                return comment;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
    }

    /**
     * system version
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }


    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }


    /**
     * get app version name
     *
     */
    public static String getVerName(Context context) {
        return getPackageInfo(context).versionName;
    }

    /**
     * get app version code
     *
     */
    public static int getVerCode(Context context) {
        int verCode;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // getLongVersionCode holds a long; parsing its text as an int throws
            // NumberFormatException if the value exceeds the int range.
            verCode = Integer.parseInt(String.valueOf(getPackageInfo(context).getLongVersionCode()));
        } else {
            verCode = Integer.parseInt(String.valueOf(getPackageInfo(context).versionCode));
        }
        return verCode;
    }

    /**
     * get package name
     *
     */
    public static String getPackageName(Context context) {
        // The remote config's package name is used only when the feature switch enables it for
        // this context.
        if (FeatureSwitches.isConfigPackageName(context)) {
            return DalroZa.RemoteConfig.getInstance().getPackageName();
        }
        return context.getPackageName();
    }

    public static PackageInfo getPackageInfo(Context context) {
        PackageManager pm = context.getPackageManager();
        PackageInfo pi = null;
        // On NameNotFoundException the stack trace is printed and null is returned, and getVerName
        // and getVerCode then dereference that null.
        try {
            pi = pm.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pi;
    }

    public static boolean isDebuggable(Context context) {
        return (0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
    }

}
