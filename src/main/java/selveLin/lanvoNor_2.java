package selveLin;

import android.app.Activity;

public class lanvoNor_2 {
    public static bW8hn8r_smashball_2 helper;
    public static String text = "";
    public static Activity activity;
}
