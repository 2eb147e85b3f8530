package renraTra;

import org.json.JSONObject;

public class NullItem extends JsonItem{

	@Override
	public JSONObject toJSONObject() {
		return null;
	}

}
