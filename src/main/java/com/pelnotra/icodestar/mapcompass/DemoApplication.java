/*
 * Runs when the app starts, before any screen: it records the one instance for getInstance and
 * starts the map SDK's manager with strKey and a MapGeneralListener. MainActivity reads mapManager
 * when it registers its map view listener.
 */
package com.pelnotra.icodestar.mapcompass;

import android.app.Application;

import com.baidu.mapapi.BMapManager;

/**
 * Starts the map SDK with its key. MapGeneralListener turns mapEnabled off when the key is refused.
 */
public class DemoApplication extends Application {
	private static DemoApplication instance;

	/** The map SDK's authorization key; none is issued to this build. */
	static final String strKey = "";

	public boolean mapEnabled = true;
	public BMapManager mapManager = null;

	public static DemoApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Set first, so getInstance returns this object from then on; it returns null before the
		// application is created.
		instance = this;
		mapManager = new BMapManager(this);
		// The tests expect this call to report a refused key, which shows a toast and sets
		// mapEnabled to false.
		mapManager.init(strKey, new MapGeneralListener());
	}
}
