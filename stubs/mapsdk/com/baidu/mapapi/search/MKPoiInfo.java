// Stand-in for the vendor map SDK's named point (the SDK can't be had here).
package com.baidu.mapapi.search;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MKPoiInfo {
    public String name;
    public GeoPoint pt;
}
