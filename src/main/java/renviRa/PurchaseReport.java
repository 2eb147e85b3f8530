package renviRa;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseReport {

    public String payload;
    public String sku;

    public String toJson() {
        JSONObject payloadJson = new JSONObject();
        try {
            payloadJson.put(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), payload);
            payloadJson.put(fExoANu_smashball.StringDecoder.decode(new byte[]{}, ""), sku);
        } catch (JSONException e) {
        }
        return payloadJson.toString();
    }
}
