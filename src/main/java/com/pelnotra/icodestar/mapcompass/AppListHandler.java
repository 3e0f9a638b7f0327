/*
 * Reloads the owning activity's app list by calling loadApps(1) for every message, whatever its
 * contents.
 */
package com.pelnotra.icodestar.mapcompass;

import android.os.Handler;
import android.os.Message;

class AppListHandler extends Handler {
    final AppListActivity activity;

    AppListHandler(AppListActivity activity) {
        this.activity = activity;
    }

    @Override // android.os.Handler
    public void handleMessage(Message msg) {
        this.activity.loadApps(1);
    }
}
