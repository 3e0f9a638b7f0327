// Stand-in for the vendor map SDK's transit search result (the SDK can't be had here).
package com.baidu.mapapi.search;

public class MKTransitRouteResult extends PlanResult<MKTransitRoutePlan> {
    MKTransitRouteResult(MKPlanNode start) {
        super(start);
    }
}
