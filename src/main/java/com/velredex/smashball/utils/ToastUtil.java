/*
 * Shows short toast messages through the ToastUtils library, resolving resource IDs through the
 * application context and pinning every toast to the top centre of the screen.
 */
package com.velredex.smashball.utils;

import android.view.Gravity;

import com.hjq.toast.ToastUtils;
import com.velredex.smashball.SBApplication;

public class ToastUtil {
	public static final int TOAST_TOP = 100;

	public static void showToast(int resId) {
		String message = SBApplication.getAppContext().getString(resId);
		showToast(message);
	}
	
	public static void showToast(CharSequence message) {
		toast(message);
	}

	private static void toast(CharSequence message) {
		// Gravity is set again before each show, so every toast lands top-centre, TOAST_TOP below
		// the top edge.
		ToastUtils.setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL, 0, TOAST_TOP);
		ToastUtils.show(message);
	}
}
