/*
 * Renders a name and a string value as JSON with "name" and "value" keys, the same output shape as
 * NameValueItem.
 */
package renraTra;

import fExoANu_smashball.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class UserItem extends EventItem {
	String name;

	String value;

	public UserItem(String name, String value) {
		this.name = name;
		this.value = value;
	}

	@Override
	public JSONObject toJSONObject() {

		JSONObject object = new JSONObject();
		try {
			// Null fields are left out of the output, since put with a null value removes the key.
			object.put("name", name);
			object.put("value", value);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return object;
	}

}
