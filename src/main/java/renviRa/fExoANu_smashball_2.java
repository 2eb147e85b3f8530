package renviRa;

import org.json.JSONException;
import org.json.JSONObject;

public class fExoANu_smashball_2 {

    public String eXOqvUS_smashball;
    public String XfR6xS2_smashball;

    public String toJson() {
        JSONObject payloadJson = new JSONObject();
        try {
            payloadJson.put(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), eXOqvUS_smashball);
            payloadJson.put(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), XfR6xS2_smashball);
        } catch (JSONException e) {
        }
        return payloadJson.toString();
    }
}
