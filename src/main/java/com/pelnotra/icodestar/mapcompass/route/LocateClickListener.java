/*
 * Click handler bound to one row's map button. It forwards its stored row position to the
 * adapter's listener, which must have been set through setListener beforehand.
 */
package com.pelnotra.icodestar.mapcompass.route;

import android.view.View;

class LocateClickListener implements View.OnClickListener {

	private final int position;
	final PlaceListAdapter adapter;

	LocateClickListener(PlaceListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		adapter.listener.onLocateClicked(position);
	}

}
