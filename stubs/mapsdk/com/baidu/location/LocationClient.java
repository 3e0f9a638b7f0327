// Stand-in for the vendor location SDK's client (the SDK can't be had here). It reads the device's
// LocationManager: a GPS location becomes a type-61 fix; a network location a type-161 fix with the
// nearest known place's address and city, or type 63 while the device has no network.
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.search.PlaceTable;
import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class LocationClient implements LocationListener {
    private final Context context;
    private final LocationManager manager;
    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private BDLocation last;

    public LocationClient(Context context) {
        this.context = context;
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, this, Looper.getMainLooper());
        manager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 0, this, Looper.getMainLooper());
    }

    public void stop() {
        manager.removeUpdates(this);
    }

    /** Delivers the last fix again, or null when there is none. */
    public int requestLocation() {
        final BDLocation location = last;
        new Handler(Looper.getMainLooper()).post(() -> deliver(location));
        return 0;
    }

    @Override
    public void onLocationChanged(Location location) {
        BDLocation fix = new BDLocation();
        fix.latitude = location.getLatitude();
        fix.longitude = location.getLongitude();
        fix.radius = location.getAccuracy();
        if (LocationManager.GPS_PROVIDER.equals(location.getProvider())) {
            fix.locType = BDLocation.TypeGpsLocation;
        } else if (!BMapManager.isNetworkAvailable(context)) {
            fix.locType = BDLocation.TypeNetworkException;
        } else {
            fix.locType = BDLocation.TypeNetWorkLocation;
            fix.addrStr = PlaceTable.nearest(new GeoPoint((int) (fix.latitude * 1e6),
                    (int) (fix.longitude * 1e6))).address;
            fix.city = PlaceTable.CITY;
        }
        last = fix;
        deliver(fix);
    }

    private void deliver(BDLocation location) {
        for (BDLocationListener listener : listeners) {
            listener.onReceiveLocation(location);
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
