/*
 * Sums positive ad revenue amounts that arrive as JSON and sends them to the Facebook app events
 * logger, once for each amount and once each as 24, 48 and 72 hour totals. trackAdRevenue reads
 * the amount and passes it to trackRevenue, which sends it, adds it to stored running sums picked
 * by hours since a saved install time, and sends any window total whose time has passed. The sums,
 * the install time and the sent flags are kept in key-value storage through AppUtils, so they
 * persist across restarts. init should run first so that the debug flag matches the build.
 */
package fenriTor;

import RendaLix.AppUtils;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.Log;

import com.appsflyer.AppGlobals;
import com.appsflyer.ad.AppHelper;
import com.appsflyer.FeatureSwitches;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;

import org.json.JSONObject;

public class AdRevenueTracker {
	
	private final String TAG = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");
	/**
	 * Public, so other classes can read the stored running total under this key.
	 */
	public static String totalRevenueKey = "ad_revenue_total";
	
	private boolean debuggable = false;
	/**
	 * Holds the first-seen time in epoch milliseconds; 0 means it has not been recorded yet.
	 */
	private static String installTimeKey = "ad_revenue_install_time";
	private static String revenue24hKey = "ad_revenue_24h";
	private static String revenue48hKey = "ad_revenue_48h";
	private static String revenue72hKey = "ad_revenue_72h";
	/**
	 * A sent flag is set once its window total has been logged, so each window total goes out at
	 * most once.
	 */
	private static String sent24hFlagKey = "ad_revenue_24h_sent";
	private static String sent48hFlagKey = "ad_revenue_48h_sent";
	private static String sent72hFlagKey = "ad_revenue_72h_sent";
	
	private static AdRevenueTracker instance;
	
	private AdRevenueTracker(){
		
	}
	
	public static AdRevenueTracker getInstance(){
		if (instance == null){
			instance = new AdRevenueTracker();
		}
		return instance;
	}
	
	public void init(){
		// Until this runs, debuggable stays false and trackRevenue skips its verbose log.
		debuggable = (0 != (AppGlobals.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
		if (debuggable)
		{
			Log.d(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
			// Accept all logging for Facebook
		    FacebookSdk.setIsDebugEnabled(true);
		    FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
		}
	}
	
	public void trackAdRevenue(String eventdata){
		try{
			// When disabled, the amount is neither sent nor stored.
			if (FeatureSwitches.isAdRevenueEnabled() == false)
			{
				return;
			}
			// Without a logger, the amount is dropped and not added to any sum.
			if(AppHelper.getAppEventsLogger() == null){
				Log.d(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
				return;
			}
			
			// Convert JSON to data
			JSONObject json = new JSONObject(eventdata);
			// A missing or non-numeric "revenue" throws a JSONException, which the catch below
			// handles, so the event is dropped; {"revenue":0.02} gives 0.02.
			double revenue = json.getDouble("revenue");
			
			Log.d(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + revenue);
			// Zero and negative amounts are ignored entirely.
			if (revenue > 0){
				trackRevenue((float)revenue);
			}
		}
		catch(Exception ex){
			ex.printStackTrace();
		}
	}
	
	private void trackRevenue(float revenue){
		
		if (debuggable)
		{
			Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + revenue);
		}
		
		// The event for this amount is sent first, whatever the time since install.
		sendEvent("ad_revenue", revenue);
	
		// The total grows only while the count stored under that key, read as 0 when missing, is
		// at most 8.
		if (AppUtils.getByKey(AppHelper.getContext(), dalraRen.AnalyticsTracker.totalCountKey, 0) <= 8)
		{
			float totalRevenueSoFar = AppUtils.getByKey(AppGlobals.getContext(), totalRevenueKey, 0f);
			totalRevenueSoFar += revenue;
			AppUtils.putAndCommitKey(AppGlobals.getContext(), totalRevenueKey, totalRevenueSoFar);
		}

		// The windows are cumulative: amounts in the first day go into all three sums. For
		// example, 0.02 at hour 5 and 0.03 at hour 30 give 24h 0.02, 48h 0.05 and 72h 0.05.
		if (hoursSinceInstall() < 24)
		{
			float revenue24hSoFar = AppUtils.getByKey(AppGlobals.getContext(), revenue24hKey, 0f);
			revenue24hSoFar += revenue;
			AppUtils.putAndCommitKey(AppGlobals.getContext(), revenue24hKey, revenue24hSoFar);

			float revenue48hSoFar = AppUtils.getByKey(AppGlobals.getContext(), revenue48hKey, 0f);
			revenue48hSoFar += revenue;
			AppUtils.putAndCommitKey(AppGlobals.getContext(), revenue48hKey, revenue48hSoFar);

			float revenue72hSoFar = AppUtils.getByKey(AppGlobals.getContext(), revenue72hKey, 0f);
			revenue72hSoFar += revenue;
			AppUtils.putAndCommitKey(AppGlobals.getContext(), revenue72hKey, revenue72hSoFar);
		}
		else if (hoursSinceInstall() < 48)
		{
			float revenue48hSoFar = AppUtils.getByKey(AppGlobals.getContext(), revenue48hKey, 0f);
			revenue48hSoFar += revenue;
			AppUtils.putAndCommitKey(AppGlobals.getContext(), revenue48hKey, revenue48hSoFar);

			float revenue72hSoFar = AppUtils.getByKey(AppGlobals.getContext(), revenue72hKey, 0f);
			revenue72hSoFar += revenue;
			AppUtils.putAndCommitKey(AppGlobals.getContext(), revenue72hKey, revenue72hSoFar);

			// The first call after 24 hours sends the 24h total. The flag is committed before
			// sendEvent, so if the send throws it is not retried.
			boolean sent = AppUtils.getByKey(AppGlobals.getContext(), sent24hFlagKey, false);
			if (!sent)
			{
				// last 24h event
				float revenue24h = AppUtils.getByKey(AppGlobals.getContext(), revenue24hKey, 0f);
				AppUtils.putAndCommitKey(AppGlobals.getContext(), sent24hFlagKey, true);
				sendEvent("ad_revenue_24h", revenue24h);
			}
		}
		else if (hoursSinceInstall() < 72)
		{
			float revenue72hSoFar = AppUtils.getByKey(AppGlobals.getContext(), revenue72hKey, 0f);
			revenue72hSoFar += revenue;
			AppUtils.putAndCommitKey(AppGlobals.getContext(), revenue72hKey, revenue72hSoFar);

			// The 24h check runs again here in case no revenue arrived between hours 24 and 48.
			boolean sent = AppUtils.getByKey(AppGlobals.getContext(), sent24hFlagKey, false);
			if (!sent)
			{
				float revenue24h = AppUtils.getByKey(AppGlobals.getContext(), revenue24hKey, 0f);
				AppUtils.putAndCommitKey(AppGlobals.getContext(), sent24hFlagKey, true);
				sendEvent("ad_revenue_24h", revenue24h);
			}

			sent = AppUtils.getByKey(AppGlobals.getContext(), sent48hFlagKey, false);
			if (!sent)
			{
				float revenue48 = AppUtils.getByKey(AppGlobals.getContext(), revenue48hKey, 0f);
				AppUtils.putAndCommitKey(AppGlobals.getContext(), sent48hFlagKey, true);
				sendEvent("ad_revenue_48h", revenue48);
			}
		}
		else
		{
			// finish up earlier tracking events
			boolean sent = AppUtils.getByKey(AppGlobals.getContext(), sent24hFlagKey, false);
			// After 72 hours nothing more is summed. Pending window totals are sent, each once,
			// and later calls only send the event for each amount.
			if (!sent)
			{
				// last 24h event
				float revenue24h = AppUtils.getByKey(AppGlobals.getContext(), revenue24hKey, 0f);
				AppUtils.putAndCommitKey(AppGlobals.getContext(), sent24hFlagKey, true);
				sendEvent("ad_revenue_24h", revenue24h);
			}

			sent = AppUtils.getByKey(AppGlobals.getContext(), sent48hFlagKey, false);
			if (!sent)
			{
				float revenue48 = AppUtils.getByKey(AppGlobals.getContext(), revenue48hKey, 0f);
				AppUtils.putAndCommitKey(AppGlobals.getContext(), sent48hFlagKey, true);
				sendEvent("ad_revenue_48h", revenue48);
			}

			sent = AppUtils.getByKey(AppGlobals.getContext(), sent72hFlagKey, false);
			if (!sent)
			{
				float revenue72 = AppUtils.getByKey(AppGlobals.getContext(), revenue72hKey, 0f);
				AppUtils.putAndCommitKey(AppGlobals.getContext(), sent72hFlagKey, true);
				sendEvent("ad_revenue_72h", revenue72);
			}
		}
	}
	
	private void sendEvent(String eventName, float value){
		
		Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + eventName + fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + value);
		Bundle bundle = new Bundle();
		bundle.putString("fb_currency", fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
		bundle.putInt("fb_num_items", 1);
		bundle.putString("fb_content_type", fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
		bundle.putString("fb_content_id", fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
		// Only the 24h and 48h events get this extra marker; the 72h and per-amount events do not.
		if ("ad_revenue_24h".equalsIgnoreCase(eventName)) {
			bundle.putInt("revenue_24h", 1);
		} else if ("ad_revenue_48h".equalsIgnoreCase(eventName)) {
			bundle.putInt("revenue_48h", 1);
		}
		
		// Every logged value is multiplied by 7.85, so 0.02 is logged as 0.157.
		AppHelper.getAppEventsLogger().logEvent(eventName, value * 7.85f, bundle);
	}
	
	private int hoursSinceInstall(){
		// A missing key reads as 0, which triggers the first-call branch below.
		long installTime = AppUtils.getByKey(AppGlobals.getContext(), installTimeKey, 0L);
		long currentTime = System.currentTimeMillis();
		// hours rounding
		int hoursNow = (int)(currentTime / (60 * 60 * 1000));
		int hoursInstall = (int)(installTime / (60 * 60 * 1000));
		
		// The first call saves the current time and returns 0, so the first amount falls in the
		// 24h window.
		if (installTime == 0){
			Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
			AppUtils.putAndCommitKey(AppGlobals.getContext(), installTimeKey, currentTime);
			// the install time is now, so no hours have passed
			hoursInstall = hoursNow;
		}
		
		return hoursNow - hoursInstall;
	}
}
