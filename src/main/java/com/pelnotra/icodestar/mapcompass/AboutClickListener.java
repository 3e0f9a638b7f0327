/*
 * Dispatches clicks from the about screen by view id: back closes the activity, the other-function
 * button opens OtherFunctionNewActivity with the app list, and the follow button opens a web page
 * through a view intent. It reads and writes fields of the owning AboutActivity directly and
 * clears the shared static AppConfig.showNewTip flag.
 */
package com.pelnotra.icodestar.mapcompass;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.pelnotra.icodestar.mapcompass.config.AppConfig;

import java.util.ArrayList;

class AboutClickListener implements View.OnClickListener {
    final AboutActivity activity;

    AboutClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        Log.v("AboutActivity", "onClick----");
        switch (v.getId()) {
            case R.id.btn_back:
                this.activity.finish();
                return;
            case R.id.btn_otherfunction:
                // Disabled before launching to block repeated taps; it is re-enabled here only
                // when the launch throws.
                this.activity.otherFunctionButton.setEnabled(false);
                try {
                    this.activity.newTip.setVisibility(View.INVISIBLE);
                    AppConfig.showNewTip = false;
                    Intent intent = new Intent(this.activity, OtherFunctionNewActivity.class);
                    if (this.activity.apkList == null) {
                        // Loaded once from the extra that started AboutActivity, then reused; if
                        // that extra is absent, null is passed on.
                        this.activity.apkList = (ArrayList) this.activity.getIntent().getSerializableExtra("ApkInfoList");
                    }
                    intent.putExtra("ApkInfoList", this.activity.apkList);
                    this.activity.startActivity(intent);
                    return;
                } catch (Exception e) {
                    this.activity.otherFunctionButton.setEnabled(true);
                    e.printStackTrace();
                    return;
                }
            case R.id.btn_follow:
                this.activity.followButton.setEnabled(false);
                try {
                    // If no installed app handles this view intent, startActivity throws and the
                    // catch restores the button.
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse("http://www.vendor.example/"));
                    this.activity.startActivity(intent2);
                    return;
                } catch (Exception e2) {
                    this.activity.followButton.setEnabled(true);
                    e2.printStackTrace();
                    return;
                }
            default:
                return;
        }
    }
}
