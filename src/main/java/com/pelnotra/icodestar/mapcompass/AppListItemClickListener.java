/*
 * Toggles a list row's detail view on click, keeping the row's open state in the AppListViewHolder
 * stored as the view's tag.
 */
package com.pelnotra.icodestar.mapcompass;

import android.view.View;
import android.widget.AdapterView;

class AppListItemClickListener implements AdapterView.OnItemClickListener {
    final AppListActivity activity;

    AppListItemClickListener(AppListActivity activity) {
        this.activity = activity;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        if (view != null) {
            AppListViewHolder holder = (AppListViewHolder) view.getTag();
            // A null row view, or one without a holder tag, is ignored.
            if (holder != null) {
                if (holder.expanded) {
                    holder.detailView.setVisibility(View.GONE);
                } else {
                    holder.detailView.setVisibility(View.VISIBLE);
                }
                // Flipped after setting visibility so expanded always matches what the row shows.
                holder.expanded = !holder.expanded;
            }
        }
    }
}
