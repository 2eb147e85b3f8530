package renraTra;

import org.json.JSONObject;

public abstract class JsonItem {
	public abstract JSONObject toJSONObject();
}
