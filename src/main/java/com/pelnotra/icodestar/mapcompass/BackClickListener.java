/*
 * Finishes the owning OtherFunctionNewActivity when the bound view is clicked, closing the whole
 * tab screen.
 */
package com.pelnotra.icodestar.mapcompass;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final OtherFunctionNewActivity otherFunctionActivity;

    BackClickListener(OtherFunctionNewActivity otherFunctionActivity) {
        this.otherFunctionActivity = otherFunctionActivity;
    }

    public void onClick(View view) {
        otherFunctionActivity.finish();
    }
}
