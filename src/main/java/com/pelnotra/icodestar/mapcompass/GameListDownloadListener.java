/*
 * Handles a download tap in the game list by broadcasting the download action with the tapped
 * view's ApkInfo tag. It then asks GameListActivity to reload its rows for that item's works id.
 */
package com.pelnotra.icodestar.mapcompass;

import android.content.Intent;
import android.view.View;

import com.pelnotra.icodestar.mapcompass.model.ApkInfo;

class GameListDownloadListener implements View.OnClickListener {
	final GameListActivity gameListActivity;

	GameListDownloadListener(GameListActivity gameListActivity) {
		this.gameListActivity = gameListActivity;
	}

	public void onClick(final View view) {
		final Intent intent = new Intent(
				"com.pelnotra.icodestar.mapcompass.intent.apkdownload.action");
		Object tag = view.getTag();
		// The tag must be an ApkInfo set when the row was built; any other non-null tag throws
		// ClassCastException.
		ApkInfo apkinfo = (ApkInfo) tag;
		intent.putExtra("ApkInfo", apkinfo);
		gameListActivity.context.sendBroadcast(intent);
		gameListActivity.reloadGames(apkinfo.getWorksId());
	}
}
