package Sakxgyq_smashball;

import org.json.JSONObject;

// Ad-state listener: each ad state (JSON) the mediation reports is tracked as an event.
public class AdStateTracker {
    private static final AdStateTracker INSTANCE = new AdStateTracker();

    public static AdStateTracker getInstance() {
        return INSTANCE;
    }

    public void trackAdState(String jsData) {
        try {
            cytaLia.Tracker.logJson("ad_state", new JSONObject(jsData));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
