/*
 * Holds the views of one app list row so they can be reached through the row's tag. expanded
 * records whether the row's detail view is currently shown.
 */
package com.pelnotra.icodestar.mapcompass;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class AppListViewHolder {
    final AppListActivity appListActivity;
    TextView nameView;
    ImageView iconView;
    TextView descView;
    TextView sizeView;
    TextView versionView;
    TextView dateView;
    View detailView;
    boolean expanded;

    AppListViewHolder(AppListActivity appListActivity) {
        this.appListActivity = appListActivity;
    }
}
