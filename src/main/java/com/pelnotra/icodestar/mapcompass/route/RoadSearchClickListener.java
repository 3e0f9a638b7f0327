/*
 * Turns each click in the route-search popup, matched by view id, into changes of the popup's
 * shared state: the route mode, the transit and driving policies, the pending-search flag and
 * which mode button is highlighted. The tabbus, tabdrv and tab_walk ids search again only when the
 * mode actually changes. The other mode buttons only set the mode and the button images. The
 * policy buttons push the chosen policy to the search object before searching again in the current
 * mode.
 */
package com.pelnotra.icodestar.mapcompass.route;

import android.util.Log;
import android.view.View;

import com.pelnotra.icodestar.mapcompass.MainActivity;
import com.pelnotra.icodestar.mapcompass.R;

class RoadSearchClickListener implements View.OnClickListener {
	final RoadSearchPopWin owner;

	RoadSearchClickListener(RoadSearchPopWin owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		Log.v("RoadSearchPopWin", "onClick v.getId(): " + v.getId());
		switch (v.getId()) {
		case R.id.imagebtn_roadsearch_startoption:
			owner.showPointChoiceDialog("设置起点");
			break;
		case R.id.imagebtn_roadsearch_goalsoption:
			owner.showPointChoiceDialog("设置终点");
			break;
		case R.id.imagebtn_roadsearch_exchange:
			// Swaps the two text fields through a temporary so neither value is lost.
			String temp = owner.goalInput.getText().toString();
			owner.goalInput.setText(owner.startInput.getText().toString());
			owner.startInput.setText(temp);
			break;
		case R.id.btn_search:
			// Selects mode 0 and highlights the transit button but starts no search; the search
			// itself comes from imagebtn_roadsearch_search.
			owner.routeMode = 0;

			owner.drivingModeButton.setBackgroundResource(R.drawable.mode_driving_off_no_arrow);
			owner.transitModeButton.setBackgroundResource(R.drawable.mode_transit_focused);
			owner.walkingModeButton.setBackgroundResource(R.drawable.mode_walk_off);

			break;
		case R.id.imagebtn_roadsearch_tab_driving_no_arrow:
			owner.routeMode = 1;

			owner.transitModeButton.setBackgroundResource(R.drawable.mode_transit_off);
			owner.drivingModeButton.setBackgroundResource(R.drawable.mode_driving_focused_no_arrow);
			owner.walkingModeButton.setBackgroundResource(R.drawable.mode_walk_off);

			break;
		case R.id.imagebtn_roadsearch_tab_walk:
			owner.walkingModeButton.setBackgroundResource(R.drawable.mode_walk_focused);
			owner.transitModeButton.setBackgroundResource(R.drawable.mode_transit_off);
			owner.drivingModeButton.setBackgroundResource(R.drawable.mode_driving_off_no_arrow);

			owner.routeMode = 2;
			break;
		case R.id.imagebtn_roadsearch_search:
			// Radio labels are refreshed for the current mode before the search starts.
			owner.updateRadioTexts(owner.routeMode);
			owner.doRouteSearch();
			break;
		case R.id.btn_collapsed:
			owner.toggleRouteList(v);
			break;
		case R.id.tabbus:
			// Tapping the tab of the mode already active repeats no query, but the expand button
			// is hidden for transit either way.
			if (owner.routeMode != 0) {
				owner.routeMode = 0;
				owner.updateRadioTexts(owner.routeMode);
				owner.doRouteSearch();
				owner.drivingModeButton.setBackgroundResource(R.drawable.mode_driving_off_no_arrow);
				owner.transitModeButton.setBackgroundResource(R.drawable.mode_transit_focused);
				owner.walkingModeButton.setBackgroundResource(R.drawable.mode_walk_off);
			}
			owner.expandButton.setVisibility(View.INVISIBLE);

			break;
		case R.id.tabdrv:
			if (owner.routeMode != 1) {
				owner.routeMode = 1;
				owner.updateRadioTexts(owner.routeMode);
				owner.doRouteSearch();
				owner.transitModeButton.setBackgroundResource(R.drawable.mode_transit_off);
				owner.drivingModeButton.setBackgroundResource(R.drawable.mode_driving_focused_no_arrow);
				owner.walkingModeButton.setBackgroundResource(R.drawable.mode_walk_off);
			}
			// Driving shows the expand button even when the mode was already 1.
			owner.expandButton.setVisibility(View.VISIBLE);
			break;
		case R.id.tab_walk:
			// This tab changes only the mode and the button images before searching; the radio
			// labels and the expand button are left as they are.
			if (owner.routeMode != 2) {
				owner.routeMode = 2;
				owner.walkingModeButton.setBackgroundResource(R.drawable.mode_walk_focused);
				owner.transitModeButton.setBackgroundResource(R.drawable.mode_transit_off);
				owner.drivingModeButton.setBackgroundResource(R.drawable.mode_driving_off_no_arrow);
				owner.doRouteSearch();
			}
			break;
		case R.id.btn_convenient:
			owner.showProgress();
			// In driving mode pendingSearch is set so that the next driving result shows the
			// summary text instead of the policy group. The search issued here is a transit search
			// with policy 3 in the city held by MainActivity, whatever the mode.
			if (owner.routeMode == 1) {
				owner.pendingSearch = true;
			}
			owner.transitPolicy = 3;
			owner.mKSearch.setTransitPolicy(3);
			owner.mKSearch.transitSearch(MainActivity.cityName, owner.startNode, owner.endNode);
			break;
		case R.id.btn_few_transfer:
			if (owner.routeMode == 1) {
				owner.pendingSearch = true;
			}
			// 设置公共交通换乘策略
			owner.transitPolicy = 4;
			owner.drivingPolicy = 0;
			owner.mKSearch.setTransitPolicy(owner.transitPolicy);
			owner.searchRoute(owner.routeMode);
			break;
		case R.id.btn_few_walk:
			if (owner.routeMode == 1) {
				owner.pendingSearch = true;

			}
			// This button and the next pair a transit policy with a driving policy (5 with 1, 6
			// with 2) and set both on the search object, so the repeat search uses the chosen
			// option in transit or driving mode.
			owner.transitPolicy = 5;
			// 设置汽车行车策略
			owner.drivingPolicy = 1;
			owner.mKSearch.setTransitPolicy(owner.transitPolicy);
			owner.mKSearch.setDrivingPolicy(owner.drivingPolicy);
			owner.searchRoute(owner.routeMode);
			break;
		case R.id.btn_not_subway:
			if (owner.routeMode == 1) {
				owner.pendingSearch = true;

			}
			owner.transitPolicy = 6;
			// 设置汽车行车策略
			owner.drivingPolicy = 2;
			owner.mKSearch.setTransitPolicy(owner.transitPolicy);
			owner.mKSearch.setDrivingPolicy(owner.drivingPolicy);
			owner.searchRoute(owner.routeMode);
			break;

		default:
			break;
		}
	}
}
