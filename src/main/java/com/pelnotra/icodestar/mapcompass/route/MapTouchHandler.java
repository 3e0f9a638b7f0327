/*
 * Map touch listener registered by the search panel. Single and double taps are only logged. A
 * long press during picking mode converts the geographic point to screen pixels and passes them to
 * showPickBubble, which converts them back to a point for placing the confirm bubble.
 */
package com.pelnotra.icodestar.mapcompass.route;

import android.graphics.Point;
import android.util.Log;

import com.baidu.mapapi.map.MKMapTouchListener;
import com.baidu.platform.comapi.basestruct.GeoPoint;

class MapTouchHandler implements MKMapTouchListener {
    final RoadSearchPopWin owner;

    MapTouchHandler(RoadSearchPopWin owner) {
        this.owner = owner;
    }

    @Override
    public void onMapClick(GeoPoint point) {
        Log.v("RoadSearchPopWin", "onMapClick");
    }

    @Override
    public void onMapDoubleClick(GeoPoint point) {
        Log.v("RoadSearchPopWin", "onMapDoubleClick");
    }

    @Override
    public void onMapLongClick(GeoPoint point) {
        Log.v("RoadSearchPopWin", "onMapLongClick");
        if (!owner.picking) {
            return;
        }

        Point pt = new Point();
        owner.mapView.getProjection().toPixels(point, pt);
        owner.showPickBubble(pt.x, pt.y);
    }
}
