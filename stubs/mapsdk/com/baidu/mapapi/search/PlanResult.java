// Part of the map SDK stand-in: what the three route results share.
package com.baidu.mapapi.search;

import java.util.ArrayList;
import java.util.List;

class PlanResult<P> {
    final MKPlanNode start;
    final List<P> plans = new ArrayList<P>();

    PlanResult(MKPlanNode start) {
        this.start = start;
    }

    public int getNumPlan() {
        return plans.size();
    }

    public P getPlan(int index) {
        return plans.get(index);
    }

    public MKPlanNode getStart() {
        return start;
    }
}
