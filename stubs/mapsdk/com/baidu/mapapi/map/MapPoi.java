// Stand-in for the vendor map SDK's tapped point of interest (the SDK can't be had here).
package com.baidu.mapapi.map;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MapPoi {
    public String strText;
    public GeoPoint geoPt;
}
