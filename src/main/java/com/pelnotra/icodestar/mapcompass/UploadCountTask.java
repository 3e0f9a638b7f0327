/*
 * Posts a count for one works id to the service on a background thread. When the call returns, it
 * logs whether the response's success code was zero. GameListActivity supplies the context for the
 * HTTP call, and the result changes no state.
 */
package com.pelnotra.icodestar.mapcompass;

import android.os.AsyncTask;

import com.pelnotra.icodestar.mapcompass.model.parser.JsonParser;
import com.pelnotra.icodestar.mapcompass.util.HttpUtil;
import com.pelnotra.icodestar.mapcompass.util.LogUtil;

import java.util.ArrayList;

class UploadCountTask extends AsyncTask<Void, Void, String> {
    final GameListActivity gameListActivity;
    private final int worksId;
    private AsyncTask currentTask;

    UploadCountTask(GameListActivity gameListActivity, int worksId) {
        super();
        this.gameListActivity = gameListActivity;
        this.worksId = worksId;
    }

    @Override
    protected String doInBackground(Void... params) {
        String response = null;
        try {
            // keys and values are parallel lists matched by index, so entries must be added to
            // both in the same order.
            ArrayList<String> keys = new ArrayList<String>();
            keys.add("type");
            keys.add("worksid");
            keys.add("isGuest");

            ArrayList<String> values = new ArrayList<String>();
            values.add("android");
            values.add("" + worksId);
            // isGuest is always sent as 0.
            values.add("0");
            String urlString = "http://api.service.example/index.php?m=setUploadCount&type=???&worksid=???&isGuest=???";

            response = HttpUtil.post(gameListActivity.context, urlString, keys, values);
            LogUtil.logDebug("返回网络数据 response json = " + response);
        } catch (Exception e) {
            // Any exception leaves the response null, which onPostExecute logs as error1.
            response = null;
            e.printStackTrace();
        }
        return response;
    }

    @Override
    protected void onPostExecute(String result) {
        LogUtil.log("doUploadCountAction   result: " + result);
        if (result != null) {
            // Only a parsed code of 0 is logged as ok. Any other code is logged as error0.
            Long errorCode = JsonParser.parseSuccess(result);
            if (errorCode == 0L) {
                LogUtil.log("uploadcount ok");
            } else {
                LogUtil.log("uploadcount error0");
            }
        } else {
            LogUtil.log("uploadcount error1");
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        currentTask = this;
    }
}
