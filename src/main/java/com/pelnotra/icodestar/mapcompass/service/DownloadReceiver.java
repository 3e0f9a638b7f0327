/*
 * Receives download-request broadcasts, reads the ApkInfo extra and starts at most one download
 * per package name by passing it to DLAService.startDownload.
 */
package com.pelnotra.icodestar.mapcompass.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelnotra.icodestar.mapcompass.model.ApkInfo;
import com.pelnotra.icodestar.mapcompass.util.LogUtil;

class DownloadReceiver extends BroadcastReceiver {
	final DLAService service;

	DownloadReceiver(DLAService service) {
		super();
		this.service = service;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();

		LogUtil.logWithContext(context, "onReceive action: " + action);
		if (action != null) {

			if ("com.pelnotra.icodestar.mapcompass.intent.apkdownload.action"
					.equals(action)) {
				ApkInfo info = (ApkInfo) intent.getSerializableExtra("ApkInfo");
				if (info != null) {
					
					String name = info.getName();
					// Holding receiverLock across the check, the add and startDownload stops two
					// broadcasts for the same name from both starting; a name already present
					// returns early.
					synchronized (service.receiverLock) {
						if (service.requestedNames.contains(name)) {
							return;
						}
						LogUtil.log("onReceive 符合广播00 ");
						

						service.requestedNames.add(name);
						service.startDownload(info);
					}
					LogUtil.log("onReceive 符合广播 ");
				}
			} else {
				LogUtil.log("onReceive 不符合广播 ");
			}
		}
	}
}
