// Stand-in for the vendor map SDK's position marker (the SDK can't be had here).
package com.baidu.mapapi.map;

public class MyLocationOverlay extends Overlay {
    LocationData data;

    public MyLocationOverlay(MapView mapView) {
    }

    public void setData(LocationData data) {
        this.data = data;
    }

    /** Called when the marker is tapped; true means the tap was handled. */
    protected boolean dispatchTap() {
        return false;
    }
}
