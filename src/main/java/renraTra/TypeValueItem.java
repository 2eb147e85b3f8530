/*
 * Renders a type and a string value as a JSON object under "type" and "value" keys.
 */
package renraTra;

import fExoANu_smashball.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class TypeValueItem extends EventItem {
	String type;
	String value;
	public TypeValueItem(String type, String value) {
		this.type = type;
		this.value = value;
	}
	@Override
	public JSONObject toJSONObject(){
		JSONObject object = new JSONObject();
		try{
			object.put("type", type);
			object.put("value", value);
		}catch(JSONException e){
			// On failure the partly filled object is still returned, and it is never null.
			e.printStackTrace();
		}
		return object;
	}
}
