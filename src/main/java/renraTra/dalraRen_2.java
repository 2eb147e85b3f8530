package renraTra;

import org.json.JSONObject;

public abstract class dalraRen_2 {
	public abstract JSONObject toJSONObject();
}
