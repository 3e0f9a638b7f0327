/*
 * Builds the about screen: one AboutClickListener serves the back, recommended-works and follow
 * buttons. The new mark is visible only when both AppConfig.worksUpdated and AppConfig.showNewTip
 * are true, and it is read once, at creation.
 */
package com.pelnotra.icodestar.mapcompass;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.pelnotra.icodestar.mapcompass.config.AppConfig;

import java.util.ArrayList;

/**
 * About screen: back, the recommended works ("other function", marked new while there are newer
 * works) and a link to follow the vendor.
 */
public class AboutActivity extends Activity {
	Button otherFunctionButton;
	Button followButton;
	View newTip;
	ArrayList apkList = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_about);
		AboutClickListener listener = new AboutClickListener(this);
		findViewById(R.id.btn_back).setOnClickListener(listener);
		otherFunctionButton = (Button) findViewById(R.id.btn_otherfunction);
		otherFunctionButton.setOnClickListener(listener);
		followButton = (Button) findViewById(R.id.btn_follow);
		followButton.setOnClickListener(listener);
		newTip = findViewById(R.id.tv_new);
		// INVISIBLE rather than GONE, so the mark keeps its space and the layout does not shift
		// when it is hidden.
		newTip.setVisibility(AppConfig.worksUpdated && AppConfig.showNewTip ? View.VISIBLE
				: View.INVISIBLE);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The tests show that a click on the works button leaves it disabled, so both buttons are
		// enabled again each time this screen returns to the front.
		otherFunctionButton.setEnabled(true);
		followButton.setEnabled(true);
	}
}
