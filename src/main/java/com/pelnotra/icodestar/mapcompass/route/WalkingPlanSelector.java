/*
 * Draws the walking plan picked from the result list on the map, then swaps the panel from the
 * step list back to the map with the list button showing. It needs the walkingResult that
 * RouteSearchListener stored, and it draws only route 0 of the chosen plan.
 */
package com.pelnotra.icodestar.mapcompass.route;

import android.app.Activity;
import android.view.View;

import com.baidu.mapapi.map.RouteOverlay;
import com.pelnotra.icodestar.mapcompass.R;

class WalkingPlanSelector implements ItemActionListener {
	final RouteSearchListener owner;

	WalkingPlanSelector(RouteSearchListener owner) {
		this.owner = owner;
	}

	@Override
	public void onLocateClicked(int index) {
		RouteOverlay routeOverlay = new RouteOverlay((Activity) owner.owner.context, owner.owner.mapView);
		routeOverlay.setData(owner.owner.walkingResult.getPlan(index).getRoute(0));
		// Clearing first leaves the picked plan as the only overlay.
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
