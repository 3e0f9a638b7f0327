// Stand-in for the vendor map SDK's map event listener (the SDK can't be had here).
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public interface MKMapViewListener {
    void onClickMapPoi(MapPoi poi);

    void onGetCurrentMap(Bitmap bitmap);

    void onMapAnimationFinish();

    void onMapMoveFinish();

    void onMapLoadFinish();
}
