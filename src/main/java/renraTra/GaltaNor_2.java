package renraTra;

import fExoANu_smashball.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class GaltaNor_2 extends dalraRen_2 {
	int value;
	String name;

	public GaltaNor_2(String name, int value) {
		this.name = name;
		this.value = value;
	}

	@Override
	public JSONObject toJSONObject() {

		JSONObject object = new JSONObject();
		try {
			object.put("name", name);
			object.put("value", value);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return object;
	}

}
