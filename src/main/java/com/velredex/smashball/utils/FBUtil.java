/*
 * Reports daily ad revenue to Firebase Analytics and keeps the running totals in the app's
 * SharedPreferences. initFB must run first, because it creates the analytics instance and fixes
 * the install start time that day numbers count from. logOnLTV sets five revenue thresholds, and
 * onAdRevenue adds each revenue amount to a per-day total. onAdRevenue fires a one-time event when
 * the total crosses each threshold and a small-amount event every time at least 0.01 has built up.
 * fbst packs the stored totals and thresholds into JSON and encrypts it with ThreeDESCBC.
 */
package com.velredex.smashball.utils;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.velredex.smashball.SBApplication;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public class FBUtil {
    private static FirebaseAnalytics mFirebaseAnalytics;
	/**
	 * Start time in epoch seconds, saved on first init and reused afterwards, so day numbering
	 * survives restarts.
	 */
	private static float beginTimeTag = 0;
	private static float top50Value = 0f;
	private static float top40Value = 0f;
	private static float top30Value = 0f;
	private static float top20Value = 0f;
	private static float top10Value = 0f;
    
    public static void initFB(Activity context){
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
		beginTimeTag = SBApplication.getAppContext().getSharedPreferences().getFloat("beginTimeTag", 0);
		if(beginTimeTag <= 0){
			beginTimeTag = FBUtil.getNowTimeTag();
			SharedPreferences.Editor editor = SBApplication.getAppContext().getSharedPreferences().edit();
			editor.putFloat("beginTimeTag", beginTimeTag);
			editor.commit();	
		}
    }
    
    /**
     * The keys are read in order top10 to top50. If a later key is missing, the earlier thresholds
     * keep their new values and the rest keep their old ones. Until this succeeds all thresholds
     * are 0, and the > 0 guards in onAdRevenue suppress every percentile event.
     */
    public static void logOnLTV(String camInfoJson) {
		if(camInfoJson == null)
			return;
		
		try{
			JSONObject obj = new JSONObject(camInfoJson);
			top10Value = (float) obj.getDouble("top10");
			top20Value = (float) obj.getDouble("top20");
			top30Value = (float) obj.getDouble("top30");
			top40Value = (float) obj.getDouble("top40");
			top50Value = (float) obj.getDouble("top50");
		}catch(Exception e){
			MyLog.e("logOnLTV", e.getLocalizedMessage());
		}
	}
    
    public static void onAdRevenue(double rev){
		SharedPreferences sharedPreferences = SBApplication.getAppContext().getSharedPreferences();
		int lastDays = sharedPreferences.getInt("lastDays", 0);
		float lastAdRevenue = sharedPreferences.getFloat("lastAdRevenue", 0);
		float last001AdRevenue = sharedPreferences.getFloat("last001AdRevenue", 0);

		// A new day index resets both totals. Each threshold event can therefore fire again once
		// per day, but never twice in the same day.
		if(lastDays != getNowDays()){
			lastDays = getNowDays();
			lastAdRevenue = 0;
			last001AdRevenue = 0;
		}

		// Comparing the totals before and after the add makes each event fire only on the
		// crossing. With top30 = 0.05, a total going from 0.04 to 0.06 fires it, and the next call
		// starts at 0.06 and does not.
		float prevAdRevenue = lastAdRevenue;
		lastAdRevenue += (float)rev;
		last001AdRevenue += (float)rev;

		SharedPreferences.Editor editor = SBApplication.getAppContext().getSharedPreferences().edit();
		editor.putInt("lastDays", lastDays);
		editor.putFloat("lastAdRevenue", lastAdRevenue);
		//event tag: fire each one-day LTV threshold once, when it is crossed
		if(lastAdRevenue >= top50Value && prevAdRevenue < top50Value && top50Value > 0){
			logPercentEvent("AdLTV_OneDay_Top50Percent", top50Value);
		}
		if(lastAdRevenue >= top40Value && prevAdRevenue < top40Value && top40Value > 0){
			logPercentEvent("AdLTV_OneDay_Top40Percent", top40Value);
		}
		if(lastAdRevenue >= top30Value && prevAdRevenue < top30Value && top30Value > 0){
			logPercentEvent("AdLTV_OneDay_Top30Percent", top30Value);
		}
		if(lastAdRevenue >= top20Value && prevAdRevenue < top20Value && top20Value > 0){
			logPercentEvent("AdLTV_OneDay_Top20Percent", top20Value);
		}
		if(lastAdRevenue >= top10Value && prevAdRevenue < top10Value && top10Value > 0){
			logPercentEvent("AdLTV_OneDay_Top10Percent", top10Value);
		}

		//taichi tag
		if(last001AdRevenue >= 0.01){
			logTaichiTroasFirebaseAdRevenueEvent(last001AdRevenue);
			last001AdRevenue = 0;
		}
		editor.putFloat("last001AdRevenue", last001AdRevenue);
		editor.commit();
	}
    
    private static void logTaichiTroasFirebaseAdRevenueEvent(float adRevenue){
		Bundle params = new Bundle();
		params.putDouble("value", adRevenue);
		params.putString("currency", "USD");
		mFirebaseAnalytics.logEvent("Total_Ads_Revenue_001", params);
		Log.i("Total_Ads_Revenue_001", adRevenue+"");
	}
    
    /**
     * Whole days since beginTimeTag, truncated: 2.5 days after the start gives 2. Before initFB
     * loads beginTimeTag it is 0, so the count would be days since the epoch.
     */
    public static int getNowDays(){
		float now = getNowTimeTag();
		float days = (now - beginTimeTag) / 86400.0f;
		return (int)days;
	}

	public static float getNowTimeTag(){
		return System.currentTimeMillis()/1000.0f;
	}

	public static void logPercentEvent(String tag, double value){
		Bundle params = new Bundle();
		params.putDouble("value", value);
		params.putString("currency", "USD");
		if(tag != null){
			Log.i("logPercentEvent", tag + value);
			mFirebaseAnalytics.logEvent(tag, params);
		}
	}

	/**
	 * Returns the encrypted snapshot, or "" if building the JSON or encrypting throws.
	 * AtomicReference.toString yields the wrapped JSONObject's text.
	 */
	public static String fbst() {
		String result = "";
		try {
			SharedPreferences sharedPreferences = SBApplication.getAppContext().getSharedPreferences();
			int lastDays = sharedPreferences.getInt("lastDays", 0);
			float lastAdRevenue = sharedPreferences.getFloat("lastAdRevenue", 0);
			float last001AdRevenue = sharedPreferences.getFloat("last001AdRevenue", 0);

			AtomicReference<JSONObject> atomicReference = new AtomicReference<>(
				new JSONObject(
					new HashMap<String, Object>() {{
					put("lastDays", lastDays);
					put("lastAdRevenue", lastAdRevenue);
					put("last001AdRevenue", last001AdRevenue);
					put("top10", top10Value);
					put("top20", top20Value);
					put("top30", top30Value);
					put("top40", top40Value);
					put("top50", top50Value);
				}}
				)
			);
			String jsonStr2 = atomicReference.toString();
			result = ThreeDESCBC.getEncryptString(jsonStr2);
		} catch (Exception e) {
			MyLog.e("SystemUtil", "异常JSON字符串");
		}
		return String.valueOf(result);
	}
}
