/*
 * Sends debug messages to Log.d under one fixed tag, all gated by debugEnabled; logWithContext
 * prefixes the caller context's simple class name, and log prefixes a fixed package string.
 */
package com.pelnotra.icodestar.mapcompass.util;

import android.content.Context;
import android.util.Log;

public class LogUtil {
	private static boolean debugEnabled = true;
	private static String TAG = "com.pelnotra.icodestar.mapcompass";

	public static void logWithContext(Context context, String msg){
		if (debugEnabled) {
			logDebug(context.getClass().getSimpleName() + " & msg = " + msg);
		}
	}

	public static void log(String msg) {
		if (debugEnabled) {
			logDebug("com.pelnotra.icodestar.mapcompass= " + msg);
		}
	}

	public static void logDebug(String msg) {
		if (debugEnabled) {
			Log.d(TAG, msg);
		}
	}
}
