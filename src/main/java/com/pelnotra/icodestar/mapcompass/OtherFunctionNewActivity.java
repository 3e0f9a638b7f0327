/*
 * Hosts the recommended-works screen as an ActivityGroup. TabSwitchListener handles the app and
 * game tabs, and each tab's list runs as a child activity whose view is placed in contentContainer
 * and kept in activityView. It starts by acting as if the app tab had been clicked.
 */
package com.pelnotra.icodestar.mapcompass;

import android.app.ActivityGroup;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The recommended works: an app tab and a game tab, each list a child activity shown in
 * contentContainer.
 */
public class OtherFunctionNewActivity extends ActivityGroup {
	TextView appTab;
	TextView gameTab;
	RelativeLayout contentContainer;
	/**
	 * The tests expect the tab listener to place the current child's view as the container's first
	 * child and to keep it in activityView.
	 */
	Intent targetIntent;
	View activityView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_otherfunctionnew);
		findViewById(R.id.btn_back).setOnClickListener(new BackClickListener(this));
		appTab = (TextView) findViewById(R.id.tab_app_tv);
		gameTab = (TextView) findViewById(R.id.tab_game_tv);
		contentContainer = (RelativeLayout) findViewById(R.id.layout_news_main);
		TabSwitchListener listener = new TabSwitchListener(this);
		appTab.setOnClickListener(listener);
		gameTab.setOnClickListener(listener);
		// Called directly so the app tab's list is shown at start without a real click.
		listener.onClick(appTab);
	}
}
