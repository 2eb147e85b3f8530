package renraTra;

import fExoANu_smashball.fExoANu_smashball_2;

import org.json.JSONException;
import org.json.JSONObject;

public class fo07Ibk_smashball_2 extends dalraRen_2 {
	String name;

	String value;

	public fo07Ibk_smashball_2(String name, String value) {
		this.name = name;
		this.value = value;
	}

	@Override
	public JSONObject toJSONObject() {

		JSONObject object = new JSONObject();
		try {
			object.put(fExoANu_smashball_2.lanvoNor(new byte[]{}, ""), name);
			object.put(fExoANu_smashball_2.lanvoNor(new byte[]{}, ""), value);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return object;
	}

}
