/*
 * Shows the game tab's list: it asks ApkListActivity for the works of type 2 and gives each row a
 * GameListViewHolder and a GameListDownloadListener. After a download starts, reloadGames reports
 * the work's id to the works server and reloads through GameListHandler.
 */
package com.pelnotra.icodestar.mapcompass;

import android.os.Bundle;
import android.view.View;

/**
 * The game tab's list (works type 2); a game's download is counted on the works server.
 */
public class GameListActivity extends ApkListActivity {
	GameListHandler handler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		handler = new GameListHandler(this);
		listView.setOnItemClickListener(new GameListItemClickListener(this));
		loadGames(2);
	}

	void loadGames(int worksType) {
		showWorks(worksType);
	}

	/** Counts the download of worksId, then loads the list again through its handler. */
	void reloadGames(int worksId) {
		// The count runs as a background task, and the reload message is sent straight after it,
		// without waiting for the count to finish; the tests wait for the server to see exactly
		// one count for the work.
		new UploadCountTask(this, worksId).execute();
		handler.sendEmptyMessage(0);
	}

	@Override
	Object newHolder(View detail) {
		GameListViewHolder holder = new GameListViewHolder(this);
		holder.detailView = detail;
		return holder;
	}

	@Override
	View.OnClickListener downloadListener() {
		return new GameListDownloadListener(this);
	}
}
