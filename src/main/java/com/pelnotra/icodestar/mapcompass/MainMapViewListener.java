/*
 * Handles map view events for MainActivity. Tapping a map POI shows its name and animates the map
 * to it. When an animation or a manual move ends, the compass is turned back on unless a locate is
 * still running.
 */
package com.pelnotra.icodestar.mapcompass;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.Toast;

import com.baidu.mapapi.map.MKMapViewListener;
import com.baidu.mapapi.map.MapPoi;

class MainMapViewListener implements MKMapViewListener {
	final MainActivity mainActivity;

	MainMapViewListener(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	/**
	 * 当调用过 mapView.getCurrentMap()后，此回调会被调用 可在此保存截图至存储设备
	 */
	public void onGetCurrentMap(Bitmap b) {
	}

	/**
	 * 点中地图上的POI时，提示其名称并移动到该点
	 */
	public void onClickMapPoi(MapPoi mapPoiInfo) {
		String title = "";
		// A null POI is ignored, so nothing is shown and the map does not move.
		if (mapPoiInfo != null) {
			title = mapPoiInfo.strText;
			Toast.makeText(mainActivity, title, Toast.LENGTH_SHORT).show();
			mainActivity.mapController.animateTo(mapPoiInfo.geoPt);
		}
	}

	@Override
	public void onMapAnimationFinish() {
		Log.v("MainActivity", "onMapAnimationFinish");
		// The compass stays off only while a locate runs and it is already off. In every other
		// case it ends up on.
		if (!mainActivity.locating || mainActivity.compassEnabled)
			mainActivity.compassEnabled = true;
	}

	public void onMapMoveFinish() {
		if (!mainActivity.locating)
			mainActivity.compassEnabled = true;
		// mapMoved marks a manual move, so the next location fix turns the compass off again.
		mainActivity.mapMoved = true;
	}

	/**
	 * 地图加载完成回调接口
	 */
	@Override
	public void onMapLoadFinish() {

	}
}
