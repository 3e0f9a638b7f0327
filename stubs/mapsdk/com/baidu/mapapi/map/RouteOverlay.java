// Stand-in for the vendor map SDK's route overlay (the SDK can't be had here): it holds a route and
// measures the span of its points.
package com.baidu.mapapi.map;

import android.app.Activity;

import com.baidu.mapapi.search.MKRoute;

public class RouteOverlay extends Overlay {
    final MapView mapView;
    final Span span = new Span();
    MKRoute route;

    public RouteOverlay(Activity activity, MapView mapView) {
        this.mapView = mapView;
    }

    public void setData(MKRoute route) {
        this.route = route;
        span.add(route);
    }

    /** Centres the map on the middle of the route. */
    public void animateTo() {
        mapView.getController().animateTo(span.center());
    }

    public int getLatSpanE6() {
        return span.maxLat - span.minLat;
    }

    public int getLonSpanE6() {
        return span.maxLon - span.minLon;
    }
}
