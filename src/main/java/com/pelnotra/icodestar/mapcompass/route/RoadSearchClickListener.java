package com.pelnotra.icodestar.mapcompass.route;

import android.util.Log;
import android.view.View;

import com.pelnotra.icodestar.mapcompass.MainActivity;
import com.pelnotra.icodestar.mapcompass.R;

/**
 * Handles every button in the route search popup, dispatching on the view id.
 */
class RoadSearchClickListener implements View.OnClickListener {
	final RoadSearchPopWin owner;

	RoadSearchClickListener(RoadSearchPopWin owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		Log.v("RoadSearchPopWin", "onClick v.getId(): " + v.getId());
		switch (v.getId()) {
		case R.id.start_point_button:
			owner.showPointChoiceDialog("设置起点");
			break;
		case R.id.goal_point_button:
			owner.showPointChoiceDialog("设置终点");
			break;
		case R.id.exchange_button:
			// The swap goes through temp because the first setText overwrites the goal text.
			String temp = owner.goalInput.getText().toString();
			owner.goalInput.setText(owner.startInput.getText().toString());
			owner.startInput.setText(temp);
			break;
		case R.id.search_start_point:
			// routeMode 0, 1 and 2 match the transit, driving and walking radio cases below. Each
			// mode sets its own trio of backgrounds, and those cases repeat the same trio.
			owner.routeMode = 0;

			owner.startPointButton.setBackgroundResource(2130837580);
			owner.goalPointButton.setBackgroundResource(2130837581);
			owner.searchModeButton.setBackgroundResource(2130837584);

			break;
		case R.id.search_goal_point:
			owner.routeMode = 1;

			owner.goalPointButton.setBackgroundResource(2130837582);
			owner.startPointButton.setBackgroundResource(2130837579);
			owner.searchModeButton.setBackgroundResource(2130837584);

			break;
		case R.id.search_route:
			owner.searchModeButton.setBackgroundResource(2130837583);
			owner.goalPointButton.setBackgroundResource(2130837582);
			owner.startPointButton.setBackgroundResource(2130837580);

			owner.routeMode = 2;
			break;
		case R.id.go_search_button:
			owner.updateRadioTexts(owner.routeMode);
			owner.doRouteSearch();
			break;
		case R.id.expand_button:
			owner.toggleRouteList(v);
			break;
		case R.id.transit_route:
			// Choosing the radio of the current mode does not search again; it only adjusts the
			// expand button.
			if (owner.routeMode != 0) {
				owner.routeMode = 0;
				owner.updateRadioTexts(owner.routeMode);
				owner.doRouteSearch();
				owner.startPointButton.setBackgroundResource(2130837580);
				owner.goalPointButton.setBackgroundResource(2130837581);
				owner.searchModeButton.setBackgroundResource(2130837584);
			}
			owner.expandButton.setVisibility(View.INVISIBLE);

			break;
		case R.id.driving_route:
			if (owner.routeMode != 1) {
				owner.routeMode = 1;
				owner.updateRadioTexts(owner.routeMode);
				owner.doRouteSearch();
				owner.goalPointButton.setBackgroundResource(2130837582);
				owner.startPointButton.setBackgroundResource(2130837579);
				owner.searchModeButton.setBackgroundResource(2130837584);
			}
			owner.expandButton.setVisibility(View.VISIBLE);
			break;
		case R.id.walking_route:
			if (owner.routeMode != 2) {
				owner.routeMode = 2;
				owner.searchModeButton.setBackgroundResource(2130837583);
				owner.goalPointButton.setBackgroundResource(2130837582);
				owner.startPointButton.setBackgroundResource(2130837580);
				owner.doRouteSearch();
			}
			break;
		case R.id.time_shortest:
			// This case always starts a transit search, whatever routeMode is.
			owner.showProgress();
			if (owner.routeMode == 1) {
				// In driving mode this marks the next driving result to show the summary instead
				// of the policy group. Only the driving handler clears it.
				owner.pendingSearch = true;
			}
			owner.transitPolicy = 3;
			owner.searchEngine.setTransitPolicy(3);
			owner.searchEngine.transitSearch(MainActivity.cityName, owner.startNode, owner.goalNode);
			break;
		case R.id.least_transfer:
			if (owner.routeMode == 1) {
				owner.pendingSearch = true;
			}
			// 设置公共交通换乘策略
			owner.transitPolicy = 4;
			owner.drivingPolicy = 0;
			owner.searchEngine.setTransitPolicy(owner.transitPolicy);
			owner.searchRoute(owner.routeMode);
			break;
		case R.id.least_walking:
			if (owner.routeMode == 1) {
				owner.pendingSearch = true;

			}
			owner.transitPolicy = 5;
			// 设置汽车行车策略
			owner.drivingPolicy = 1;
			owner.searchEngine.setTransitPolicy(owner.transitPolicy);
			owner.searchEngine.setDrivingPolicy(owner.drivingPolicy);
			owner.searchRoute(owner.routeMode);
			break;
		case R.id.no_highway:
			if (owner.routeMode == 1) {
				owner.pendingSearch = true;

			}
			owner.transitPolicy = 6;
			// 设置汽车行车策略
			owner.drivingPolicy = 2;
			owner.searchEngine.setTransitPolicy(owner.transitPolicy);
			owner.searchEngine.setDrivingPolicy(owner.drivingPolicy);
			owner.searchRoute(owner.routeMode);
			break;

		default:
			break;
		}
	}
}
