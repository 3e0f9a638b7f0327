/*
 * Caches a row's index label, title and sub-item container, so a recycled row is rebound without
 * calling findViewById again.
 */
package com.pelnotra.icodestar.mapcompass.route;

import android.widget.LinearLayout;
import android.widget.TextView;

class ViewHolder {
	public TextView titleView;

	public TextView indexView;

	public LinearLayout container;

	final PlaceListAdapter adapter;

	ViewHolder(PlaceListAdapter adapter) {
		this.adapter = adapter;
	}

}
