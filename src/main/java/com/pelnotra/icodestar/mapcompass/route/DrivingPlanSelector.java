/*
 * Draws the driving plan picked from the result list on the map, then swaps the panel from the
 * step list back to the map with the list button showing. It reads the driving result that
 * RouteSearchListener stored on the shared popup, so a driving search must have succeeded first.
 */
package com.pelnotra.icodestar.mapcompass.route;

import android.app.Activity;
import android.view.View;

import com.baidu.mapapi.map.RouteOverlay;
import com.pelnotra.icodestar.mapcompass.R;

class DrivingPlanSelector implements ItemActionListener {
	final RouteSearchListener owner;

	DrivingPlanSelector(RouteSearchListener owner) {
		this.owner = owner;
	}

	@Override
	public void onLocateClicked(int planIndex) {
		RouteOverlay routeOverlay = new RouteOverlay((Activity) owner.owner.context, owner.owner.mapView);
		// Only route 0 of the chosen plan is drawn.
		routeOverlay.setData(owner.owner.drivingResult.getPlan(planIndex).getRoute(0));
		owner.owner.mapView.getOverlays().clear();
		owner.owner.mapView.getOverlays().add(routeOverlay);
		routeOverlay.animateTo();
		owner.owner.mapView.invalidate();

		owner.owner.routeContainer.setVisibility(View.VISIBLE);

		owner.owner.result_path_layout.setVisibility(View.GONE);

		owner.owner.expandButton.setBackgroundResource(R.drawable.btn_list_click);
		owner.owner.collapsed = true;
		owner.owner.expandButton.setVisibility(View.VISIBLE);
		owner.owner.summaryText.setVisibility(View.GONE);
		owner.owner.policyGroup.setVisibility(View.VISIBLE);
	}
}
