// Stand-in for the vendor map SDK's map controller (the SDK can't be had here). An animation ends
// at once: the centre moves, and onMapAnimationFinish follows on the main looper.
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MapController {
    final MapView mapView;

    MapController(MapView mapView) {
        this.mapView = mapView;
    }

    public void animateTo(GeoPoint point) {
        mapView.center = point;
        mapView.requestLayout();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mapView.viewListener != null) {
                    mapView.viewListener.onMapAnimationFinish();
                }
            }
        });
    }

    /** Takes the highest zoom level (3 to 19) at which both spans fit in the view. */
    public void zoomToSpan(int latSpanE6, int lonSpanE6) {
        int size = Math.max(1, Math.min(mapView.getWidth(), mapView.getHeight()));
        int zoom = 19;
        while (zoom > 3 && Math.max(latSpanE6, lonSpanE6) > size * 360e6 / (256 * Math.pow(2, zoom))) {
            zoom--;
        }
        mapView.zoom = zoom;
        mapView.requestLayout();
    }
}
