/*
 * Ignores what each message contains and calls loadGames(2) on GameListActivity for every message
 * it handles.
 */
package com.pelnotra.icodestar.mapcompass;

import android.os.Handler;
import android.os.Message;

class GameListHandler extends Handler {
	final GameListActivity gameListActivity;

	GameListHandler(GameListActivity gameListActivity) {
		super();
		this.gameListActivity = gameListActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		gameListActivity.loadGames(2);
	}
}
