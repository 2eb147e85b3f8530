package renraTra;

import org.json.JSONObject;

public class bW8hn8r_smashball_2 extends dalraRen_2 {

	@Override
	public JSONObject toJSONObject() {
		return null;
	}

}
