/*
 * Holds static state that the other utility classes share: the host activity, a device ID cache
 * that DeviceUtil.getDeviceId fills, and an init flag.
 */
package com.velredex.smashball.utils;

import com.appsflyer.plugin.unity.v1903.BigBangUnityPlayerActivity;

public class AppInfo {
	public static boolean sInit;
	public static String deviceID = "";
	public static BigBangUnityPlayerActivity appActivity;
	

	/**
	 * Must run before any DeviceUtil method that dereferences getAppActivity(), such as
	 * getDeviceId, UID or dip2px, or that call throws NullPointerException.
	 */
	public static void setAppActivity(BigBangUnityPlayerActivity activity){
		appActivity = activity;
	} 
	public static BigBangUnityPlayerActivity getAppActivity(){
		return appActivity;
	} 
	public static boolean hasInit() {
		return sInit;
	}
	
	public static void setInit(boolean init) {
		sInit = init;
	}
	
}
