// Stand-in for the vendor map SDK's transit overlay (the SDK can't be had here): it measures the span
// of a transit plan's routes.
package com.baidu.mapapi.map;

import android.app.Activity;

import com.baidu.mapapi.search.MKTransitRoutePlan;

public class TransitOverlay extends SpanOverlay {
    public TransitOverlay(Activity activity, MapView mapView) {
        super(mapView);
    }

    public void setData(MKTransitRoutePlan plan) {
        for (int i = 0; i < plan.getNumRoute(); i++) {
            add(plan.getRoute(i));
        }
    }
}
