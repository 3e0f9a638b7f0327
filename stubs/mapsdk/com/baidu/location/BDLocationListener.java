// Stand-in for the vendor location SDK's listener (the SDK can't be had here).
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);

    void onReceivePoi(BDLocation location);
}
