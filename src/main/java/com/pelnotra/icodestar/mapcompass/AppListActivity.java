/*
 * Shows the app tab's list: it asks ApkListActivity for the works of type 1 and gives each row an
 * AppListViewHolder and an AppListDownloadListener. Reloads go through AppListHandler as message
 * 0.
 */
package com.pelnotra.icodestar.mapcompass;

import android.os.Bundle;
import android.view.View;

/**
 * The app tab's list (works type 1).
 */
public class AppListActivity extends ApkListActivity {
	AppListHandler handler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		handler = new AppListHandler(this);
		listView.setOnItemClickListener(new AppListItemClickListener(this));
		loadApps(1);
	}

	void loadApps(int worksType) {
		showWorks(worksType);
	}

	/** Loads the list again through its handler after a download of worksId starts. */
	void reloadApps(int worksId) {
		// Only the empty message 0 is sent; worksId is not passed to the handler.
		handler.sendEmptyMessage(0);
	}

	@Override
	Object newHolder(View detail) {
		// The holder keeps the row's detail part (ll_desc), which the item click listener shows or
		// hides.
		AppListViewHolder holder = new AppListViewHolder(this);
		holder.detailView = detail;
		return holder;
	}

	@Override
	View.OnClickListener downloadListener() {
		return new AppListDownloadListener(this);
	}
}
