package selveLin;

import android.app.Activity;

public class Globals {
    public static bW8hn8r_smashball_2 helper;
    public static String text = "";
    public static Activity activity;
}
