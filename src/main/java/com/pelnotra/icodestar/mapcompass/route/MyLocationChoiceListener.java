/*
 * Handles the "my location" choice in the point dialog by writing the literal 我的位置 text into the
 * start or goal field, then closing the dialog. doRouteSearch later recognises that text and uses
 * the device location.
 */
package com.pelnotra.icodestar.mapcompass.route;

import android.app.Dialog;
import android.view.View;

class MyLocationChoiceListener implements View.OnClickListener {
    final RoadSearchPopWin owner;
    private final String pointName;
    private final Dialog dialog;

    MyLocationChoiceListener(RoadSearchPopWin owner, String pointName, Dialog dialog) {
        this.owner = owner;
        this.pointName = pointName;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Any title other than the start title is treated as the goal. The opposite field is
        // cleared if it already holds that text, so both fields do not keep it.
        if (pointName.equals("设置起点")) {
            if (owner.goalInput.getText().toString().equals(
                    "我的位置")) {
                owner.goalInput.setText("");
            }
            owner.startInput.setText("我的位置");
        } else {
            if (owner.startInput.getText().toString().equals(
                    "我的位置")) {
                owner.startInput.setText("");
            }
            owner.goalInput.setText("我的位置");
        }
        dialog.dismiss();
    }
}
