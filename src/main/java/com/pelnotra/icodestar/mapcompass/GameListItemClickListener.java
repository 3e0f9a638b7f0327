/*
 * Expands or collapses a tapped game row's detail view. The row's tag must be a
 * GameListViewHolder, and its expanded flag records the current state.
 */
package com.pelnotra.icodestar.mapcompass;

import android.view.View;
import android.widget.AdapterView;

class GameListItemClickListener implements AdapterView.OnItemClickListener{
	final GameListActivity gameListActivity;
	GameListItemClickListener(GameListActivity gameListActivity) {
		this.gameListActivity = gameListActivity;
	}
	@Override
	public void onItemClick(AdapterView parent, View view, int index, long id) {
		// A null view, or a row without a holder tag, is ignored.
		if (view != null) {
            GameListViewHolder holder = (GameListViewHolder) view.getTag();
            if (holder != null) {
                if (holder.expanded) {
                    holder.detailView.setVisibility(View.GONE);
                } else {
                	holder.detailView.setVisibility(View.VISIBLE);
                }
                // The flag is flipped after the visibility change so it always matches what is on
                // screen. For example, false means the detail is hidden, so a tap shows it and the
                // flag becomes true.
                holder.expanded = !holder.expanded;
            }
        }
	}
}
