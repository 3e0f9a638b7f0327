/*
 * Runs a started service that downloads APK files in the background, one at a time per id in
 * notifyIds, each with its own notification. A permission-guarded broadcast reaches
 * DownloadReceiver, which records the package name and calls startDownload. That claims a free
 * DownloadTask slot, whose id serves as the notification id and as the key into the notification
 * and RemoteViews maps, posts the notification and hands the work to a DownloadThread. Progress,
 * completion and failure return through messageHandler as what codes 3, 2 and 4. onStartCommand
 * must run first, since it builds every collection the other methods use.
 */
package com.pelnotra.icodestar.mapcompass.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.pelnotra.icodestar.mapcompass.R;
import com.pelnotra.icodestar.mapcompass.model.ApkInfo;
import com.pelnotra.icodestar.mapcompass.util.LogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

@SuppressLint("NewApi")
public class DLAService extends Service {
	/**
	 * Read by every DownloadThread in its copy loop; once true, running downloads stop and delete
	 * their partial file.
	 */
	boolean cancelled = false;
	/**
	 * onStartCommand builds one DownloadTask per entry, so the length of this array caps how many
	 * downloads can run at once.
	 */
	private int[] notifyIds = { 1000, 1001, 1002, 1003, 1004, 1005, 1006, 1007,
			1008, 1009, 1010 };
	DownloadReceiver downloadReceiver = null;
	/**
	 * Names of packages already requested, which DownloadReceiver uses to ignore a repeat
	 * broadcast; a name is dropped again when no slot is free.
	 */
	ArrayList requestedNames = null;
	ArrayList pendingTasks = null;
	NotificationManager notificationManager;
	/**
	 * Both maps are keyed by notifyId, so a download's Notification and RemoteViews can be found
	 * from its id alone.
	 */
	HashMap notifications = null;
	HashMap remoteViews = null;

	/**
	 * receiverLock guards the check-then-add on requestedNames, taskLock guards the slot search,
	 * and notificationLock guards writes to notifications.
	 */
	Object receiverLock = new Object();
	Object taskLock = new Object();
	Object notificationLock = new Object();
	MessageHandler messageHandler;

	/**
	 * Claims the first DownloadTask with inUse false, and its notifyId identifies this download
	 * from then on; for example, with 1000 and 1001 taken the loop picks 1002. A null info does
	 * nothing.
	 */
	void startDownload(ApkInfo info) {
		if (info == null) {
			return;
		}
		int notifyId = -1;
		synchronized (taskLock) {
			for (Iterator iter = pendingTasks.iterator(); iter.hasNext();) {
				DownloadTask t = (DownloadTask) iter.next();
				if (!t.inUse) {
					notifyId = t.notifyId;
					t.inUse = true;
					break;
				}
			}
			// No free slot: the name is removed so that a later broadcast for the same package is
			// not ignored, and a toast reports the limit.
			if (notifyId == -1) {
				requestedNames.remove(info.getName());
				Toast.makeText(getApplicationContext(), "仅最多同时下载10个安装包",
						Toast.LENGTH_SHORT).show();
				return;
			}

		}
		String url = info.getUrl();
		String name = info.getName();

		Notification notification = new Notification();
		notification.icon = android.R.drawable.stat_sys_download;
		notification.tickerText = "下载" + name+"安装包";
		notification.when = System.currentTimeMillis();
		notification.defaults = Notification.DEFAULT_LIGHTS;
		RemoteViews view = new RemoteViews(getPackageName(),
				R.layout.notification_item);
		view.setTextViewText(R.id.progress_title, name);
		view.setImageViewResource(R.id.progress_icon, R.drawable.apkdownload);
		notification.contentView = view;
		remoteViews.put(notifyId, view);
		// A content intent is set through setLatestEventInfo only on API levels below 14.
		if (Build.VERSION.SDK_INT < 14) {
			notification.setLatestEventInfo(this, "", "",
					PendingIntent.getActivity(this, 0, null, 0));
		}
		synchronized (notificationLock) {
			notifications.put(notifyId, notification);
		}
		LogUtil.log("notifyId: " + notifyId + ", notification: "
				+ notification);
		notificationManager.notify(notifyId, notification);
		// Posts a what-3 message with percent 0, using the same keys that DownloadThread uses for
		// later progress.
		Bundle b = new Bundle();
		b.putInt("notifyId", notifyId);
		b.putInt("precent", 0);
		b.putString("name", name);
		Message msg1 = messageHandler.obtainMessage(3, b);
		messageHandler.sendMessage(msg1);
		startDownloadThread(name, url, notifyId);
	}

	/**
	 * Opens the system package installer for the file; FLAG_ACTIVITY_NEW_TASK is required when
	 * context is not an Activity.
	 */
	void installApk(File file, Context context) {

		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setAction(android.content.Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(file),
				"application/vnd.android.package-archive");
		context.startActivity(intent);

	}

	private void startDownloadThread(String taskName, String url, int notifyId) {
		Thread t = new DownloadThread(this, taskName, url, notifyId);
		t.start();
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Returns null, so the service can only be started, not bound.
		return null;
	}

	@Override
	public void onDestroy() {
		// Unregisters the receiver and empties and nulls the collections, so a later
		// onStartCommand rebuilds them, including a fresh pool of free slots.
		super.onDestroy();
		if (downloadReceiver != null) {
			unregisterReceiver(downloadReceiver);
		}
		downloadReceiver = null;
		if (notifications != null) {
			notifications.clear();
		}
		notifications = null;

		if (requestedNames != null) {
			requestedNames.clear();
		}
		requestedNames = null;

		if (pendingTasks != null) {
			pendingTasks.clear();
		}
		pendingTasks = null;

		if (remoteViews != null) {
			remoteViews.clear();
		}
		remoteViews = null;

	}

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);

	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Runs on the main thread, so Looper.myLooper() gives the handler the main looper. Each
		// call replaces messageHandler, while the null checks keep the receiver registered once
		// and keep existing state.
		notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		messageHandler = new MessageHandler(this, Looper.myLooper(), this);

		if (downloadReceiver == null) {

			downloadReceiver = new DownloadReceiver(this);
			IntentFilter signalFilter = new IntentFilter();
			signalFilter
					.addAction("com.pelnotra.icodestar.mapcompass.intent.apkdownload.action");
			// Only senders holding the APK_DOWNLOAD permission can deliver this action.
			registerReceiver(downloadReceiver, signalFilter,
					"com.pelnotra.icodestar.mapcompass.permission.APK_DOWNLOAD", null);
		}

		if (requestedNames == null) {
			requestedNames = new ArrayList();
		}

		if (notifications == null) {
			notifications = new HashMap();
		}

		if (remoteViews == null) {
			remoteViews = new HashMap();
		}

		if (pendingTasks == null) {
			pendingTasks = new ArrayList();
			for (int i = 0; i < this.notifyIds.length; i++) {
				DownloadTask task = new DownloadTask(this, notifyIds[i]);
				pendingTasks.add(task);
			}
		}

		return super.onStartCommand(intent, flags, startId);

	}

}
