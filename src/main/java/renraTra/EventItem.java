/*
 * Base type for event items, each of which renders itself as a single JSON object.
 */
package renraTra;

import org.json.JSONObject;

public abstract class EventItem {
	public abstract JSONObject toJSONObject();
}
