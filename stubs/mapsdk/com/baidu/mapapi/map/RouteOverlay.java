// Stand-in for the vendor map SDK's route overlay (the SDK can't be had here): it holds a route and
// measures the span of its points.
package com.baidu.mapapi.map;

import android.app.Activity;

import com.baidu.mapapi.search.MKRoute;
import com.baidu.platform.comapi.basestruct.GeoPoint;

public class RouteOverlay extends SpanOverlay {
    MKRoute route;

    public RouteOverlay(Activity activity, MapView mapView) {
        super(mapView);
    }

    public void setData(MKRoute route) {
        this.route = route;
        add(route);
    }

    /** Centres the map on the middle of the route. */
    public void animateTo() {
        mapView.getController().animateTo(new GeoPoint((minLat + maxLat) / 2, (minLon + maxLon) / 2));
    }
}
