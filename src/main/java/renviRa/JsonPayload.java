package renviRa;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonPayload {

    public String firstValue;
    public String secondValue;

    public String toJson() {
        JSONObject payloadJson = new JSONObject();
        try {
            payloadJson.put(fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, ""), firstValue);
            payloadJson.put(fExoANu_smashball.fExoANu_smashball_2.lanvoNor(new byte[]{}, ""), secondValue);
        } catch (JSONException e) {
        }
        return payloadJson.toString();
    }
}
