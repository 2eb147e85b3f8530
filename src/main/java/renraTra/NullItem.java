/*
 * Event item with no JSON form: rendering it always yields null instead of an object.
 */
package renraTra;

import org.json.JSONObject;

public class NullItem extends EventItem {

	@Override
	public JSONObject toJSONObject() {
		return null;
	}

}
