/*
 * Draws the transit plan picked from the result list, using the result that RouteSearchListener
 * stored in RoadSearchPopWin's static field. It then returns the panel from the step list to the
 * map, with the list button and the policy group showing. Unlike the driving and walking
 * selectors, it refreshes the map, zooms to the overlay's span and records the overlay with
 * nodeIndex 0.
 */
package com.pelnotra.icodestar.mapcompass.route;

import android.app.Activity;
import android.view.View;

import com.baidu.mapapi.map.TransitOverlay;
import com.pelnotra.icodestar.mapcompass.R;

class TransitPlanSelector implements ItemActionListener {
	final RouteSearchListener owner;

	TransitPlanSelector(RouteSearchListener owner) {
		this.owner = owner;
	}

	@Override
	public void onLocateClicked(int index) {
		TransitOverlay transitOverlay = new TransitOverlay((Activity) owner.owner.context, owner.owner.mapView);
		transitOverlay.setData(RoadSearchPopWin.transitResult.getPlan(index));
		owner.owner.mapView.getOverlays().clear();
		owner.owner.mapView.getOverlays().add(transitOverlay);
		owner.owner.mapView.refresh();
		owner.owner.mapView.getController().zoomToSpan(transitOverlay.getLatSpanE6(), transitOverlay.getLonSpanE6());
		owner.owner.mapView.getController().animateTo(RoadSearchPopWin.transitResult.getStart().pt);
		owner.owner.transitOverlay = transitOverlay;
		owner.owner.nodeIndex = 0;

		owner.owner.routeContainer.setVisibility(View.VISIBLE);

		owner.owner.result_path_layout.setVisibility(View.GONE);

		owner.owner.collapsed = true;
		owner.owner.expandButton.setBackgroundResource(R.drawable.btn_list_click);
		owner.owner.expandButton.setVisibility(View.VISIBLE);
		owner.owner.summaryText.setVisibility(View.GONE);
		owner.owner.policyGroup.setVisibility(View.VISIBLE);
	}
}
