/*
 * Receives route and address search results and turns each route result into the popup's shared
 * state: the map overlay, the stored result, the route mode, and a list adapter of categories
 * built from plans and steps. Each route handler clears the map overlays, draws plan 0, zooms to
 * it, fills a PlaceListAdapter and installs a plan selector that redraws another plan when a row
 * is located. Failures show a toast and end the progress indicator without changing that state.
 * The bus-line, POI, share-URL and suggestion callbacks do nothing.
 */
package com.pelnotra.icodestar.mapcompass.route;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.pelnotra.icodestar.mapcompass.MainActivity;
import com.pelnotra.icodestar.mapcompass.R;
import com.pelnotra.icodestar.mapcompass.route.model.Category;
import com.pelnotra.icodestar.mapcompass.route.model.SubItem;
import com.baidu.mapapi.map.RouteOverlay;
import com.baidu.mapapi.map.TransitOverlay;
import com.baidu.mapapi.search.MKAddrInfo;
import com.baidu.mapapi.search.MKBusLineResult;
import com.baidu.mapapi.search.MKDrivingRouteResult;
import com.baidu.mapapi.search.MKLine;
import com.baidu.mapapi.search.MKPoiInfo;
import com.baidu.mapapi.search.MKPoiResult;
import com.baidu.mapapi.search.MKRoute;
import com.baidu.mapapi.search.MKRoutePlan;
import com.baidu.mapapi.search.MKSearchListener;
import com.baidu.mapapi.search.MKShareUrlResult;
import com.baidu.mapapi.search.MKStep;
import com.baidu.mapapi.search.MKSuggestionResult;
import com.baidu.mapapi.search.MKTransitRoutePlan;
import com.baidu.mapapi.search.MKTransitRouteResult;
import com.baidu.mapapi.search.MKWalkingRouteResult;

import java.util.ArrayList;
import java.util.List;

class RouteSearchListener implements MKSearchListener {
	final RoadSearchPopWin owner;

	RouteSearchListener(RoadSearchPopWin owner) {
		this.owner = owner;
	}

	@Override
	public void onGetAddrResult(MKAddrInfo info, int error) {
		// Address text is written only when the popup has an address view, automatic location is
		// off and info is non-null; the error code is not checked.
		if (owner.addressView != null && !MainActivity.autoLocate && info != null) {
			String address = info.strAddr;
			owner.addressView.setText("地址:" + address);
		}
	}

	@Override
	public void onGetBusDetailResult(MKBusLineResult result, int error) {

	}

	@Override
	public void onGetDrivingRouteResult(MKDrivingRouteResult res, int error) {
		// A non-zero error or a null result shows a short toast, closes the progress indicator and
		// leaves the previous route, overlays and mode untouched.
		if (error != 0 || res == null) {
			Toast.makeText(owner.context.getApplicationContext(), "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
			owner.dismissProgress();
			return;
		}

		// routeMode is 0 for transit, 1 for driving and 2 for walking, one value per handler.
		owner.routeMode = 1;

		// Route 0 of plan 0 is drawn first; other plans are drawn later by DrivingPlanSelector.
		RouteOverlay mRouteOverlay = new RouteOverlay((Activity) owner.context, owner.mapView);
		mRouteOverlay.setData(res.getPlan(0).getRoute(0));
		owner.mapView.getOverlays().clear();
		owner.mapView.getOverlays().add(mRouteOverlay);
		// 刷新地图使路线立刻显示在地图上
		owner.mapView.refresh();
		// Zoom uses the overlay's latitude and longitude spans in E6 units (degrees times one
		// million), then centres on the start point.
		owner.mapView.getController().zoomToSpan(mRouteOverlay.getLatSpanE6(), mRouteOverlay.getLonSpanE6());
		owner.mapView.getController().animateTo(res.getStart().pt);
		// selectedRoute and nodeIndex are reset to the drawn route and -1; drivingResult is kept
		// so DrivingPlanSelector can redraw any plan by its index.
		owner.selectedRoute = res.getPlan(0).getRoute(0);
		owner.nodeIndex = -1;
		owner.drivingResult = res;
		owner.tabDriving.setChecked(true);
		int planNum = res.getNumPlan();
		List<Category> categoryList = new ArrayList<Category>();
		// One category per plan: the start name (type 5) opens only the first category and the
		// goal name (type 4) closes only the last. With two plans, the first list begins with the
		// start and the second ends with the goal.
		for (int j = 0; j < planNum; j++) {
			MKRoutePlan plan = res.getPlan(j);
			Category category = new Category();
			List<SubItem> items = new ArrayList<SubItem>();
			if (j == 0) {
				SubItem subItem = new SubItem();
				subItem.setName(owner.startInput.getText().toString());
				subItem.setType(5);
				items.add(subItem);
			}
			int num = plan.getNumRoutes();
			for (int i = 0; i < num; i++) {
				MKRoute route = plan.getRoute(i);
				int stepNum = route.getNumSteps();
				// The last step of each route is skipped; a route with 4 steps yields type-3 rows
				// for steps 0 to 2 only.
				for (int k = 0; k < stepNum - 1; k++) {
					MKStep step = route.getStep(k);
					SubItem subItem = new SubItem();
					subItem.setName(step.getContent());
					subItem.setType(3);
					items.add(subItem);

				}
			}
			if (j == planNum - 1) {
				SubItem subItem = new SubItem();
				subItem.setName(owner.goalInput.getText().toString());
				subItem.setType(4);
				items.add(subItem);
			}

			// Every driving category takes the goal text as its title and kind 2, with the plan
			// index as its id.
			category.setTitle(owner.goalInput.getText().toString());
			category.setChildren(items);
			category.setId(j);
			category.setKind(2);
			categoryList.add(category);
		}
		// The adapter is created here but attached to the list below only when the result layout
		// is visible.
		owner.routeAdapter = new PlaceListAdapter(owner.context, categoryList);

		owner.routeAdapter.setListener(new DrivingPlanSelector(this));
		// 更新并显示结果
		owner.routeContainer.setVisibility(View.VISIBLE);
		owner.expandButton.setVisibility(View.VISIBLE);
		owner.expandButton.setBackgroundResource(R.drawable.btn_list_click);
		owner.collapsed = true;
		owner.summaryText.setText("驾车方案");
		owner.btn_convenient.setVisibility(View.GONE);

		// pendingSearch, set by a policy button in driving mode, makes this result show the
		// summary text instead of the policy group; clearing it lets the next result show the
		// policy group again.
		if (owner.pendingSearch) {
			owner.policyGroup.setVisibility(View.INVISIBLE);
			owner.summaryText.setVisibility(View.VISIBLE);
			owner.pendingSearch = false;
		} else {
			owner.summaryText.setVisibility(View.GONE);
			owner.policyGroup.setVisibility(View.VISIBLE);
		}
		owner.layout_start_route.setVisibility(View.VISIBLE);
		// If the step list is already open, the new adapter replaces the old one and the button
		// switches to its map image with collapsed false; otherwise collapsed stays true.
		if (owner.result_path_layout.getVisibility() == View.VISIBLE) {
			owner.listview_result_route.setAdapter(owner.routeAdapter);
			owner.collapsed = false;
			owner.expandButton.setBackgroundResource(R.drawable.btn_map_click);
		}

		owner.expandButton.setVisibility(View.VISIBLE);

		owner.headerPanel.setVisibility(View.VISIBLE);

		owner.dismissProgress();

	}

	@Override
	public void onGetPoiDetailSearchResult(int type, int error) {

	}

	@Override
	public void onGetPoiResult(MKPoiResult result, int type, int error) {

	}

	@Override
	public void onGetShareUrlResult(MKShareUrlResult result, int type, int error) {

	}

	@Override
	public void onGetSuggestionResult(MKSuggestionResult result, int error) {

	}

	@Override
	public void onGetTransitRouteResult(MKTransitRouteResult result, int error) {
		if (error != 0 || result == null) {
			Toast.makeText(owner.context, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
			owner.dismissProgress();
			return;
		}
		// Transit draws the whole plan 0 with TransitOverlay, keeps that overlay in transitOverlay
		// and sets nodeIndex to 0, unlike the driving and walking handlers, which use -1.
		owner.routeMode = 0;

		TransitOverlay transit = new TransitOverlay((Activity) owner.context, owner.mapView);
		transit.setData(result.getPlan(0));
		owner.mapView.getOverlays().clear();
		owner.mapView.getOverlays().add(transit);
		// 刷新地图使路线立刻显示在地图上
		owner.mapView.refresh();
		owner.mapView.getController().zoomToSpan(transit.getLatSpanE6(), transit.getLonSpanE6());
		owner.mapView.getController().animateTo(result.getStart().pt);
		owner.transitOverlay = transit;
		owner.nodeIndex = 0;
		// The result goes into a static field, where TransitPlanSelector reads it when a row is
		// located.
		RoadSearchPopWin.transitResult = result;

		owner.tabTransit.setChecked(true);

		List<Category> categoryList = new ArrayList<Category>();
		// Plans with no route segments add no category; each category that is added keeps its plan
		// index j as its id.
		for (int j = 0; j < result.getNumPlan(); j++) {
			MKTransitRoutePlan plan = result.getPlan(j);

			List<SubItem> items = new ArrayList<SubItem>();
			Category category = new Category();

			if (plan.getNumRoute() > 0) {
				String lines = "";

				for (int i = 0; i < plan.getNumRoute(); i++) {
					MKRoute route = plan.getRoute(i);

					// Route i pairs with line i: route i is the walk to line i's boarding stop,
					// and a route beyond the last line is the final walk to the goal. For example,
					// 2 lines and 3 routes give walk, ride, walk, ride, walk, with any walk of 0
					// metres left out.
					if (i < plan.getNumLines()) {
						MKLine mkLine = plan.getLine(i);
						Log.v("RoadSearchPopWin", "mkLine: " + mkLine.getTitle());
						// Line titles are joined with ---, so lines A and B give the category
						// title A---B.
						if (i == 0) {
							lines += mkLine.getTitle();
						} else {
							lines += "---" + mkLine.getTitle();
						}

						MKPoiInfo start = mkLine.getGetOnStop();
						MKPoiInfo end = mkLine.getGetOffStop();

						if (route.getDistance() != 0) {
							SubItem subItem = new SubItem();
							subItem.setName("步行" + route.getDistance() + "米，到达" + start.name);
							subItem.setType(1);
							items.add(subItem);
						}
						{
							SubItem subItem = new SubItem();
							subItem.setName(
									"乘坐" + mkLine.getTitle() + "," + "经过" + mkLine.getNumViaStops() + "站，到达" + end.name);
							subItem.setType(2);
							items.add(subItem);
						}

					} else {
						if (route.getDistance() != 0) {
							SubItem subItem = new SubItem();
							subItem.setName("步行" + route.getDistance() + "米，到达终点");
							subItem.setType(1);
							items.add(subItem);
						}
					}

				}

				category.setTitle(lines);
				category.setChildren(items);
				category.setId(j);
				category.setKind(1);
				categoryList.add(category);
			}

		}
		// Transit attaches its adapter at once and opens the result list. It hides the expand
		// button and the policy group, and shows the summary text and the convenience button.
		owner.routeAdapter = new PlaceListAdapter(owner.context, categoryList);
		owner.listview_result_route.setAdapter(owner.routeAdapter);

		owner.routeAdapter.setListener(new TransitPlanSelector(this));
		owner.routeContainer.setVisibility(View.VISIBLE);

		owner.result_path_layout.setVisibility(View.VISIBLE);

		owner.expandButton.setVisibility(View.INVISIBLE);

		owner.policyGroup.setVisibility(View.GONE);
		owner.summaryText.setText("公交方案");
		owner.summaryText.setVisibility(View.VISIBLE);
		owner.btn_convenient.setVisibility(View.VISIBLE);
		owner.layout_start_route.setVisibility(View.VISIBLE);

		owner.headerPanel.setVisibility(View.VISIBLE);

		owner.dismissProgress();

	}

	@Override
	public void onGetWalkingRouteResult(MKWalkingRouteResult res, int error) {
		if (error != 0 || res == null) {
			Toast.makeText(owner.context, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
			owner.dismissProgress();
			return;
		}
		// walkingResult is kept so WalkingPlanSelector can redraw another plan by its index.
		owner.walkingResult = res;
		owner.tabWalking.setChecked(true);
		int planNum = res.getNumPlan();
		List<Category> categoryList = new ArrayList<Category>();
		// Rows are built as in the driving handler, with the start and goal at the ends and the
		// last step of each route skipped, but step rows here are type 1 instead of 3.
		for (int j = 0; j < planNum; j++) {
			MKRoutePlan plan = res.getPlan(j);
			Category category = new Category();
			List<SubItem> items = new ArrayList<SubItem>();
			if (j == 0) {
				SubItem subItem = new SubItem();
				subItem.setName(owner.startInput.getText().toString());
				subItem.setType(5);
				items.add(subItem);
			}
			int num = plan.getNumRoutes();
			for (int i = 0; i < num; i++) {
				MKRoute route = plan.getRoute(i);
				int stepNum = route.getNumSteps();
				for (int k = 0; k < stepNum - 1; k++) {
					MKStep step = route.getStep(k);
					SubItem subItem = new SubItem();
					subItem.setName(step.getContent());
					subItem.setType(1);
					items.add(subItem);

				}
			}
			if (j == planNum - 1) {
				SubItem subItem = new SubItem();
				subItem.setName(owner.goalInput.getText().toString());
				subItem.setType(4);
				items.add(subItem);
			}

			category.setTitle(owner.goalInput.getText().toString());
			category.setChildren(items);
			category.setId(j);
			category.setKind(2);
			categoryList.add(category);
		}
		owner.routeAdapter = new PlaceListAdapter(owner.context, categoryList);

		owner.routeAdapter.setListener(new WalkingPlanSelector(this));

		// 更新并显示结果
		owner.routeContainer.setVisibility(View.VISIBLE);
		owner.expandButton.setVisibility(View.VISIBLE);
		owner.expandButton.setBackgroundResource(R.drawable.btn_list_click);
		owner.collapsed = true;
		owner.summaryText.setText("行人方案");
		owner.btn_convenient.setVisibility(View.GONE);
		// Unlike the driving and transit handlers, walking hides layout_start_route.
		owner.layout_start_route.setVisibility(View.GONE);
		if (owner.result_path_layout.getVisibility() == View.VISIBLE) {
			owner.listview_result_route.setAdapter(owner.routeAdapter);
			owner.collapsed = false;
			owner.expandButton.setBackgroundResource(R.drawable.btn_map_click);
		}
		// 将规划结果添加到map上显示
		owner.routeMode = 2;
		RouteOverlay routeOverlay = new RouteOverlay((Activity) owner.context, owner.mapView);
		routeOverlay.setData(res.getPlan(0).getRoute(0));
		owner.mapView.getOverlays().clear();
		owner.mapView.getOverlays().add(routeOverlay);
		// 刷新地图使路线立刻显示在地图上
		owner.mapView.refresh();
		owner.mapView.getController().zoomToSpan(routeOverlay.getLatSpanE6(), routeOverlay.getLonSpanE6());
		owner.mapView.getController().animateTo(res.getStart().pt);
		owner.selectedRoute = res.getPlan(0).getRoute(0);
		owner.nodeIndex = -1;

		owner.headerPanel.setVisibility(View.VISIBLE);

		owner.dismissProgress();

	}
}
