package renraTra;

import cytaLia.AppUtils;
import cytaLia.ConfigFlags;

import org.json.JSONObject;

public class AdRevenueItem extends EventItem {

	public AdRevenueItem(String scene, String screen, String input, String platform, String adUnitId, double revenue) {
		this.scene = scene;
		this.screen = screen;
		this.input = input;
		this.platform = platform;
		this.adUnitId = adUnitId;
		this.revenue = revenue;
	}
	public AdRevenueItem(String scene, String screen, String input, String platform, String adUnitId, double revenue, String adType, String networkName, String networkPlacementId, String impressionId) {
		this.scene = scene;
		this.screen = screen;
		this.input = input;
		this.platform = platform;
		this.adUnitId = adUnitId;
		this.revenue = revenue;
		this.adType = adType;
		this.networkName = networkName;
		this.networkPlacementId = networkPlacementId;
		this.impressionId = impressionId;
		
		if(ConfigFlags.debugMode){
			this.vpn = AppUtils.isVPN();
		}
	}
	public AdRevenueItem(String scene, String screen, String input, String platform, String adUnitId, double revenue, String adType, String networkName, String networkPlacementId, String impressionId, String adUnitId2, String adUnitId3) {
		this.scene = scene;
		this.screen = screen;
		this.input = input;
		this.platform = platform;
		this.adUnitId = adUnitId;
		this.revenue = revenue;
		this.adType = adType;
		this.networkName = networkName;
		this.networkPlacementId = networkPlacementId;
		this.impressionId = impressionId;
		this.adUnitId2 = adUnitId2;
		this.adUnitId3 = adUnitId3;
		if(ConfigFlags.debugMode){
			this.vpn = AppUtils.isVPN();
		}
	}

	String scene;
	String screen;
	String input;
	String platform;
	String adUnitId;
	double revenue;
	String adType;
	String networkName;
	String networkPlacementId;
	String impressionId;
	boolean vpn;
	String adUnitId2;
	String adUnitId3;

	@Override
	public JSONObject toJSONObject() {
		JSONObject object = new JSONObject();
		try {
			object.put("scene", scene);
			object.put("screen", screen);
			object.put("input", input);
			object.put("platform", platform);
			object.put("ad_unit_id", adUnitId);
			object.put("revenue", revenue);
			object.put("ad_type", adType);
			object.put("network_name", networkName);
			object.put("network_placement_id", networkPlacementId);
			object.put("impression_id", impressionId);
			object.put("ad_unit_id2", adUnitId2);
			object.put("ad_unit_id3", adUnitId3);
			if(ConfigFlags.debugMode){
				object.put(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), vpn);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return object;
	}

}
