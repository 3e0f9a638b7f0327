// Stand-in for the vendor map SDK's location data (the SDK can't be had here).
package com.baidu.mapapi.map;

public class LocationData implements Cloneable {
    public double latitude;
    public double longitude;
    public float accuracy;
    public float direction;

    @Override
    public LocationData clone() {
        try {
            return (LocationData) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
