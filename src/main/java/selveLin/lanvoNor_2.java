package selveLin;

import android.app.Activity;

public class lanvoNor_2 {
    public static bW8hn8r_smashball_2 tKCe8Px_smashball;
    public static String SCplORP_smashball = "";
    public static Activity Q5N1e3y_smashball;
}
