// Stand-in for the vendor map SDK's touch listener (the SDK can't be had here).
package com.baidu.mapapi.map;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public interface MKMapTouchListener {
    void onMapClick(GeoPoint point);

    void onMapDoubleClick(GeoPoint point);

    void onMapLongClick(GeoPoint point);
}
