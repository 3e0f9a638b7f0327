/*
 * Applies asynchronous location fixes from the Baidu location SDK to MainActivity. Each fix is
 * stored in the static locationData, the location overlay is redrawn, and the map may be
 * recentred. The address text is then updated according to the fix type. The compass flags
 * mapMoved, firstLocation, locating and compassEnabled are shared with MainMapViewListener, which
 * sets mapMoved and re-enables the compass when a move or animation ends. Between them, the two
 * classes decide when the compass is active. POI results only replace the address text.
 */
package com.pelnotra.icodestar.mapcompass;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MainLocationListener implements BDLocationListener{
	final MainActivity mainActivity;
	public MainLocationListener(MainActivity mainActivity) {
		this.mainActivity=mainActivity;
	}

	/**
	 * 接收异步返回的定位结果，参数是BDLocation类型参数
	 */
	@Override
	public void onReceiveLocation(BDLocation location) {

		// A null fix turns the compass back on and ends any explicit locate, leaving the map and
		// address unchanged.
		if (location == null) {
			mainActivity.compassEnabled = true;
			mainActivity.locating = false;
			return;
		}
		StringBuffer sb = new StringBuffer(256);

		Log.v("MainActivity", "isMoved: " + mainActivity.mapMoved + " ,isFirstLoc: "
				+ mainActivity.firstLocation + " ,enableOrientation: "+ mainActivity.compassEnabled);
		// A manual move, a pending recentre or an explicit locate turns the compass off. mapMoved is
		// cleared here, so one move affects only this fix.
		if (mainActivity.mapMoved||mainActivity.firstLocation||mainActivity.locating) {
			mainActivity.compassEnabled = false;
			mainActivity.mapMoved = false;
		}
		// 在地图上绘制出当前位置
		MainActivity.locationData.latitude = location.getLatitude();
		MainActivity.locationData.longitude = location.getLongitude();
		MainActivity.locationData.accuracy = 100;

		Log.i("location", "经度" + location.getLatitude() + "纬度"
				+ location.getLongitude()
				+ " , locData.accuracy: " + MainActivity.locationData.accuracy
				+" ,locData.direction : "+MainActivity.locationData.direction);

		// Every overlay is cleared before the location overlay is added back, so exactly one copy
		// of it is shown. Any other overlay on the map is removed as well.
		mainActivity.mapView.getOverlays().clear();
		mainActivity.locationOverlay.setData(MainActivity.locationData);
		mainActivity.mapView.getOverlays().add(mainActivity.locationOverlay);

		mainActivity.updateLocationMarker();

		mainActivity.mapView.refresh();
		// Only an explicit locate or a pending first fix moves the map. Other fixes only redraw
		// the marker.
		if (mainActivity.locating || mainActivity.firstLocation) {
			// 动画的方式到达中心点
            if(mainActivity.offsetTarget){
                // GeoPoint takes microdegrees, e.g. 39.9 becomes 39900000. When offsetTarget is
                // set, 10 is added to the latitude; the flag flips on every recentre, so
                // consecutive targets alternate.
                mainActivity.mapController.animateTo(new GeoPoint((int) (MainActivity.locationData.latitude * 1E6)+10,
                    (int) (MainActivity.locationData.longitude * 1E6)));
            }
            else{
                mainActivity. mapController.animateTo(new GeoPoint((int) (MainActivity.locationData.latitude * 1E6),
                (int) (MainActivity.locationData.longitude * 1E6)));
            }
			mainActivity.offsetTarget=!mainActivity.offsetTarget;
			mainActivity.locating = false;
		}
		// firstLocation is cleared after any fix, so only the first fix after it is set recentres the
		// map.
		mainActivity.firstLocation = false;
		
		// autoLocate ends up true after every fix except a GPS fix, which sets it back to false.
		MainActivity.autoLocate = true;
		if (location.getLocType() == BDLocation.TypeGpsLocation) {
			MainActivity.autoLocate = false;
			Log.i("run", "类型："+location.getLocType());
			sb.append(location.getLocType()).append("nlatitude : ")
					.append(location.getLatitude()).append("nlontitude : ")
					.append(location.getLongitude())
					.append("nradius : ").append(location.getRadius());
			// For a GPS fix, mapHelper looks up the address from the coordinates in microdegrees.
			// Without a mapHelper, the address text keeps its old value.
			if (mainActivity.mapHelper != null) {// 查询该点的详细信息
				mainActivity.mapHelper.updateAddress(mainActivity.addressText, new GeoPoint((int) (location
						.getLatitude() * 1e6), (int) (location.getLongitude() * 1e6)));
			}
		} else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
			// A network fix's address string is shown as it is. cityName is changed only when that
			// address is non-empty.
			sb.append(location.getAddrStr());
			mainActivity.addressText.setText("地址:" + sb.toString());
			Log.i("naddr", "naddr："+location.getAddrStr());
			if (!TextUtils.isEmpty(location.getAddrStr()))
				MainActivity.cityName = location.getCity();
		}else if (location.getLocType() == BDLocation.TypeNetworkException) {
			// A network failure is shown as an address error.
			Toast.makeText(mainActivity, "网络不可用,请检查设置 ", Toast.LENGTH_SHORT).show();
			mainActivity.addressText.setText("获取地址失败...");
		}
		
		System.out.println("add::"+ mainActivity.addressText.getText());
		Log.i("location1", "经度" + location.getLatitude() + "纬度"
				+ location.getLongitude() + "location.getLocType() "+location.getLocType()
				+ ",addr: " + location.getAddrStr());
	}


	/**
	 * POI
	 */
	@Override
	public void onReceivePoi(BDLocation poiLocation) {
		// A null POI result is ignored. Otherwise the text shows the location type, the address
		// for network fixes, and either the POI or a fixed no-POI note.
		if (poiLocation == null) {
			return;
		}
		StringBuffer sb = new StringBuffer(256);
		sb.append(poiLocation.getLocType());
		if (poiLocation.getLocType() == BDLocation.TypeNetWorkLocation) {
			sb.append(poiLocation.getAddrStr());
		}
		if (poiLocation.hasPoi()) {
			sb.append(poiLocation.getPoi());
		} else {
			sb.append("noPoi information");
		}
		mainActivity.addressText.setText(sb.toString());
	}
}
