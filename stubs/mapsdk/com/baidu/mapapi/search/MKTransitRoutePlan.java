// Stand-in for the vendor map SDK's transit plan: walks (routes) around the lines (the SDK can't be had here).
package com.baidu.mapapi.search;

import java.util.ArrayList;
import java.util.List;

public class MKTransitRoutePlan {
    final List<MKRoute> routes = new ArrayList<MKRoute>();
    final List<MKLine> lines = new ArrayList<MKLine>();

    public int getNumRoute() {
        return routes.size();
    }

    public MKRoute getRoute(int index) {
        return routes.get(index);
    }

    public int getNumLines() {
        return lines.size();
    }

    public MKLine getLine(int index) {
        return lines.get(index);
    }
}
