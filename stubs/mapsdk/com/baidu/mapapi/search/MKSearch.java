// Stand-in for the vendor map SDK's search client (the SDK can't be had here). It answers from
// PlaceTable instead of the vendor's server: a straight route from start to end, its length the
// great-circle distance. Answers arrive later on the main looper, as the vendor's do.
package com.baidu.mapapi.search;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.BMapManager;
import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MKSearch {
    static final int NOT_FOUND = 4;
    private static final String[] HEADINGS = { "北", "东北", "东", "东南", "南", "西南", "西", "西北" };
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MKSearchListener listener;

    public boolean init(BMapManager manager, MKSearchListener listener) {
        this.listener = listener;
        return true;
    }

    /** A straight route is the same under every policy. */
    public int setTransitPolicy(int policy) {
        return 0;
    }

    public int setDrivingPolicy(int policy) {
        return 0;
    }

    /**
     * The city is ignored: names resolve only against PlaceTable, where the SDK searches the city
     * it is given.
     */
    public int transitSearch(String city, MKPlanNode start, MKPlanNode end) {
        final MKPlanNode a = place(start);
        final MKPlanNode b = place(end);
        MKTransitRouteResult result = null;
        if (a != null && b != null) {
            result = new MKTransitRouteResult(a);
            MKPoiInfo on = stop(a, b, 0.1);
            MKPoiInfo off = stop(b, a, 0.1);
            int distance = PlaceTable.distance(on.pt, off.pt);
            MKTransitRoutePlan plan = new MKTransitRoutePlan();
            plan.routes.add(route(a, on.name, on.pt, "步行"));
            plan.lines.add(new MKLine(a.name + "-" + b.name + "线", on, off, Math.max(1, distance / 1000)));
            plan.routes.add(route(node(off.name, off.pt), b.name, b.pt, "步行"));
            result.plans.add(plan);
        }
        final MKTransitRouteResult answer = result;
        handler.post(() -> listener.onGetTransitRouteResult(answer, answer == null ? NOT_FOUND : 0));
        return 0;
    }

    /**
     * startCity and endCity are ignored here too, as in walkingSearch.
     */
    public int drivingSearch(String startCity, MKPlanNode start, String endCity, MKPlanNode end) {
        MKPlanNode a = place(start);
        MKPlanNode b = place(end);
        final MKDrivingRouteResult result = a == null || b == null ? null
                : withPlan(new MKDrivingRouteResult(a), b, "行驶");
        handler.post(() -> listener.onGetDrivingRouteResult(result, result == null ? NOT_FOUND : 0));
        return 0;
    }

    public int walkingSearch(String startCity, MKPlanNode start, String endCity, MKPlanNode end) {
        MKPlanNode a = place(start);
        MKPlanNode b = place(end);
        final MKWalkingRouteResult result = a == null || b == null ? null
                : withPlan(new MKWalkingRouteResult(a), b, "步行");
        handler.post(() -> listener.onGetWalkingRouteResult(result, result == null ? NOT_FOUND : 0));
        return 0;
    }

    public int reverseGeocode(GeoPoint point) {
        final MKAddrInfo info = new MKAddrInfo();
        info.strAddr = PlaceTable.nearest(point).address;
        handler.post(() -> listener.onGetAddrResult(info, 0));
        return 0;
    }

    /** The node with a point and a name, or null when its name is not in the table. */
    static MKPlanNode place(MKPlanNode node) {
        if (node == null) {
            return null;
        }
        if (node.pt != null) {
            return node(node.name != null ? node.name : PlaceTable.nearest(node.pt).name + "附近", node.pt);
        }
        PlaceTable place = PlaceTable.find(node.name);
        return place == null ? null : node(place.name, place.pt);
    }

    private static MKPlanNode node(String name, GeoPoint pt) {
        MKPlanNode node = new MKPlanNode();
        node.name = name;
        node.pt = pt;
        return node;
    }

    /** Adds one plan of one route from the result's start to end. */
    private static <R extends PlanResult<MKRoutePlan>> R withPlan(R result, MKPlanNode end, String verb) {
        MKRoutePlan plan = new MKRoutePlan();
        plan.routes.add(route(result.start, end.name, end.pt, verb));
        result.plans.add(plan);
        return result;
    }

    /** Two steps: leave a heading for the end, then arrive. */
    private static MKRoute route(MKPlanNode a, String endName, GeoPoint end, String verb) {
        int distance = PlaceTable.distance(a.pt, end);
        MKRoute route = new MKRoute(distance);
        route.steps.add(new MKStep("从" + a.name + "出发，向" + heading(a.pt, end) + verb + distance + "米", a.pt));
        route.steps.add(new MKStep("到达" + endName, end));
        return route;
    }

    private static String heading(GeoPoint a, GeoPoint b) {
        double north = b.getLatitudeE6() - a.getLatitudeE6();
        double east = (b.getLongitudeE6() - a.getLongitudeE6()) * Math.cos(Math.toRadians(a.getLatitudeE6() / 1e6));
        double bearing = (Math.toDegrees(Math.atan2(east, north)) + 360) % 360;
        return HEADINGS[(int) Math.round(bearing / 45) % 8];
    }

    /** A stop named after from, a share of the way towards to. */
    private static MKPoiInfo stop(MKPlanNode from, MKPlanNode to, double share) {
        MKPoiInfo stop = new MKPoiInfo();
        stop.name = from.name + "站";
        stop.pt = new GeoPoint(
                (int) (from.pt.getLatitudeE6() + share * (to.pt.getLatitudeE6() - from.pt.getLatitudeE6())),
                (int) (from.pt.getLongitudeE6() + share * (to.pt.getLongitudeE6() - from.pt.getLongitudeE6())));
        return stop;
    }
}
