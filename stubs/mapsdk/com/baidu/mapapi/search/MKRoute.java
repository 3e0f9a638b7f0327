// Stand-in for the vendor map SDK's route (the SDK can't be had here).
package com.baidu.mapapi.search;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class MKRoute {
    final int distance;
    final List<MKStep> steps = new ArrayList<MKStep>();

    MKRoute(int distance) {
        this.distance = distance;
    }

    public int getNumSteps() {
        return steps.size();
    }

    public MKStep getStep(int index) {
        return steps.get(index);
    }

    public int getDistance() {
        return distance;
    }

    /** The points of the steps, in order; the overlays measure their span. */
    public List<GeoPoint> getPoints() {
        List<GeoPoint> points = new ArrayList<GeoPoint>();
        for (MKStep step : steps) {
            points.add(step.point);
        }
        return points;
    }
}
