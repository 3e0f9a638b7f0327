// Stand-in for the vendor map SDK's manager (the SDK can't be had here). The vendor checks the key
// on its licence server; this stand-in can verify no key, so it refuses every one (code 300).
package com.baidu.mapapi;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class BMapManager {
    final Context context;

    public BMapManager(Context context) {
        this.context = context;
    }

    public boolean init(String key, MKGeneralListener listener) {
        if (!isNetworkAvailable(context)) {
            listener.onGetNetworkState(2);
        }
        listener.onGetPermissionState(300);
        return true;
    }

    /** Whether the device has a connected network; the location stand-in asks it too. */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
