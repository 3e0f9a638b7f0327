// Stand-in for the vendor map SDK's driving search result (the SDK can't be had here).
package com.baidu.mapapi.search;

public class MKDrivingRouteResult extends PlanResult<MKRoutePlan> {
    MKDrivingRouteResult(MKPlanNode start) {
        super(start);
    }
}
