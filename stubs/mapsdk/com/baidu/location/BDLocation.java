// Stand-in for the vendor location SDK's fix (the SDK can't be had here).
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeNetWorkLocation = 161;
    /** The network provider's fix while the device has no network. */
    public static final int TypeNetworkException = 63;

    double latitude;
    double longitude;
    float radius;
    int locType;
    String addrStr;
    String city;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getLocType() {
        return locType;
    }

    public float getRadius() {
        return radius;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public String getCity() {
        return city;
    }

    /**
     * Always false here, with getPoi null, unlike the SDK, whose fix can carry poi data.
     */
    public boolean hasPoi() {
        return false;
    }

    public String getPoi() {
        return null;
    }
}
