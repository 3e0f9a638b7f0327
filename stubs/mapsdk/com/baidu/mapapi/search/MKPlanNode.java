// Stand-in for the vendor map SDK's route end: a name, a point or both (the SDK can't be had here).
package com.baidu.mapapi.search;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MKPlanNode {
    public String name;
    public GeoPoint pt;
}
