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
	Button feedbackButton;
	Button updateButton;
	View debugPanel;
	ArrayList apkList = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_about);
		AboutClickListener listener = new AboutClickListener(this);
		findViewById(R.id.btn_back).setOnClickListener(listener);
		feedbackButton = (Button) findViewById(R.id.btn_otherfunction);
		feedbackButton.setOnClickListener(listener);
		updateButton = (Button) findViewById(R.id.btn_follow);
		updateButton.setOnClickListener(listener);
		debugPanel = findViewById(R.id.tv_new);
		debugPanel.setVisibility(AppConfig.worksUpdated && AppConfig.showNewTip ? View.VISIBLE
				: View.INVISIBLE);
	}

	@Override
	protected void onResume() {
		super.onResume();
		feedbackButton.setEnabled(true);
		updateButton.setEnabled(true);
	}
}
