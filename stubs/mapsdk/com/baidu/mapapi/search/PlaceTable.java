// Part of the map SDK stand-in: the named places of one city that it can find, in place of the
// vendor's search server, and the great-circle distance between points.
package com.baidu.mapapi.search;

import com.baidu.platform.comapi.basestruct.GeoPoint;

/**
 * Holds eight fixed places in one city. nearest returns whichever place is closest by great-circle
 * distance, the first one on a tie, however far away the point lies, so every lookup yields one of
 * these eight.
 */
public final class PlaceTable {
    public static final String CITY = "北京市";
    static final PlaceTable[] PLACES = {
            new PlaceTable("天安门", 39908700, 116397500, "北京市东城区东长安街"),
            new PlaceTable("王府井", 39914900, 116410400, "北京市东城区王府井大街"),
            new PlaceTable("北京站", 39902900, 116427100, "北京市东城区毛家湾胡同甲13号"),
            new PlaceTable("北京西站", 39894900, 116322100, "北京市丰台区莲花池东路118号"),
            new PlaceTable("西单", 39906600, 116374000, "北京市西城区西单北大街"),
            new PlaceTable("中关村", 39983400, 116316400, "北京市海淀区中关村大街"),
            new PlaceTable("鸟巢", 39992900, 116396500, "北京市朝阳区国家体育场南路1号"),
            new PlaceTable("颐和园", 39999900, 116275500, "北京市海淀区新建宫门路19号"),
    };

    public final String name;
    public final String address;
    public final GeoPoint pt;

    private PlaceTable(String name, int latE6, int lonE6, String address) {
        this.name = name;
        this.pt = new GeoPoint(latE6, lonE6);
        this.address = address;
    }

    static PlaceTable find(String name) {
        for (PlaceTable place : PLACES) {
            if (place.name.equals(name)) {
                return place;
            }
        }
        return null;
    }

    public static PlaceTable nearest(GeoPoint point) {
        PlaceTable best = PLACES[0];
        for (PlaceTable place : PLACES) {
            if (distance(point, place.pt) < distance(point, best.pt)) {
                best = place;
            }
        }
        return best;
    }

    /** Great-circle distance in metres. */
    static int distance(GeoPoint a, GeoPoint b) {
        double lat1 = Math.toRadians(a.getLatitudeE6() / 1e6);
        double lat2 = Math.toRadians(b.getLatitudeE6() / 1e6);
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians((b.getLongitudeE6() - a.getLongitudeE6()) / 1e6);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        return (int) Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)));
    }
}
