/*
 * Drives route planning on a map. One shared instance builds a popup with start and goal fields,
 * travel-mode buttons and policy radios, and wires them to a single click listener. Start and goal
 * come from typed names, the device location, or a point confirmed by long press. doRouteSearch
 * turns the field texts into plan nodes and starts a transit, walking or driving search, and its
 * results go to the RouteSearchListener given in initSearch. The package-private fields are state
 * shared with the helper listener classes, which read and write them directly.
 */
package com.pelnotra.icodestar.mapcompass.route;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelnotra.icodestar.mapcompass.DemoApplication;
import com.pelnotra.icodestar.mapcompass.MainActivity;
import com.pelnotra.icodestar.mapcompass.R;
import com.pelnotra.icodestar.mapcompass.util.ToastUtil;
import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MKMapTouchListener;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.TransitOverlay;
import com.baidu.mapapi.search.MKDrivingRouteResult;
import com.baidu.mapapi.search.MKPlanNode;
import com.baidu.mapapi.search.MKRoute;
import com.baidu.mapapi.search.MKSearch;
import com.baidu.mapapi.search.MKTransitRouteResult;
import com.baidu.mapapi.search.MKWalkingRouteResult;
import com.baidu.platform.comapi.basestruct.GeoPoint;

public class RoadSearchPopWin {

	/**
	 * Holds the instance handed out by getInstance; release clears it so the next call builds a
	 * new panel.
	 */
	private static RoadSearchPopWin instence = null;

	protected static MKTransitRouteResult transitResult;

	MKSearch mKSearch = null;

	TextView resultLat = null;

	// 存放路线查询起点、终点
	MKPlanNode startNode;
	MKPlanNode endNode;
	private LocationData locData = null;
	// 路线策略
	int transitPolicy = 3;// 较便捷
	int drivingPolicy = 0;// 最少时间

	int nodeIndex = -1;
	int selectedIndex = -2;

	TransitOverlay transitOverlay = null;

	Button startBut, endBut;
	View popupView;
	AutoCompleteTextView startInput, goalInput;

	PopupWindow pop;
	RelativeLayout popPanel;
	RadioButton btn_convenient;
	private RadioButton btn_few_transfer;
	private RadioButton btn_few_walk;
	private RadioButton btn_not_subway;

	// 搜索结果显示
	TextView summaryText;
	Button expandButton;
	LinearLayout routeContainer;// 包含listView的布局
	RelativeLayout result_path_layout;
	LinearLayout layout_start_route;
	ListView listview_result_route;

	TextView resultInfo;
	TextView resultDistanceTime;

	RadioButton tabTransit;// 公交
	RadioButton tabDriving;// 驾车
	RadioButton tabWalking;// 步行

	MKDrivingRouteResult drivingResult;
	MKWalkingRouteResult walkingResult;

	ProgressDialog progressDialog;

	PlaceListAdapter routeAdapter;

	View popParent;

	Context context;
	MapView mapView;

	RadioGroup policyGroup;
	// 策略切换栏是否显示
	boolean collapsed;

	MKRoute selectedRoute = null;

	ImageButton transitModeButton;
	ImageButton drivingModeButton;
	ImageButton walkingModeButton;
	RelativeLayout bottomPanel;
	RelativeLayout headerPanel;
	TextView pickHint;
	View pickInfo = null;

	// 反地理编码结果显示的控件
	TextView addressView;

	MKMapTouchListener mapTouchListener = null;
	/**
	 * Set by PickPointChoiceListener and cleared by ConfirmPointClickListener; MapTouchHandler
	 * ignores long presses while it is false.
	 */
	boolean picking = false;
	int startOrGoal = -1;// 起点为0，终点为1

	int routeMode = 0;// 0:公交 1:驾车 2:步行
	boolean pendingSearch = false;

	/**
	 * Private, so instances come only from getInstance. context must be an Activity, since both
	 * initSearch and initViews cast it.
	 */
	private RoadSearchPopWin(Context context, MapView mapView, View anchor) {
		this.mapView = mapView;
		this.context = context;
		popParent = anchor;
		initSearch();

		initViews();

	}

	/**
	 * Lazily creates the shared panel. The arguments matter only on the first call, or the first
	 * after release. Later calls return the existing instance and ignore their arguments.
	 */
	public static RoadSearchPopWin getInstance(Context context, MapView mapView,
			View anchor) {
		Log.v("RoadSearchPopWin", "getInstence impl: " + instence);
		if (instence == null) {
			synchronized (RoadSearchPopWin.class) {
				if (instence == null)
					instence = new RoadSearchPopWin(context, mapView, anchor);
			}
		}
		return instence;
	}

	/**
	 * Relabels the four shared policy radios for transit (type 0) or driving (any other type) and
	 * checks the one matching the stored policy. For example, drivingPolicy 1 checks the third
	 * button, labelled shortest distance. No driving value checks the first button, so its
	 * previous check state stays.
	 */
	void updateRadioTexts(int searchType) {
		Log.v("RoadSearchPopWin", "setRadioBtnText type: " + searchType);
		if (searchType == 0) { // 公交
			btn_convenient.setText("较便捷");
			btn_few_transfer.setText("少换乘");
			btn_few_walk.setText("少步行");
			btn_not_subway.setText("不坐地铁");
			switch (transitPolicy) {
			case 4:
				btn_few_transfer.setChecked(true);
				break;

			case 5:
				btn_few_walk.setChecked(true);
				break;
			case 6:
				btn_not_subway.setChecked(true);
				break;
			case 3:
				btn_convenient.setChecked(true);
				break;
			default:
				break;
			}
		} else { // 驾车
			btn_convenient.setText("避开拥堵");
			btn_few_transfer.setText("最少时间");
			btn_few_walk.setText("最短距离");
			btn_not_subway.setText("不走高速");
			switch (drivingPolicy) {
			case 0:
				btn_few_transfer.setChecked(true);
				break;

			case 1:
				btn_few_walk.setChecked(true);
				break;
			case 2:
				btn_not_subway.setChecked(true);
				break;
			default:
				break;
			}
		}

	}

	/**
	 * Builds a dialog titled with pointName that offers "my location" or "pick on map". The two
	 * listeners compare this title to decide between start and goal, so it must be exactly 设置起点 to
	 * mean the start.
	 */
	void showPointChoiceDialog(final String pointName) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.pointchoice, null);
		TextView tv_myCurrentLoc = (TextView) view.findViewById(R.id.tv_location);
		TextView tv_map = (TextView) view.findViewById(R.id.tv_mapPoint);
		Dialog pointChioceDialog = new Dialog(context);
		pointChioceDialog.setContentView(view);
		Window dialogWindow = pointChioceDialog.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		// Width is the display width minus 20 pixels; for example, 1080 becomes 1060.
		lp.width = m.getDefaultDisplay().getWidth() - 20; // 比屏幕宽度略窄
		dialogWindow.setAttributes(lp);
		pointChioceDialog.setCancelable(true);
		pointChioceDialog.setTitle(pointName);

		pointChioceDialog.setCanceledOnTouchOutside(true);
		pointChioceDialog.show();

		tv_myCurrentLoc
				.setOnClickListener(new MyLocationChoiceListener(this, pointName, pointChioceDialog));

		tv_map.setOnClickListener(new PickPointChoiceListener(this, pointName, pointChioceDialog));
	}

	/**
	 * Shows progress, then searches between the current start and end nodes in MainActivity's
	 * city. It uses whatever policy was last set on mKSearch, and the result arrives through the
	 * listener given to mKSearch.init.
	 */
	final void searchRoute(int searchType) {
		showProgress();
		if (searchType == 0) {
			mKSearch.transitSearch(MainActivity.cityName, startNode, endNode);
		} else if (searchType == 1) {// 驾车
			mKSearch.drivingSearch(MainActivity.cityName, startNode, MainActivity.cityName ,endNode);
		}
	}

	/**
	 * Keeps the listener in a field and registers it with the map so long presses reach
	 * MapTouchHandler.
	 */
	private void registerMapTouchListener() {
		mapTouchListener = new MapTouchHandler(this);
		mapView.regMapTouchListner(mapTouchListener);
	}

	/**
	 * Looks up the route-plan panels in the Activity's own layout and inflates the popup and the
	 * pick bubble. That layout must contain these ids, or the later setOnClickListener calls fail
	 * on null.
	 */
	private void initViews() {

		popPanel = (RelativeLayout) ((Activity) context).findViewById(R.id.rl_routeplan);
		headerPanel = (RelativeLayout) ((Activity) context).findViewById(R.id.rl_routeplan_top);
		bottomPanel = (RelativeLayout) ((Activity) context).findViewById(R.id.rl_routeplan_selectpoint);

		pickInfo = ((Activity) context).getLayoutInflater().inflate(R.layout.pick_point, null);
		// The bubble is added as a map child anchored at BOTTOM_CENTER with no point yet. It stays
		// hidden until showPickBubble gives it a position.
		mapView.addView(pickInfo, new MapView.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, null,
				MapView.LayoutParams.BOTTOM_CENTER));
		registerMapTouchListener();
		pickInfo.setVisibility(View.GONE);
		pickHint = (TextView) ((Activity) context).findViewById(R.id.tv_pick_hint);

		popupView = ((Activity) context).getLayoutInflater().inflate(
				R.layout.popup_main, null);
		pop = new PopupWindow(popupView, LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		Log.v("RoadSearchPopWin", "initPopupWindow :pop: " + pop);
		pop.setFocusable(true);
		// PopupWindow needs a background set for outside touches to dismiss it.
		pop.setBackgroundDrawable(new BitmapDrawable());
		pop.setOutsideTouchable(true);

		ImageButton exchangeBtn = (ImageButton) popupView.findViewById(R.id.imagebtn_roadsearch_exchange);
		ImageButton startPointBtn = (ImageButton) popupView.findViewById(R.id.imagebtn_roadsearch_startoption);
		ImageButton endPointBtn = (ImageButton) popupView.findViewById(R.id.imagebtn_roadsearch_goalsoption);
		ImageButton searchBtn = (ImageButton) popupView.findViewById(R.id.imagebtn_roadsearch_search);
		transitModeButton = (ImageButton) popupView.findViewById(R.id.btn_search);
		drivingModeButton = (ImageButton) popupView.findViewById(R.id.imagebtn_roadsearch_tab_driving_no_arrow);
		walkingModeButton = (ImageButton) popupView.findViewById(R.id.imagebtn_roadsearch_tab_walk);
		startInput = (AutoCompleteTextView) popupView
				.findViewById(R.id.autoCompleteTextView);
		goalInput = (AutoCompleteTextView) popupView
				.findViewById(R.id.endcity_autocompletetextview);

		// One listener instance handles every button and radio wired below.
		RoadSearchClickListener listener = new RoadSearchClickListener(this);
		transitModeButton.setOnClickListener(listener);
		drivingModeButton.setOnClickListener(listener);
		walkingModeButton.setOnClickListener(listener);
		searchBtn.setOnClickListener(listener);
		startPointBtn.setOnClickListener(listener);
		endPointBtn.setOnClickListener(listener);
		exchangeBtn.setOnClickListener(listener);
		// Marks transit as the selected mode at start, matching routeMode 0.
		transitModeButton.setBackgroundResource(R.drawable.check);

		layout_start_route = (LinearLayout) popPanel
				.findViewById(R.id.layout_start_route);
		result_path_layout = (RelativeLayout) popPanel
				.findViewById(R.id.result_path_layout);

		routeContainer = (LinearLayout) popPanel
				.findViewById(R.id.layout_find);
		listview_result_route = (ListView) popPanel
				.findViewById(R.id.listview_result_route);

		btn_convenient = (RadioButton) popPanel
				.findViewById(R.id.btn_convenient);
		btn_few_transfer = (RadioButton) popPanel
				.findViewById(R.id.btn_few_transfer);
		btn_few_walk = (RadioButton) popPanel
				.findViewById(R.id.btn_few_walk);
		btn_not_subway = (RadioButton) popPanel
				.findViewById(R.id.btn_not_subway);
		// Matches the default transitPolicy of 3.
		btn_convenient.setChecked(true);

		policyGroup = (RadioGroup) popPanel.findViewById(R.id.tabgrop);
		tabTransit = (RadioButton) popPanel.findViewById(R.id.tabbus);
		tabDriving = (RadioButton) popPanel.findViewById(R.id.tabdrv);
		tabWalking = (RadioButton) popPanel.findViewById(R.id.tab_walk);

		btn_convenient.setOnClickListener(listener);
		btn_few_transfer.setOnClickListener(listener);
		btn_few_walk.setOnClickListener(listener);
		btn_not_subway.setOnClickListener(listener);
		tabTransit.setOnClickListener(listener);
		tabDriving.setOnClickListener(listener);
		tabWalking.setOnClickListener(listener);
		resultInfo = (TextView) popPanel.findViewById(R.id.tv_result_info);
		resultDistanceTime = (TextView) popPanel.findViewById(R.id.tv_distance_time);
		summaryText = (TextView) popPanel.findViewById(R.id.text_collapsed);
		expandButton = (Button) popPanel.findViewById(R.id.btn_collapsed);
		expandButton.setOnClickListener(listener);

	}

	/**
	 * Does nothing if no search has created the dialog yet. cancel, unlike dismiss, also triggers
	 * the ProgressCancelListener.
	 */
	final void dismissProgress() {

		if (progressDialog != null) {
			progressDialog.cancel();
		}
	}

	/**
	 * Creates the dialog once and reuses it afterwards. It can be cancelled with back but not by
	 * touching outside.
	 */
	final void showProgress() {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(context);
			progressDialog.setMessage("搜索路线中...");
			progressDialog.setCancelable(true);
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.setOnCancelListener(new ProgressCancelListener(this));
		}
		progressDialog.show();
	}

	/**
	 * Hides the popup if it is showing, otherwise shows it below popParent; with no anchor it only
	 * logs.
	 */
	public void togglePopup() {
		if (pop != null) {
			if (pop != null && pop.isShowing()) {
				pop.dismiss();
			} else {
				if (popParent != null) {
					pop.showAsDropDown(popParent);
				} else {
					Log.v("RoadSearchPopWin", "popParent is null");
				}

			}
		}

	}

	/**
	 * Receives screen pixels from MapTouchHandler, converts them back to a GeoPoint, and moves the
	 * bubble to that point. Each call replaces the bubble text's click listener with one bound to
	 * the new point, so only the latest point can be confirmed.
	 */
	public void showPickBubble(int x, int y) {
		GeoPoint pt = mapView.getProjection().fromPixels(x, y);
		MapView.LayoutParams lp = (MapView.LayoutParams) pickInfo.getLayoutParams();
		lp.point = pt;
		mapView.updateViewLayout(pickInfo, lp);
		pickInfo.setVisibility(View.VISIBLE);
		Log.v("RoadSearchPopWin", "------转换  X0=" + pt.getLatitudeE6() + " Y="
				+ pt.getLongitudeE6());
		Log.v("RoadSearchPopWin", "原始坐标x: " + x + " , y: " + y + "转换  X="
				+ pt.getLatitudeE6() / 1E6 + " Y=" + pt.getLongitudeE6() / 1E6);
		mapView.invalidate();
		Log.v("RoadSearchPopWin", "原始坐标2x: " + x + " , y: " + y + "转换  X="
				+ pt.getLatitudeE6() / 1E6 + " Y=" + pt.getLongitudeE6() / 1E6);
		TextView txt = (TextView) pickInfo.findViewById(R.id.tv_tips);
		// Any value other than 0 gets the goal wording.
		if (startOrGoal == 0) {
			txt.setText("选择该点为起点");
		} else {
			txt.setText("选择该点为终点");
		}
		txt.setOnClickListener(new ConfirmPointClickListener(this, pt));
	}

	// 在策略切换栏与路线结果列表之间切换
	public void toggleRouteList(View view) {
		// collapsed starts false, so the first call shows the policy bar and hides the results.
		// The next call shows the result list again and re-sets routeAdapter on it.
		if (collapsed) {
			layout_start_route.setVisibility(View.VISIBLE);
			expandButton.setBackgroundResource(R.drawable.btn_map_click);
			collapsed = false;
			result_path_layout.setVisibility(View.VISIBLE);
			policyGroup.setVisibility(View.GONE);
			summaryText.setVisibility(View.VISIBLE);
			listview_result_route.setAdapter(routeAdapter);
			// In transit mode the toggle button is hidden while the list is shown.
			if (routeMode == 0) {
				expandButton.setVisibility(View.INVISIBLE);
			} else {
				expandButton.setVisibility(View.VISIBLE);
			}
		} else {
			layout_start_route.setVisibility(View.VISIBLE);
			collapsed = true;
			expandButton.setBackgroundResource(R.drawable.btn_list_click);
			result_path_layout.setVisibility(View.GONE);
			policyGroup.setVisibility(View.VISIBLE);
			summaryText.setVisibility(View.GONE);
		}
	}

	/**
	 * Checks city, start and goal in that order and stops with a toast at the first missing one.
	 * It then resolves each field into a plan node and starts the search for routeMode.
	 */
	void doRouteSearch() {
		this.pickHint.setVisibility(View.GONE);
		String cityName = MainActivity.cityName;
		Log.v("RoadSearchPopWin", "doRouteSearch-cityName: " + cityName);
		if (TextUtils.isEmpty(cityName)) {
			ToastUtil.show(context.getApplicationContext(), "获取城市名失败，请重新定位", Toast.LENGTH_SHORT);
		} else {
			String startStr = startInput.getText().toString().trim();
			Log.v("RoadSearchPopWin", "startStr: " + startStr);
			if (TextUtils.isEmpty(startStr)) {
				ToastUtil.show(context.getApplicationContext(), "请输入起点", Toast.LENGTH_SHORT);
			} else {
				// 我的位置 is replaced by the last known device location in microdegrees; for example,
				// latitude 30.5 becomes 30500000. 地图上的点 keeps the node already stored by
				// ConfirmPointClickListener, and any other text is searched as a place name.
				if (startStr.equals("我的位置")) {
					if (MainActivity.locationData == null) {
						ToastUtil.show(context.getApplicationContext(), "当前位置未知，请先定位", Toast.LENGTH_SHORT);
						// Returning here leaves the goal unchecked and no search started.
						return;
					}
					locData = MainActivity.locationData.clone();
					startNode = new MKPlanNode();
					GeoPoint point = new GeoPoint((int) (locData.latitude * 1E6), (int) (locData.longitude * 1E6));
					startNode.pt = point;
				} else if (!startStr.equals("地图上的点")) {
					startNode = new MKPlanNode();
					startNode.name = startStr;
				}
				String goalsStr = goalInput.getText().toString().trim();
				Log.v("RoadSearchPopWin", "goalsStr: " + goalsStr);
				if (TextUtils.isEmpty(goalsStr)) {
					ToastUtil.show(context.getApplicationContext(), "请输入终点", Toast.LENGTH_SHORT);
				} else {
					if (goalsStr.equals("我的位置")) {
						if (MainActivity.locationData == null) {
							ToastUtil.show(context.getApplicationContext(), "当前位置未知，请先定位", Toast.LENGTH_SHORT);
							return;
						}
						locData = MainActivity.locationData.clone();
						endNode = new MKPlanNode();
						GeoPoint point = new GeoPoint((int) (locData.latitude * 1E6), (int) (locData.longitude * 1E6));
						endNode.pt = point;
					} else if (!goalsStr.equals("地图上的点")) {
						endNode = new MKPlanNode();
						endNode.name = goalsStr;
					}
					showProgress();
					Log.v("RoadSearchPopWin", "routeMode:" + routeMode + ",startStr: " + startStr
							+ " ,goalsStr: " + goalsStr);
					// Mode 0 is transit with transitPolicy, and 2 is walking with no policy. Every
					// other value, including 1, is driving with drivingPolicy. Each branch closes
					// the popup so the map stays visible while results load.
					if (routeMode == 0) {
						mKSearch.setTransitPolicy(transitPolicy);
						mKSearch.transitSearch(cityName, startNode, endNode);
						if (pop.isShowing()) {
							pop.dismiss();
						}
					} else if (routeMode == 2) {
						mKSearch.walkingSearch(cityName, startNode, cityName, endNode);
						if (pop.isShowing()) {
							pop.dismiss();
						}
					} else {
						mKSearch.setDrivingPolicy(drivingPolicy);
						mKSearch.drivingSearch(cityName, startNode, cityName, endNode);
						if (pop.isShowing()) {
							pop.dismiss();
						}
					}
				}
			}
		}
	}

	/**
	 * The Activity's Application must be a DemoApplication, whose map manager initialises the
	 * search. Route and reverse-geocode results all go to one RouteSearchListener.
	 */
	void initSearch() {
		// 百度导航
		mKSearch = new MKSearch();
		DemoApplication app = (DemoApplication) ((Activity) context).getApplication();

		mKSearch.init(app.mapManager, new RouteSearchListener(this));
	}

	/**
	 * Stores the view that should show the reverse-geocode answer, which comes back later through
	 * the search listener. A second call before that answer replaces the stored view.
	 */
	public void updateAddress(TextView text,GeoPoint pt) {
			addressView = text;
			mKSearch.reverseGeocode(pt);
	}

	/**
	 * Clears the shared reference so the next getInstance call builds a new panel with fresh
	 * views.
	 */
	public void release(){
		instence = null;
	}

	/**
	 * Each view is checked because the lookups in initViews can return null.
	 */
	public void hideRoutePanels() {
		if (headerPanel != null) {
			headerPanel.setVisibility(View.INVISIBLE);
		}
		if (result_path_layout != null) {
			result_path_layout.setVisibility(View.INVISIBLE);
		}
		if (pickHint != null) {
			pickHint.setVisibility(View.INVISIBLE);
		}
	}

}
