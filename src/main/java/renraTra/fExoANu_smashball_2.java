package renraTra;

import cytaLia.AppUtils;
import cytaLia.ConfigFlags;

import org.json.JSONObject;

public class fExoANu_smashball_2 extends dalraRen_2 {

	public fExoANu_smashball_2(String source, String type, String id, String name, String description, double score) {
		this.source = source;
		this.type = type;
		this.id = id;
		this.name = name;
		this.description = description;
		this.score = score;
	}
	public fExoANu_smashball_2(String source, String type, String id, String name, String description, double score, String version, String label, String network, String region) {
		this.source = source;
		this.type = type;
		this.id = id;
		this.name = name;
		this.description = description;
		this.score = score;
		this.version = version;
		this.label = label;
		this.network = network;
		this.region = region;
		
		if(ConfigFlags.debugMode){
			this.vpn = AppUtils.isVPN();
		}
	}
	public fExoANu_smashball_2(String source, String type, String id, String name, String description, double score, String version, String label, String network, String region, String extra, String extra2) {
		this.source = source;
		this.type = type;
		this.id = id;
		this.name = name;
		this.description = description;
		this.score = score;
		this.version = version;
		this.label = label;
		this.network = network;
		this.region = region;
		this.extra = extra;
		this.extra2 = extra2;
		if(ConfigFlags.debugMode){
			this.vpn = AppUtils.isVPN();
		}
	}

	String source;
	String type;
	String id;
	String name;
	String description;
	double score;
	String version;
	String label;
	String network;
	String region;
	boolean vpn;
	String extra;
	String extra2;

	@Override
	public JSONObject toJSONObject() {
		JSONObject object = new JSONObject();
		try {
			object.put("scene", source);
			object.put("screen", type);
			object.put("input", id);
			object.put("platform", name);
			object.put("ad_unit_id", description);
			object.put("revenue", score);
			object.put("ad_type", version);
			object.put("network_name", label);
			object.put("network_placement_id", network);
			object.put("impression_id", region);
			object.put("ad_unit_id2", extra);
			object.put("ad_unit_id3", extra2);
			if(ConfigFlags.debugMode){
				object.put(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), vpn);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return object;
	}

}
