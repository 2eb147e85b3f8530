package renraTra;

import fExoANu_smashball.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class ixsaVel_2 extends dalraRen_2 {
	String type;
	
	String target;

	public ixsaVel_2(String type, String target) {
		this.type = type;

		this.target = target;
	}

	@Override
	public JSONObject toJSONObject() {

		JSONObject object = new JSONObject();
		try {
			object.put("type", type);
			object.put("target", target);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return object;
	}

}
