// Stand-in for the vendor map SDK's route overlay (the SDK can't be had here): it measures the span of
// its route's points.
package com.baidu.mapapi.map;

import android.app.Activity;

import com.baidu.mapapi.search.MKRoute;
import com.baidu.platform.comapi.basestruct.GeoPoint;

public class RouteOverlay extends SpanOverlay {
    public RouteOverlay(Activity activity, MapView mapView) {
        super(mapView);
    }

    public void setData(MKRoute route) {
        add(route);
    }

    /** Centres the map on the middle of the route. */
    public void animateTo() {
        mapView.getController().animateTo(new GeoPoint((minLat + maxLat) / 2, (minLon + maxLon) / 2));
    }
}
