/*
 * Location overlay for MainActivity that differs from the Baidu base class only in consuming taps
 * on the location icon.
 */
package com.pelnotra.icodestar.mapcompass;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationOverlay;

public class MainLocationOverlay extends MyLocationOverlay {
	final MainActivity mainActivity;
	public MainLocationOverlay(MainActivity mainActivity, MapView mapView) {
		super(mapView);
		this.mainActivity=mainActivity;
	}

	@Override
	protected boolean dispatchTap() {
		// 点击定位图标时不弹出详细信息，直接返回true
		return true;
	}
}
