package garviTix;

import com.appsflyer.GaltaNor_2;
import com.appsflyer.evteZo_2;

import java.util.List;

public interface lanvoNor_2 {

    void nayPWhj_smashball();

    void t2pP7bt_smashball(String reason);

    boolean C36W5O6_smashball(String placementId);
    
    void Mesltwn_smashball(String feature);

    boolean wO2DU0R_smashball(String feature_placement);

    boolean R6E59zf_smashball(String feature);
    
    boolean HAUnwdg_smashball(List<GaltaNor_2> ofl);

    void HzDBFiY_smashball(String feature);

    void Dfgw84e_smashball(String feature);

    void OgnSIYh_smashball(String feature);

    void Pvqnxz8_smashball(String feature);

    boolean ExKvLIG_smashball(String feature);

    boolean aRGihGd_smashball(String feature);

    boolean Q2OfZSH_smashball(String feature_placement);
    
    boolean ug6Dk49_smashball(String feature);

    boolean telbeNor(List<com.appsflyer.tortedor_2> nl);

    boolean ZwDkSon_smashball(String feature);
    
    void CQspxMP_smashball(String feature_placementId);

    boolean renviRa(List<evteZo_2> list);

    boolean nQTEbYx_smashball(String feature);
    
    boolean UUBexN7_smashball(String feature);
    
    boolean selveLin(List<GaltaNor_2> ofl);

    void onRewardedVideoAdClosed(String placementId);
    
    boolean EBCgbwf_smashball(String feature);
    
    boolean vHGkOCb_smashball(boolean b);
    
    void onInterstitialAdClicked(String placementId);

	boolean fdHoGfg_smashball(String string);

	void jafLAi2_smashball(String placementId);

	void j9PdV64_smashball(String placementId);
}
