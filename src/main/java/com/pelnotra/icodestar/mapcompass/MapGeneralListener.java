/*
 * Reports Baidu map SDK network and permission errors as long toasts through the application
 * context. Network codes 2 and 3 each get their own message, and other codes are ignored.
 * Permission code 300 also clears DemoApplication's mapEnabled flag.
 */
package com.pelnotra.icodestar.mapcompass;

import android.widget.Toast;

import com.baidu.mapapi.MKGeneralListener;

class MapGeneralListener implements MKGeneralListener {

    @Override
    public void onGetNetworkState(int iError) {
        if (iError == 2) {
            Toast.makeText(
                    DemoApplication.getInstance().getApplicationContext(),
                    "您的网络出错啦！", Toast.LENGTH_LONG)
                    .show();
        } else if (iError == 3) {
            Toast.makeText(
                    DemoApplication.getInstance().getApplicationContext(),
                    "输入正确的检索条件！", Toast.LENGTH_LONG)
                    .show();
        }
    }

    @Override
    public void onGetPermissionState(int iError) {
        if (iError == 300) {
            Toast.makeText(DemoApplication.getInstance().getApplicationContext(),
                    "请在 DemoApplication.java文件输入正确的授权Key！",
                    Toast.LENGTH_LONG)
                    .show();
            DemoApplication.getInstance().mapEnabled = false;
        }
    }

}
