/*
 * Thin pass-through to android.util.Log at five levels, returning Log's own int result, so all app
 * logging can go through one class.
 */
package com.velredex.smashball.utils;

import android.util.Log;

public class MyLog {
	public static int v(String tag, String msg) {
		return Log.v(tag, msg);
	}

	public static int i(String tag, String msg) {
		return Log.i(tag, msg);
	}

	public static int w(String tag, String msg) {
		return Log.w(tag, msg);
	}

	public static int d(String tag, String msg) {
		return Log.d(tag, msg);
	}

	public static int e(String tag, String msg) {
		return Log.e(tag, msg);
	}
}
