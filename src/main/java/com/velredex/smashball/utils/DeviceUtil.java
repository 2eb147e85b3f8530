/*
 * Gathers device, locale, network, screen and app-signature facts as strings or 0/1 ints, mostly
 * for reporting. Several methods take no Context and instead read AppInfo's stored activity, so
 * AppInfo.setAppActivity must have run first. Locale helpers share getLocal(), and the currency
 * helpers check isoCountry() before asking Currency. Screen size starts from DisplayMetrics and is
 * overwritten by raw or real display sizes where the API level allows.
 */
package com.velredex.smashball.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.io.File;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

public class DeviceUtil {
	/**
	 * Returns 1 only when a proxy host is non-empty and a port is set. On API 14+ it reads the
	 * http.proxyHost and http.proxyPort JVM properties: a set host with port "8080" gives 1, and a
	 * missing port becomes -1 and gives 0. A non-numeric port string makes parseInt throw, because
	 * nothing here catches it.
	 */
	private static int isWifiProxy(Context context) {
        final boolean IS_ICS_OR_LATER = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
        String proxyAddress;
        int proxyPort;
        if (IS_ICS_OR_LATER) {
            proxyAddress = System.getProperty("http.proxyHost");
            String portStr = System.getProperty("http.proxyPort");
            proxyPort = Integer.parseInt((portStr != null ? portStr : "-1"));
        } else {
            proxyAddress = Proxy.getHost(context);
            proxyPort = Proxy.getPort(context);
        }
        return (!TextUtils.isEmpty(proxyAddress) && (proxyPort != -1)) ? 1 : 0;
    }
	
	
	/**
	 * Returns 1 at the first interface that is up, has at least one address and is named tun0 or
	 * ppp0. It returns 0 when there is no match or enumeration throws.
	 */
	public static int isVpnUsed() {
        try {
            Enumeration<NetworkInterface> niList = NetworkInterface.getNetworkInterfaces();
            if (niList != null) {
                for (NetworkInterface intf : Collections.list(niList)) {
                    if (!intf.isUp() || intf.getInterfaceAddresses().size() == 0) {
                        continue;
                    }
                    if ("tun0".equals(intf.getName()) || "ppp0".equals(intf.getName())) {
                        return 1;
                    }
                }
            }
        } catch (Throwable e) {
			e.printStackTrace();
        }
        return 0;
    }
	public static String SystemModel(){
		return android.os.Build.MODEL;
	}
	public static String SystemFrom(){
		return android.os.Build.MANUFACTURER;
	}
	public static Locale getLocal(){
		return Locale.getDefault();
	}

	public static String SystemLanguge(){
		if(getLocal() != null)
			return getLocal().toString();
		else 
			return "";
	}
	public static String isoCountry(){
		if(getLocal() != null)
			return getLocal().getCountry();
		else 
			return "";
	}
	/**
	 * Currency.getInstance(Locale) throws IllegalArgumentException for a locale with no country,
	 * so an empty country (for example the bare locale "en") returns "" first.
	 */
	public static String currencySymbol(){
		if(isoCountry().isEmpty())
			return "";
		if(getLocal() != null)
			return Currency.getInstance(Locale.getDefault()).getSymbol();
		else 
			return "";
	}
	
	public static String currencyCode(){
		if(isoCountry().isEmpty())
			return "";
		if(getLocal() != null)
			return Currency.getInstance(Locale.getDefault()).getCurrencyCode();
		else 
			return "";
	}
	
	/**
	 * The ISO helpers differ only in the Locale field they return: for en_US, isoLanguage gives
	 * "en", isoCountry gives "US", and isoIdentifier and SystemLanguge both give "en_US".
	 */
	public static String isoLanguage(){
		if(getLocal() != null)
			return getLocal().getLanguage();
		else 
			return "";
	}
	public static String isoIdentifier(){
		if(getLocal() != null)
			return getLocal().toString();
		else 
			return "";
	}
	
	public static int SystemSDK(){
        return android.os.Build.VERSION.SDK_INT;
    }
	
	public static String SystemVersion(){
		return android.os.Build.VERSION.RELEASE;
	}


	/**
	 * Returns 1 if an su binary exists at either of the two fixed system paths, and 0 otherwise or
	 * if the file check throws.
	 */
	public static int isRoot(){
		int root = 0;
		try {
			if ((!new File("/system/bin/su").exists()) && (!new File("/system/xbin/su").exists())){
				root = 0;
			}else{
				root=1;
			 }
	     } catch (Exception e) {   
			
	     }
		return root;
	}
	public static String SystemTimeZone(){
		
		// Uses the standard-time short name, ignoring daylight saving, of the default zone.
		return TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
	}
	
	/**
	 * Returns "MOBILE" or "WIFI" for a connected network of that type. It returns "NONE" when
	 * nothing is active or connected, and also for any other connected type such as Ethernet.
	 */
	public static String getNetWorkStates(Context context){
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);     
	    NetworkInfo info = connectivityManager.getActiveNetworkInfo();     
	    if(info != null && info.isConnected())     
	    {        
	    	String nwState = "NONE";
	        switch (info.getType()) {
			case ConnectivityManager.TYPE_MOBILE:
				nwState = "MOBILE";
				break;
			case ConnectivityManager.TYPE_WIFI:
				nwState = "WIFI";
				break;
			default:
				break;
			}
	        return nwState;     
	    } 
	    return "NONE";     
	}
	
	/**
	 * Formats the size as "width,height", for example "1080,2340", with no spaces.
	 */
	public static String getScreenInfo(Context context)
	{
		DisplayInfo info = getRealPixels2( context );
		return info.width+","+info.height;
	}

	/**
	 * Each later step only overwrites the metrics values when its reflective call succeeds, so a
	 * failure falls back to the earlier, possibly smaller, metrics size. API 14–16 uses
	 * getRawWidth/getRawHeight, and API 17+ uses getRealSize. The two version ranges do not
	 * overlap, so at most one override applies.
	 */
	static DisplayInfo getRealPixels2(Context context) {
	    DisplayInfo displayInfo = new DisplayInfo();

	    Display display = ((WindowManager) context.getSystemService(context.WINDOW_SERVICE)).getDefaultDisplay();
	    DisplayMetrics displayMetrics = new DisplayMetrics();
	    display.getMetrics(displayMetrics);
	    displayInfo.width = displayMetrics.widthPixels;
	    displayInfo.height = displayMetrics.heightPixels;

	    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
	        try {
	            displayInfo.width = (Integer) Display.class.getMethod("getRawWidth").invoke(display);
	            displayInfo.height = (Integer) Display.class.getMethod("getRawHeight").invoke(display);
	        } catch (Exception e) {
				e.printStackTrace();
	        }
	    }
	    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
	        try {
	            Point realSize = new Point();
	            Display.class.getMethod("getRealSize", Point.class).invoke(display, realSize);
	            displayInfo.width = realSize.x;
	            displayInfo.height = realSize.y;
	        } catch (Exception e) {
				e.printStackTrace();
	        }
	    }
	    return displayInfo;
	}
	
	static class DisplayInfo {
		int width;

		int height;
    }
	
	/**
	 * Builds a list with "Proxy" and/or "VPN". ArrayList.toString gives "[Proxy, VPN]" when both
	 * are found, and the single empty entry added when neither is found prints as "[]".
	 */
	public static String NetConfig(){
		ArrayList<String> NetConfig = new ArrayList<String> ();

		if (isWifiProxy(AppInfo.getAppActivity()) == 1) NetConfig.add("Proxy");
		if (isVpnUsed() == 1) NetConfig.add("VPN");

		if(NetConfig.size() < 1){NetConfig.add("");}
		return NetConfig.toString();
	}

	/**
	 * Reads ANDROID_ID through AppInfo's activity and also caches it in AppInfo.deviceID,
	 * overwriting any earlier value on each call.
	 */
	public static String getDeviceId(){
		AppInfo.deviceID =	Settings.System.getString(AppInfo.getAppActivity().getContentResolver(),Settings.System.ANDROID_ID);
		return AppInfo.deviceID;
	}
	
	public static String getPackageName(Context context) {
		return "smashball";
	}
	
	public static String getIMSI(Context context){
		return "";
	}
	
	/**
	 * Finds the running process whose name equals this app's processName and returns its uid as a
	 * string. It returns "" when no running process matches.
	 */
	public static String UID(){
		ActivityManager m = (ActivityManager)AppInfo.getAppActivity().getSystemService(AppInfo.getAppActivity().ACTIVITY_SERVICE);
		ApplicationInfo info = AppInfo.getAppActivity().getApplicationInfo();
		Iterator<ActivityManager.RunningAppProcessInfo> l = m.getRunningAppProcesses().iterator();
		while(l.hasNext()) {
			ActivityManager.RunningAppProcessInfo i = l.next();
			if(i.processName != null && i.processName.equals(info.processName)) { 
				return String.valueOf(i.uid);
        }	}
		return "";
	}
	
	 /**
	  * Hashes the first signing certificate with SHA-1 and prints each byte as two uppercase hex
	  * digits joined by colons. A byte 0x0A becomes "0A", and 20 bytes give 59 characters once the
	  * trailing colon is cut.
	  */
	 public static String sHA1(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info == null || info.signatures == null || info.signatures.length <= 0) {
                return "";
            }
            byte[] cert = info.signatures[0].toByteArray();
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] publicKey = md.digest(cert);
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < publicKey.length; i++) {
                String appendString = Integer.toHexString(0xFF & publicKey[i]).toUpperCase(Locale.US);
                // Integer.toHexString drops the leading zero for values below 0x10, so it is
                // padded back here.
                if (appendString.length() == 1) hexString.append("0");
                hexString.append(appendString);
                hexString.append(":");
            }
            String result = hexString.toString();
            return result.substring(0, result.length() - 1);
        } catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
        }
        return "";
    }
	public static DisplayMetrics getDensity(){
		DisplayMetrics metrics = new DisplayMetrics();
		AppInfo.getAppActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
		return metrics;
	}
	/**
	 * Adding 0.49 before truncation rounds up only at a fraction of 0.51 or more. For example,
	 * 10dp at density 2.625 gives 26.25 + 0.49 = 26.74, which becomes 26 px.
	 */
	public static int dip2px(float dpValue){
		float scale = getDensity().density;
		return (int) (dpValue*scale +0.49f);
	}
}
