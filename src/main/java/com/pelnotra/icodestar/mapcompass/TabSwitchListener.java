/*
 * Switches the two tabs of OtherFunctionNewActivity. Each tab recolours both tab labels and starts
 * AppListActivity or GameListActivity through the local activity manager. The started activity's
 * decor view is then placed in contentContainer. Both child activities receive the ApkInfoList
 * extra forwarded from the host activity's own intent.
 */
package com.pelnotra.icodestar.mapcompass;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

class TabSwitchListener implements View.OnClickListener {
    final OtherFunctionNewActivity otherFunctionActivity;
    /**
     * Built once in the constructor and reused, so every embedded activity view fills the
     * container.
     */
    RelativeLayout.LayoutParams layoutParams;

    TabSwitchListener(OtherFunctionNewActivity otherFunctionActivity) {
        this.otherFunctionActivity = otherFunctionActivity;
        layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            // The selected tab gets the click_false colour and the other tab gets click_true.
            case R.id.tab_app_tv:
                otherFunctionActivity.appTab.setTextColor(otherFunctionActivity.getResources().getColor(R.color.click_false));
                otherFunctionActivity.gameTab.setTextColor(otherFunctionActivity.getResources().getColor(R.color.click_true));
                otherFunctionActivity.targetIntent = new Intent(otherFunctionActivity,
                        AppListActivity.class);
                // The list is passed on as the same Serializable extra the host received. If the
                // host had none, the extra is null.
                otherFunctionActivity.targetIntent.putExtra("ApkInfoList", otherFunctionActivity.getIntent().getSerializableExtra("ApkInfoList"));
                otherFunctionActivity.activityView = otherFunctionActivity.getLocalActivityManager()
                        .startActivity("activity1", otherFunctionActivity.targetIntent)
                        .getDecorView();

                break;
            case R.id.tab_game_tv:

                otherFunctionActivity.appTab.setTextColor(otherFunctionActivity.getResources().getColor(R.color.click_true));
                otherFunctionActivity.gameTab.setTextColor(otherFunctionActivity.getResources().getColor(R.color.click_false));
                otherFunctionActivity.targetIntent = new Intent(otherFunctionActivity,
                        GameListActivity.class);
                // Only the game tab sets the flag extra.
                otherFunctionActivity.targetIntent.putExtra("flag", true);
                otherFunctionActivity.targetIntent.putExtra("ApkInfoList", otherFunctionActivity.getIntent().getSerializableExtra("ApkInfoList"));
                otherFunctionActivity.activityView = otherFunctionActivity.getLocalActivityManager()
                        .startActivity("activity2", otherFunctionActivity.targetIntent)
                        .getDecorView();
                break;
        }
        // The old content is removed first because a view that still has a parent cannot be added
        // again. This matters when the same tab's view is reselected. If the clicked id matches
        // neither tab, the previous activityView is simply re-added.
        otherFunctionActivity.contentContainer.removeAllViews();
        // 把要启动的Activity 作为一个View加入到窗口中
        otherFunctionActivity.contentContainer
                .addView(otherFunctionActivity.activityView, layoutParams);
    }

}
