// Stand-in for the Toaster library's ToastUtils (not served here): shows a Toast with the gravity set.
package com.hjq.toast;

import android.widget.Toast;

import com.velredex.smashball.SBApplication;

public class ToastUtils {
    private static int gravity, xOffset, yOffset;

    public static void setGravity(int g, int x, int y) {
        gravity = g;
        xOffset = x;
        yOffset = y;
    }

    public static void show(CharSequence text) {
        Toast toast = Toast.makeText(SBApplication.getAppContext(), text, Toast.LENGTH_SHORT);
        toast.setGravity(gravity, xOffset, yOffset);
        toast.show();
    }
}
