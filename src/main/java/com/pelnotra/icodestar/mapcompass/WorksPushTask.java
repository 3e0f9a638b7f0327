/*
 * Fetches the list of pushed works from the service on a background thread. It records whether a
 * higher works id than the stored maximum has appeared and persists that maximum. It then refills
 * MainActivity's apkList in place and broadcasts it with the apk-list-done action. If the response
 * holds no items, an error code is read from it and reported through LogUtil with a matching
 * message.
 */
package com.pelnotra.icodestar.mapcompass;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.pelnotra.icodestar.mapcompass.config.AppConfig;
import com.pelnotra.icodestar.mapcompass.model.ApkInfo;
import com.pelnotra.icodestar.mapcompass.model.parser.JsonParser;
import com.pelnotra.icodestar.mapcompass.util.HttpUtil;
import com.pelnotra.icodestar.mapcompass.util.LogUtil;
import com.pelnotra.icodestar.mapcompass.util.PrefsUtil;

import java.util.ArrayList;

class WorksPushTask extends AsyncTask<Void, Void, String> {
    final MainActivity mainActivity;
    private AsyncTask currentTask;

    WorksPushTask(MainActivity mainActivity) {
        super();
        this.mainActivity = mainActivity;
    }

    @Override
    protected String doInBackground(Void... params) {
        String response = null;
        try {
            // keys and values are parallel lists matched by index. Here type is sent as android
            // and worksType as 3.
            ArrayList<String> keys = new ArrayList<String>();
            keys.add("type");
            keys.add("worksType");

            ArrayList<String> values = new ArrayList<String>();
            values.add("android");
            values.add("3");
            String urlString = "http://api.service.example/index.php?m=getWorksPush&type=???&worksType=???";

            response = HttpUtil.post(mainActivity, urlString, keys, values);
            LogUtil.logDebug("返回网络数据 response json = " + response);
        } catch (Exception e) {
            // Any failure yields null, and onPostExecute then does nothing.
            response = null;
            e.printStackTrace();
        }
        return response;
    }

    @Override
    protected void onPostExecute(String result) {
        LogUtil.log("doDataPostAction   result: " + result);
        if (result != null) {
            ArrayList<ApkInfo> list = JsonParser.parseItems(result);
            if (list != null) {
                // 找出最大的worksId,判断是否已经更新过
                int maxid = 0;
                for (ApkInfo info : list) {
                    if (info.getWorksId() > maxid) {
                        maxid = info.getWorksId();
                    }
                }

                // With a stored maximum of 10 and maxid 12, worksUpdated is set and 12 is saved.
                // It goes under worksid_key in the other_prefs preferences, so it is still there
                // after a restart.
                if (maxid > AppConfig.maxWorksId) {
                    // 有新的作品，保存最大的worksId
                    AppConfig.worksUpdated = true;
                    AppConfig.maxWorksId = maxid;
                    SharedPreferences.Editor editor = PrefsUtil.getEditor(
                            "other_prefs", mainActivity);
                    try {
                        editor.putInt("worksid_key",
                                AppConfig.maxWorksId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    editor.commit();
                }

                // An existing list is cleared and refilled rather than replaced, so any code
                // holding a reference to it sees the new items.
                if (mainActivity.apkList != null) {
                    mainActivity.apkList.clear();
                } else {
                    mainActivity.apkList = new ArrayList<ApkInfo>();
                }
                mainActivity.apkList.addAll(list);
                Intent intent = new Intent(
                        "com.pelnotra.icodestar.mapcompass.getapklistdone.action");
                if (mainActivity.apkList == null)
                    mainActivity.apkList = new ArrayList<ApkInfo>();
                // The broadcast carries MainActivity's list object itself. Receivers get it as the
                // ApkInfoList extra.
                intent.putExtra("ApkInfoList",
                        mainActivity.apkList);
                mainActivity.sendBroadcast(intent);
            } else {
                // Codes 1000 and 1001 each have their own message, and every other code is
                // reported as a network request error.
                long errorCode = JsonParser.parseErrorCode(result);
                LogUtil.log("errorcode:" + errorCode);
                if (errorCode == 1000L) {
                    LogUtil.logWithContext(mainActivity.getApplicationContext(),
                            "数据更新失败！");
                } else if (errorCode == 1001L) {
                    LogUtil.logWithContext(mainActivity.getApplicationContext(),
                            "无更新数据!");
                } else {
                    LogUtil.logWithContext(mainActivity.getApplicationContext(),
                            "网络请求异常");
                }
            }
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        currentTask = this;
    }
}
