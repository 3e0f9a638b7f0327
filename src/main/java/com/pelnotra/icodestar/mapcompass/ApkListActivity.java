/*
 * Holds the list screen shared by the app tab and the game tab. A subclass's onCreate calls
 * showWorks with its type, and showWorks copies the matching works from the intent's "ApkInfoList"
 * into items. RowAdapter then draws each of them with the layout_apklistitem row. Subclasses
 * supply each row's holder and the listener for its download button.
 */
package com.pelnotra.icodestar.mapcompass;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnotra.icodestar.mapcompass.model.ApkInfo;

import java.util.ArrayList;

/**
 * What the app list and the game list share: the works of one type from the "ApkInfoList" extra,
 * a row each, or the empty view when there is none.
 */
abstract class ApkListActivity extends Activity {
	Context context;
	ListView listView;
	View emptyView;
	/**
	 * Owned by this screen: only showWorks writes it, and RowAdapter reads it. It is final, so the
	 * adapter set in onCreate always sees the same list object.
	 */
	final ArrayList<ApkInfo> items = new ArrayList<ApkInfo>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		setContentView(R.layout.layout_apklist);
		listView = (ListView) findViewById(R.id.listview);
		emptyView = findViewById(R.id.ll_noapklistdata);
		// The works come from the intent and not from a fetch, so the progress bar is hidden at
		// once.
		findViewById(R.id.pb).setVisibility(View.GONE);
		listView.setAdapter(new RowAdapter());
	}

	/** Shows the works whose type is worksType (1 apps, 2 games). */
	void showWorks(int worksType) {
		// Cleared first so that a second call does not add the same works twice.
		items.clear();
		// Null when the caller put no list in the extra; the loop is skipped and the empty view
		// shows.
		ArrayList all = (ArrayList) getIntent().getSerializableExtra("ApkInfoList");
		if (all != null) {
			for (Object info : all) {
				// Every element is cast to ApkInfo, so any other type in the extra throws
				// ClassCastException. For example, three works of types 1, 1 and 2 with worksType
				// 2 leave one item.
				if (((ApkInfo) info).getWorksType() == worksType) {
					items.add((ApkInfo) info);
				}
			}
		}
		// The adapter is told after items change, so the rows are drawn again from the new
		// contents.
		emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
		((BaseAdapter) listView.getAdapter()).notifyDataSetChanged();
	}

	/** A new row's holder, kept as its tag; detail is the part that a click shows or hides. */
	abstract Object newHolder(View detail);

	abstract View.OnClickListener downloadListener();

	class RowAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Ids are positions, so they are not stable once showWorks changes the list.
			return position;
		}

		@Override
		public View getView(int position, View row, ViewGroup parent) {
			// A recycled row keeps the holder and listener it got when it was inflated; only the
			// text and the button's tag change below.
			if (row == null) {
				row = getLayoutInflater().inflate(R.layout.layout_apklistitem, parent, false);
				row.setTag(newHolder(row.findViewById(R.id.ll_desc)));
				row.findViewById(R.id.btn_download).setOnClickListener(downloadListener());
			}
			ApkInfo info = items.get(position);
			((TextView) row.findViewById(R.id.tv_apkname)).setText(info.getName());
			((TextView) row.findViewById(R.id.tv_apksize)).setText(info.getSize());
			((TextView) row.findViewById(R.id.tv_keyword)).setText(info.getGeneral());
			((TextView) row.findViewById(R.id.tv_desc)).setText(info.getDescription());
			// Set on every bind, because the download listener finds its work from the tag, and a
			// recycled row would otherwise point at the work it showed before.
			row.findViewById(R.id.btn_download).setTag(info);
			return row;
		}
	}
}
