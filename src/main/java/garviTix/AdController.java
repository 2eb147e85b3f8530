/*
 * Forwards game ad requests (banner-style load, interstitial, rewarded video and several icon-ad
 * placements) to the com.appsflyer.ad.AdManager singleton. Each public method logs under TAG and
 * then posts a Runnable to the handler from AppGlobals.getHandler(), so the AdManager call runs
 * later on that handler and the caller returns at once. The interstitial path adds two gates: a
 * probability roll from cynelin.SdkFacade, and a minimum gap since dalraRen.AdsManager's last
 * recorded interstitial show. Both gates are checked when the Runnable runs, not when the method
 * is called.
 */
package garviTix;

import android.app.Activity;
import android.util.Log;

import com.appsflyer.AppGlobals;

import java.util.Date;

public class AdController {

	/**
	 * Log tag shared by every method here; it is built once when the class loads.
	 */
	private static String TAG = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");

	/**
	 * Posts a call that passes act and the int type unchanged to AdManager.showBannerAd; nothing
	 * is checked before posting.
	 */
	public static void loadInterstitialAd(final Activity act, final int type){
		
		Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
		AppGlobals.getHandler().post(new Runnable(){

			@Override
			public void run() {
				com.appsflyer.ad.AdManager.getInstance().showBannerAd(act, type);
			}});
	}

	// Shown only when the probability roll hits and the minimum interval since the last show has passed
	public static void showInterstitialAd(final Activity act, final String type){
		
		Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
		AppGlobals.getHandler().post(new Runnable(){
			
			@Override
			public void run() {
				
				// The roll is taken on each call, so repeated requests each get an independent
				// chance; a miss logs and returns before the interval check.
				if (!RendaLix.AppUtils.isHitProbability(cynelin.SdkFacade.getInstance().getInterstitialProbability())){
					
					Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
					return;
				}
				
				long time = (new Date()).getTime();
				
				// The interval is in seconds and is scaled to milliseconds as a float, so the long
				// difference is compared as a float; with a 30-second interval, a last show 12000
				// ms ago gives 12000 < 30000 and the ad is skipped, while 31000 ms ago lets it
				// through.
				if (time - dalraRen.AdsManager.getInstance().getLastInterstitialShowTime() < cynelin.SdkFacade.getInstance().getAdIntervalSeconds() * 1000.0F){
					
					Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
					return;
				}
				com.appsflyer.ad.AdManager.getInstance().showInterstitialAd(act, type);
			}});
	}

	public static void showRewardedVideoAd(final Activity act, final String type){
		
		Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
		AppGlobals.getHandler().post(new Runnable(){

			@Override
			public void run() {
				
				com.appsflyer.ad.AdManager.getInstance().showRewardedVideo(act, type);
			}});
	}
	
	/**
	 * The request is tracked and availability is checked on the calling thread, so the return
	 * value reflects AdManager's state at call time; true means only that the show was posted, not
	 * that it has already run.
	 */
	public static boolean showRewardedVideoIfAvailable(final Activity act, final String type){
		
		Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
		com.appsflyer.ad.AdManager.getInstance().trackRewardedShowRequest(type);
		
		if (com.appsflyer.ad.AdManager.getInstance().hasRewardedVideo(type)){
			
			AppGlobals.getHandler().post(new Runnable(){

				@Override
				public void run() {
					
					com.appsflyer.ad.AdManager.getInstance().showRewardedOrInterstitial(act, type);
				}});
			return true;
		}
		return false;
	}


	public static void mediationShowIconAd(final Activity act, final String placementId, final int width, final int height, final int left, final int top){

		Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
		AppGlobals.getHandler().post(new Runnable(){

			@Override
			public void run() {

				com.appsflyer.ad.AdManager.getInstance().mediationShowIconAd(act, placementId, width, height, left, top);
			}});
	}

	public static void okSpinShowIconAd(final Activity act, final String placementId, final int width, final int height, final int left, final int top){

		Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + placementId);
		AppGlobals.getHandler().post(new Runnable(){

			@Override
			public void run() {

				com.appsflyer.ad.AdManager.getInstance().okSpinShowIconAd(act, placementId, width, height, left, top);
			}});
	}

	/**
	 * Differs from the other icon-ad forwarders only by the extra removeUnusedSpace flag, which is
	 * passed through as given along with the placement and rectangle values.
	 */
	public static void adFlyShowIconAd(final Activity act, final String placementId, final int width, final int height, final int left, final int top, final boolean removeUnusedSpace){

		Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + placementId);
		AppGlobals.getHandler().post(new Runnable(){

			@Override
			public void run() {

				com.appsflyer.ad.AdManager.getInstance().adFlyShowIconAd(act, placementId, width, height, left, top, removeUnusedSpace);
			}});
	}

	public static void cashCatShowIconAd(final Activity act, final String placementId, final int width, final int height, final int left, final int top){

		Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + placementId);
		AppGlobals.getHandler().post(new Runnable(){

			@Override
			public void run() {

				com.appsflyer.ad.AdManager.getInstance().cashCatShowIconAd(act, placementId, width, height, left, top);
			}});
	}
	
	public static void flatAdsShowIconAd(final Activity act, final String placementId, final int width, final int height, final int left, final int top){

		Log.v(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + placementId);
		AppGlobals.getHandler().post(new Runnable(){

			@Override
			public void run() {

				com.appsflyer.ad.AdManager.getInstance().flatAdsShowIconAd(act, placementId, width, height, left, top);
			}});
	}
}
