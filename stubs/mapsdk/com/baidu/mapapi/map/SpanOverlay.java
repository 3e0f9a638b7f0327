// Part of the map SDK stand-in: what the route and transit overlays share, the bounding box of
// the points of their routes.
package com.baidu.mapapi.map;

import com.baidu.mapapi.search.MKRoute;
import com.baidu.platform.comapi.basestruct.GeoPoint;

class SpanOverlay extends Overlay {
    final MapView mapView;
    int minLat = Integer.MAX_VALUE;
    int maxLat = Integer.MIN_VALUE;
    int minLon = Integer.MAX_VALUE;
    int maxLon = Integer.MIN_VALUE;

    SpanOverlay(MapView mapView) {
        this.mapView = mapView;
    }

    void add(MKRoute route) {
        for (GeoPoint p : route.getPoints()) {
            minLat = Math.min(minLat, p.getLatitudeE6());
            maxLat = Math.max(maxLat, p.getLatitudeE6());
            minLon = Math.min(minLon, p.getLongitudeE6());
            maxLon = Math.max(maxLon, p.getLongitudeE6());
        }
    }

    public int getLatSpanE6() {
        return maxLat - minLat;
    }

    public int getLonSpanE6() {
        return maxLon - minLon;
    }
}
