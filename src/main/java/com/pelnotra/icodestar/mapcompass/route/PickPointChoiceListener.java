/*
 * Handles the "pick on map" choice in the point dialog. It records whether the start (0) or the
 * goal (1) is being chosen, hides the header and result panels, and shows the pick hint. It also
 * turns on picking mode so long presses show the confirm bubble. Finally it closes both the dialog
 * and the search popup so the map can be reached.
 */
package com.pelnotra.icodestar.mapcompass.route;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

class PickPointChoiceListener implements View.OnClickListener {
    final RoadSearchPopWin owner;
    private final String pointName;
    private final Dialog dialog;

    PickPointChoiceListener(RoadSearchPopWin owner, String pointName, Dialog dialog) {
        this.owner = owner;
        this.pointName = pointName;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Log.v("RoadSearchPopWin", "tv_map str: " + pointName);
        // Only the exact start title selects the start; any other title picks the goal.
        if (pointName.equals("设置起点")) {
            owner.startOrGoal = 0;
            owner.headerPanel.setVisibility(View.INVISIBLE);
            owner.pickHint.setVisibility(View.VISIBLE);
            owner.result_path_layout.setVisibility(View.GONE);
            owner.picking = true;
            Log.v("RoadSearchPopWin", "tv_map ------: " + pointName);
        } else {
            owner.startOrGoal = 1;
            owner.headerPanel.setVisibility(View.INVISIBLE);
            owner.pickHint.setVisibility(View.VISIBLE);
            owner.result_path_layout.setVisibility(View.GONE);
            owner.picking = true;
        }
        dialog.dismiss();
        owner.pop.dismiss();
    }
}
