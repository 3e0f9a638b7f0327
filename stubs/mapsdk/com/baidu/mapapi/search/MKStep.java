// Stand-in for the vendor map SDK's route step (the SDK can't be had here).
package com.baidu.mapapi.search;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MKStep {
    final String content;
    final GeoPoint point;

    MKStep(String content, GeoPoint point) {
        this.content = content;
        this.point = point;
    }

    public String getContent() {
        return content;
    }
}
