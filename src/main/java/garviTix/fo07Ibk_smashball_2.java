package garviTix;

import android.util.Log;

import com.appsflyer.GaltaNor_2;
import com.appsflyer.evteZo_2;

import java.util.List;

public class fo07Ibk_smashball_2 implements lanvoNor_2 {
	
	private static String TAG = fExoANu_smashball.StringDecoder.decode(new byte[]{}, "");

	@Override
	public void nayPWhj_smashball() {
		Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
	}

	@Override
	public void t2pP7bt_smashball(String reason) {
		Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
	}

	@Override
	public boolean vHGkOCb_smashball(boolean enabled) {
		
		Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + enabled);
		return true;
	}

	@Override
	public boolean C36W5O6_smashball(String placementId) {
		Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + placementId);
		return true;
	}

    @Override
    public void HzDBFiY_smashball(String placementId) {
        Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + placementId);
    }

    @Override
    public void onRewardedVideoAdClosed(String placementId) {
        Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + placementId);
    }

    @Override
	public void j9PdV64_smashball(String placementId) {
		Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + placementId);
	}

	@Override
	public void CQspxMP_smashball(String placementID) {
		Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + placementID);
	}
    
	@Override
    public void onInterstitialAdClicked(String placementId) {
        Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + placementId);
    }
    

    @Override
    public void Dfgw84e_smashball(String placementId) {
        Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + placementId);
    }
    

    @Override
    public void Mesltwn_smashball(String placementId) {
        Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, "") + placementId);
    }
    

    @Override
    public void OgnSIYh_smashball(String placementId) {
    	
        Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
    }

    @Override
    public void Pvqnxz8_smashball(String placementId) {
        Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
    }
    
    
    @Override
    public void jafLAi2_smashball(String placementId){
        Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
    }

 	@Override
 	public boolean HAUnwdg_smashball(List<GaltaNor_2> ofl) {
 
 		Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
 		return true;
 	}
    
	@Override
	public boolean telbeNor(List<com.appsflyer.tortedor_2> nl) {

		Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
		return true;
	}
	
	@Override
	public boolean selveLin(List<GaltaNor_2> ofl) {
 
 		Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
 		return true;
	}
	
	@Override
	public boolean renviRa(List<evteZo_2> list) {
		Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
		return true;
	}

	@Override
	public boolean aRGihGd_smashball(String feature) {
		Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
		return true;
	}

	@Override
	public boolean R6E59zf_smashball(String feature) {

		Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
		return true;
	}

	@Override
	public boolean nQTEbYx_smashball(String feature) {

		Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
		return true;
	}

	@Override
	public boolean UUBexN7_smashball(String feature) {

		Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
		return true;
	}

	@Override
	public boolean ExKvLIG_smashball(String feature) {

		Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
		return true;
	}

	@Override
	public boolean ZwDkSon_smashball(String feature) {

		Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
		return true;
	}

	@Override
	public boolean ug6Dk49_smashball(String feature) {

		Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
		return true;
	}

	@Override
	public boolean EBCgbwf_smashball(String feature) {

		Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
		return true;
	}

	@Override
	public boolean fdHoGfg_smashball(String feature) {

		Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
		return true;
	}

	@Override
	public boolean Q2OfZSH_smashball(String feature_placement) {

		Log.e(TAG, fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""));
		return true;
	}
	
	@Override
	public boolean wO2DU0R_smashball(String feature_placement) {
		return true;
	}
}
