/*
 * Opens named SharedPreferences in private mode; getEditor returns a new editor on each call, and
 * its changes persist only after commit or apply.
 */
package com.pelnotra.icodestar.mapcompass.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsUtil {
	public static SharedPreferences getPreferences(String name, Context context) {
		return context.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	public static SharedPreferences.Editor getEditor(String name, Context context) {
		return context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
	}
}
