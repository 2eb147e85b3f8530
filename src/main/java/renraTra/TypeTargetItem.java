/*
 * Renders a type and a target string as a JSON object under "type" and "target" keys.
 */
package renraTra;

import fExoANu_smashball.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class TypeTargetItem extends EventItem {
	String type;
	
	String target;

	public TypeTargetItem(String type, String target) {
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
