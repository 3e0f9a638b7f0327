// Stand-in for the vendor map SDK's projection (the SDK can't be had here): a linear map between
// microdegrees and the map view's pixels around its centre, at its zoom level.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class Projection {
    final MapView mapView;

    Projection(MapView mapView) {
        this.mapView = mapView;
    }

    /** Microdegrees per pixel: the world's 360 degrees span 256 pixels at zoom 0. */
    double e6PerPixel() {
        return 360e6 / (256 * Math.pow(2, mapView.zoom));
    }

    public Point toPixels(GeoPoint point, Point out) {
        if (out == null) {
            out = new Point();
        }
        GeoPoint c = mapView.center;
        out.x = (int) Math.round(mapView.getWidth() / 2.0
                + (point.getLongitudeE6() - c.getLongitudeE6()) / e6PerPixel());
        // Latitude maps linearly here, unlike the SDK's Mercator map tiles, so points far north or
        // south of the centre land elsewhere.
        out.y = (int) Math.round(mapView.getHeight() / 2.0
                - (point.getLatitudeE6() - c.getLatitudeE6()) / e6PerPixel());
        return out;
    }

    public GeoPoint fromPixels(int x, int y) {
        GeoPoint c = mapView.center;
        return new GeoPoint(
                (int) Math.round(c.getLatitudeE6() - (y - mapView.getHeight() / 2.0) * e6PerPixel()),
                (int) Math.round(c.getLongitudeE6() + (x - mapView.getWidth() / 2.0) * e6PerPixel()));
    }
}
