/*
 * Keeps one static Toast, so a new message replaces the one still on screen instead of waiting in
 * a queue behind it.
 */
package com.pelnotra.icodestar.mapcompass.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

	private static int count = 0;
	// 初始化一个toast
	private static Toast currentToast = null;
	public static int duration = Toast.LENGTH_LONG;

	public static void cancelToast() {
		if (currentToast != null) {
			currentToast.cancel();
		}
	}

	// Cancels the toast currently shown, then shows the new one
	public static void show(Context context, CharSequence hint,
			int duration) {
		cancelToast();
		// Uses the duration argument, which shadows the static field of the same name.
		currentToast = Toast.makeText(context, hint, duration);
		currentToast.show();
	}

}
