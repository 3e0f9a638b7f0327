// Stand-in for the vendor map SDK's walking search result (the SDK can't be had here).
package com.baidu.mapapi.search;

public class MKWalkingRouteResult extends PlanResult<MKRoutePlan> {
    MKWalkingRouteResult(MKPlanNode start) {
        super(start);
    }
}
