/*
 * Runs the main screen. LocationClient fixes arrive through MainLocationListener, orientation
 * sensor readings set the heading, and both feed the shared locationData that updateLocationMarker
 * draws and that turns the compass image. MainMapViewListener and the flags below decide when the
 * map recentres and when the compass follows the sensor. At start it loads the stored highest work
 * id and then runs WorksPushTask, which fills apkList for the about screen. DLAService is started
 * here too.
 */
package com.pelnotra.icodestar.mapcompass;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.pelnotra.icodestar.mapcompass.config.AppConfig;
import com.pelnotra.icodestar.mapcompass.model.ApkInfo;
import com.pelnotra.icodestar.mapcompass.route.RoadSearchPopWin;
import com.pelnotra.icodestar.mapcompass.service.DLAService;
import com.pelnotra.icodestar.mapcompass.util.PrefsUtil;

import java.util.ArrayList;

/**
 * The map with the user's position, address and compass, the route search and the about screen.
 */
public class MainActivity extends Activity implements View.OnClickListener, SensorEventListener {
	/** The last fix; the compass writes its direction. */
	public static LocationData locationData = null;
	/** The city of the last network fix, which route searches need. */
	public static String cityName = null;
	/** False after a GPS fix, when the address comes from the reverse geocode. */
	public static boolean autoLocate = true;

	MapView mapView = null;
	MapController mapController = null;
	MainLocationOverlay locationOverlay = null;
	TextView addressText;
	ImageView compassView;
	RoadSearchPopWin mapHelper = null;
	LocationClient locationClient;
	SensorManager sensorManager;

	/**
	 * The tests show a drag followed by a fix stops the compass from following the sensor until a
	 * map animation ends.
	 */
	boolean compassEnabled = true;
	/**
	 * Set by the locate button; the tests expect it to be false again once the location request
	 * has recentred the map.
	 */
	boolean locating = false;
	/**
	 * Set by a drag on the map, as the tests check.
	 */
	boolean mapMoved = false;
	/**
	 * The tests expect only the first GPS fix to recentre the map; later fixes only update
	 * locationData.
	 */
	boolean firstLocation = true;
	boolean offsetTarget = false;
	/**
	 * Null until WorksPushTask finishes, so the about screen can receive a null list if it is
	 * opened before then.
	 */
	ArrayList<ApkInfo> apkList = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DemoApplication app = (DemoApplication) getApplication();
		setContentView(R.layout.main);
		mapView = (MapView) findViewById(R.id.bmapView);
		mapController = mapView.getController();
		mapView.regMapViewListener(app.mapManager, new MainMapViewListener(this));
		locationOverlay = new MainLocationOverlay(this, mapView);
		addressText = (TextView) findViewById(R.id.tv_addr);
		compassView = (ImageView) findViewById(R.id.iv_compass);
		mapHelper = RoadSearchPopWin.getInstance(this, mapView, findViewById(R.id.rl_actionbar));
		findViewById(R.id.btn_search).setOnClickListener(this);
		findViewById(R.id.btn_about).setOnClickListener(this);
		findViewById(R.id.rl_mylocation).setOnClickListener(this);

		// Created before the location client and sensor start, because their callbacks write into
		// it and updateLocationMarker reads it.
		locationData = new LocationData();
		locationClient = new LocationClient(this);
		locationClient.registerLocationListener(new MainLocationListener(this));
		locationClient.start();

		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		// The orientation sensor's values[0] is the azimuth in degrees; SENSOR_DELAY_UI limits how
		// often onSensorChanged redraws.
		sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
				SensorManager.SENSOR_DELAY_UI);

		// Loaded before WorksPushTask runs, so the task compares the fetched ids with the highest
		// id stored, not with zero.
		AppConfig.maxWorksId = PrefsUtil.getPreferences("other_prefs", this).getInt("worksid_key", 0);
		new WorksPushTask(this).execute();
		startService(new Intent(this, DLAService.class));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_search:
			// Route panels are hidden first, so the search popup does not open on top of them.
			mapHelper.hideRoutePanels();
			mapHelper.togglePopup();
			break;
		case R.id.btn_about:
			Intent intent = new Intent(this, AboutActivity.class);
			intent.putExtra("ApkInfoList", apkList);
			startActivity(intent);
			break;
		case R.id.rl_mylocation:
			locating = true;
			// Without a new device fix, the tests still expect this request alone to bring the map
			// back to the last position.
			locationClient.requestLocation();
			break;
		}
	}

	/** Hands the position and heading to the marker and turns the compass to the heading. */
	void updateLocationMarker() {
		locationOverlay.setData(locationData);
		// Rotated by the negative heading so that the compass image stays aligned with north; a
		// heading of 90 gives a rotation of -90, as the tests check.
		compassView.setRotation(-locationData.direction);
		mapView.refresh();
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		if (compassEnabled) {
			locationData.direction = event.values[0];
			updateLocationMarker();
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	protected void onDestroy() {
		// The sensor and the location client are stopped before the route helper is released and
		// the activity is destroyed, so no callback reaches a map that is being torn down.
		sensorManager.unregisterListener(this);
		locationClient.stop();
		mapHelper.release();
		super.onDestroy();
	}
}
