/*
 * Wraps a name and an optional JSON object, and renders the object under "properties" beside
 * "name".
 */
package renraTra;

import fExoANu_smashball.StringDecoder;

import org.json.JSONObject;

public class JsonObjectItem extends EventItem {
	JSONObject value = null;
	String name;
	public JsonObjectItem(String name, JSONObject value) {
		this.name = name;
		this.value = value;
	}
	@Override
	public JSONObject toJSONObject(){
		JSONObject object = new JSONObject();
		try {
			object.put("name", name);
			// Without a value the result holds only "name" and has no "properties" key.
			if(value != null){
				object.put("properties", value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return object;
	}
}
