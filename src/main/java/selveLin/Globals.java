package selveLin;

import android.app.Activity;

public class Globals {
    public static bW8hn8r_smashball_2 callback;
    public static String payload = "";
    public static Activity activity;
}
