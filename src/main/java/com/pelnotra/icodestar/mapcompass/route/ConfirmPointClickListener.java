/*
 * Confirms a point picked by long-pressing the map. When the bubble text is tapped, it hides the
 * bubble and the pick hint and ends picking mode. It then stores the point as the owner's start or
 * goal plan node and reopens the search popup under its anchor.
 */
package com.pelnotra.icodestar.mapcompass.route;

import android.util.Log;
import android.view.View;

import com.baidu.mapapi.search.MKPlanNode;
import com.baidu.platform.comapi.basestruct.GeoPoint;

class ConfirmPointClickListener implements View.OnClickListener {
    final RoadSearchPopWin owner;
    private final GeoPoint point;

    ConfirmPointClickListener(RoadSearchPopWin owner, GeoPoint point) {
        this.owner = owner;
        this.point = point;
    }

    @Override
    public void onClick(View view) {
        Log.v("RoadSearchPopWin", "点击了确定  X=" + point.getLatitudeE6() / 1E6
                + " Y=" + point.getLongitudeE6() / 1E6);
        owner.pickInfo.setVisibility(View.GONE);
        if (owner.pickHint != null) {
            owner.pickHint.setVisibility(View.INVISIBLE);
        }
        owner.picking = false;
        // startOrGoal is 0 for start and 1 for goal. With any other value neither field changes,
        // but the popup still reopens.
        if (owner.startOrGoal == 0) {
            owner.startInput.setText("地图上的点");
            owner.startNode = new MKPlanNode();
            owner.startNode.pt = point;
        } else if (owner.startOrGoal == 1) {
            owner.goalInput.setText("地图上的点");
            owner.endNode = new MKPlanNode();
            owner.endNode.pt = point;
        }
        owner.pop.showAsDropDown(owner.popParent);
    }
}
