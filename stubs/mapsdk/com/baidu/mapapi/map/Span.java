// Part of the map SDK stand-in: the bounding box of the points of routes.
package com.baidu.mapapi.map;

import com.baidu.mapapi.search.MKRoute;
import com.baidu.platform.comapi.basestruct.GeoPoint;

class Span {
    int minLat = Integer.MAX_VALUE;
    int maxLat = Integer.MIN_VALUE;
    int minLon = Integer.MAX_VALUE;
    int maxLon = Integer.MIN_VALUE;

    void add(MKRoute route) {
        for (GeoPoint p : route.getPoints()) {
            minLat = Math.min(minLat, p.getLatitudeE6());
            maxLat = Math.max(maxLat, p.getLatitudeE6());
            minLon = Math.min(minLon, p.getLongitudeE6());
            maxLon = Math.max(maxLon, p.getLongitudeE6());
        }
    }

    GeoPoint center() {
        return new GeoPoint((minLat + maxLat) / 2, (minLon + maxLon) / 2);
    }
}
