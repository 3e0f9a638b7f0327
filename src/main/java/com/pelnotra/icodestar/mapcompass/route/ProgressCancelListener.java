/*
 * Cancel listener for the route search progress dialog; cancelling runs no action beyond closing
 * it.
 */
package com.pelnotra.icodestar.mapcompass.route;

import android.content.DialogInterface;

class ProgressCancelListener implements DialogInterface.OnCancelListener {
    final RoadSearchPopWin owner;

    ProgressCancelListener(RoadSearchPopWin owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }
}
