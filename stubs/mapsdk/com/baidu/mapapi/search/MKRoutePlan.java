// Stand-in for the vendor map SDK's driving or walking plan (the SDK can't be had here).
package com.baidu.mapapi.search;

import java.util.ArrayList;
import java.util.List;

public class MKRoutePlan {
    final List<MKRoute> routes = new ArrayList<MKRoute>();

    public int getNumRoutes() {
        return routes.size();
    }

    public MKRoute getRoute(int index) {
        return routes.get(index);
    }
}
