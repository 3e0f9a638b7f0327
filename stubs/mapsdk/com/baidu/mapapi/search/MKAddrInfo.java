// Stand-in for the vendor map SDK's reverse-geocode answer (the SDK can't be had here).
package com.baidu.mapapi.search;

public class MKAddrInfo {
    /**
     * Only the address text is set; the SDK's answer also carries the point and its address parts.
     */
    public String strAddr;
}
