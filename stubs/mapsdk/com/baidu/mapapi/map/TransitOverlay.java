// Stand-in for the vendor map SDK's transit overlay (the SDK can't be had here): it holds a transit
// plan and measures the span of its routes' points.
package com.baidu.mapapi.map;

import android.app.Activity;

import com.baidu.mapapi.search.MKTransitRoutePlan;

public class TransitOverlay extends Overlay {
    final MapView mapView;
    final Span span = new Span();
    MKTransitRoutePlan plan;

    public TransitOverlay(Activity activity, MapView mapView) {
        this.mapView = mapView;
    }

    public void setData(MKTransitRoutePlan plan) {
        this.plan = plan;
        for (int i = 0; i < plan.getNumRoute(); i++) {
            span.add(plan.getRoute(i));
        }
    }

    public int getLatSpanE6() {
        return span.maxLat - span.minLat;
    }

    public int getLonSpanE6() {
        return span.maxLon - span.minLon;
    }
}
