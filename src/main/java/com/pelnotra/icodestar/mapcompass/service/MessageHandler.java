/*
 * Runs download updates on the looper it is given. Every message's obj must be a Bundle holding
 * notifyId, which keys the service's remoteViews, notifications and pending tasks. A failure
 * releases the work's name under receiverLock so the work can be requested again, and the end of
 * any download frees its task under taskLock.
 */
package com.pelnotra.icodestar.mapcompass.service;

import android.app.Notification;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.pelnotra.icodestar.mapcompass.R;

import java.io.File;

/**
 * Shows what the download threads post: 3 progress, 2 a finished file to install, 4 a failure.
 * Each message's obj is a Bundle that names its download by notifyId.
 */
class MessageHandler extends Handler {
	final DLAService service;
	final Context context;

	MessageHandler(DLAService service, Looper looper, Context context) {
		super(looper);
		this.service = service;
		this.context = context;
	}

	@Override
	public void handleMessage(Message msg) {
		// A message without a Bundle throws here, before the switch; unknown what values are read
		// and then ignored.
		Bundle b = (Bundle) msg.obj;
		int notifyId = b.getInt("notifyId");
		switch (msg.what) {
		case 3:
			// The key is spelled "precent", so senders must use that exact spelling; a missing key
			// reads as 0.
			int percent = b.getInt("precent");
			RemoteViews view = (RemoteViews) service.remoteViews.get(notifyId);
			view.setProgressBar(R.id.progress_bar, 100, percent, false);
			view.setTextViewText(R.id.progress_text, percent + "%");
			// The same notification is posted again under notifyId so that the changed RemoteViews
			// show; before that, only the views object had changed.
			service.notificationManager.notify(notifyId,
					(Notification) service.notifications.get(notifyId));
			break;
		case 2:
			finish(notifyId);
			// The notification is cleared and the task freed before the install starts, so a slow
			// install does not hold the task.
			service.installApk((File) b.getSerializable("tempFile"), service);
			break;
		case 4:
			Toast.makeText(context, b.getString("Exception"), Toast.LENGTH_SHORT).show();
			finish(notifyId);
			// The lock makes this removal and the download threads' use of requestedNames take
			// turns.
			synchronized (service.receiverLock) {
				service.requestedNames.remove(b.getString("name"));
			}
			break;
		}
	}

	/** Takes the download's notification away and frees its task. */
	private void finish(int notifyId) {
		service.notificationManager.cancel(notifyId);
		// Every pending task with this notifyId is freed, since inUse false marks it as free for
		// another download.
		synchronized (service.taskLock) {
			for (Object task : service.pendingTasks) {
				if (((DownloadTask) task).notifyId == notifyId) {
					((DownloadTask) task).inUse = false;
				}
			}
		}
	}
}
