// Stand-in for the vendor map SDK's start-up listener (the SDK can't be had here).
package com.baidu.mapapi;

public interface MKGeneralListener {
    void onGetNetworkState(int error);

    void onGetPermissionState(int error);
}
