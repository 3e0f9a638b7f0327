// Stand-in for the vendor map SDK's transit line (the SDK can't be had here).
package com.baidu.mapapi.search;

public class MKLine {
    final String title;
    final MKPoiInfo getOnStop;
    final MKPoiInfo getOffStop;
    final int numViaStops;

    MKLine(String title, MKPoiInfo getOnStop, MKPoiInfo getOffStop, int numViaStops) {
        this.title = title;
        this.getOnStop = getOnStop;
        this.getOffStop = getOffStop;
        this.numViaStops = numViaStops;
    }

    public String getTitle() {
        return title;
    }

    public MKPoiInfo getGetOnStop() {
        return getOnStop;
    }

    public MKPoiInfo getGetOffStop() {
        return getOffStop;
    }

    public int getNumViaStops() {
        return numViaStops;
    }
}
