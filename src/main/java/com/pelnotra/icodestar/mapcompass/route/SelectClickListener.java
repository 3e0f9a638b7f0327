/*
 * Row click handler that adds the row's position to the adapter's selected map or removes it if
 * present. It then calls notifyDataSetChanged, so every visible row is rebuilt in its new expanded
 * or collapsed state.
 */
package com.pelnotra.icodestar.mapcompass.route;

import android.view.View;

class SelectClickListener implements View.OnClickListener {

	private final int position;
	final PlaceListAdapter adapter;

	SelectClickListener(PlaceListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		if (adapter.selected.containsKey(position)) {
			adapter.selected.remove(Integer.valueOf(position));
		} else {
			adapter.selected.put(position, "");
		}

		adapter.notifyDataSetChanged();
	}

}
