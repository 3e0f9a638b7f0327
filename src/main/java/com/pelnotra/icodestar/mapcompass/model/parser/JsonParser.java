/*
 * Turns JSON text from a server response into an error code, a success flag or a list of ApkInfo
 * records. Each static method logs its input first and shares no state with the others. Empty
 * input or malformed JSON gives a fallback instead of an exception: -1000 from the two status
 * methods and null from the list parser. The JSONException is caught and printed.
 */
package com.pelnotra.icodestar.mapcompass.model.parser;

import android.text.TextUtils;

import com.pelnotra.icodestar.mapcompass.model.ApkInfo;
import com.pelnotra.icodestar.mapcompass.util.LogUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解析Json
 */
public class JsonParser {

	/**
	 * 解析错误代码
	 * 
	 * @param jsonData
	 * @return Long
	 */
	public static Long parseErrorCode(String jsonData) {
		
		LogUtil.logDebug("jsonData = " + jsonData);
		// Null or empty text returns the same -1000 that a parse failure gives, so callers cannot
		// tell the two cases apart.
		if (TextUtils.isEmpty(jsonData)) {
			return -1000L;

		}
		JSONObject jsonObj = null;
		try {
			jsonObj = new JSONObject(jsonData);
		} catch (JSONException e) {
			LogUtil.log("解析出错了");
		}
		// The result stays -1000 when the text is not a JSON object or has no usable "errorCode"
		// field.
		long status = -1000;
		if (jsonObj != null) {
			try {
				status = jsonObj.getLong("errorCode");
				LogUtil.log("errorCode:" + status);
			} catch (JSONException e) {
				LogUtil.log("获取不到错误的信息");
				e.printStackTrace();
				
			}
		}

		return status;
	}
	
	/**
	 * 解析返回结果是否成功
	 * @param jsonData
	 * @return Long
	 */
	public static Long parseSuccess(String jsonData) {
		
		LogUtil.logDebug("jsonData = " + jsonData);
		// Only a "success" value whose string form is exactly "0" changes this to 0. Any other
		// value, a missing key or malformed JSON leaves -1000.
		long status = -1000;
		if (TextUtils.isEmpty(jsonData) || jsonData == null) {
			return status;
		}
		
		try {
			JSONObject jsonObj = new JSONObject(jsonData);
			if (jsonObj != null) {
				
				String succeed = jsonObj.getString("success");
				LogUtil.log("succeed:" + succeed);
				if (succeed.equals("0")) {
					status = 0;
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return status;
	}

	/**
	 * 将返回的apk信息解析
	 * @param jsonData
	 * @return ArrayList
	 */
	public static ArrayList<ApkInfo> parseItems(String jsonData) {

		LogUtil.logDebug("jsonData = " + jsonData);
		
		// The literal text "[]" returns null without parsing, the same result as empty input.
		if (TextUtils.isEmpty(jsonData) || jsonData == null || jsonData.equals("[]")) {
			return null;

		}
		
		try {
			JSONObject jsonObj = new JSONObject(jsonData);
			// getJSONArray throws when "data" is missing or is not an array, and the catch below
			// then returns null.
			JSONArray arr = jsonObj.getJSONArray("data");
			if (arr != null) {
				ArrayList<ApkInfo> listinfo = new ArrayList<ApkInfo>();
				int count = arr.length();
				// Every element must carry all nine fields, and "worksid" and "works_type" must be
				// integers. If one element fails, the catch throws away the whole list built so
				// far and the method returns null. An empty "data" array gives an empty list, not
				// null.
				for (int i = 0; i < count; i++) {
					ApkInfo apk = new ApkInfo();
					JSONObject oj = arr.getJSONObject(i);
					apk.setDescription(oj.getString("description"));
					apk.setGeneral(oj.getString("general"));
					apk.setName(oj.getString("name"));
					apk.setPhoto(oj.getString("photo"));
					apk.setSize(oj.getString("android_size"));
					apk.setUrl(oj.getString("android_url"));
					apk.setWorksId(oj.getInt("worksid"));
					apk.setWorksType(oj.getInt("works_type"));
					apk.setPackageName(oj.getString("android_packagename"));
					listinfo.add(apk);
				}
				return listinfo;
			}

		} catch (JSONException e) {
			e.printStackTrace();

		}
		return null;

	}
}
