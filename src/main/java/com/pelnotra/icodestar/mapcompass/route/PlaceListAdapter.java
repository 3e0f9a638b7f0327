/*
 * Supplies a ListView with Category rows, each built from the place_candidate layout as an index
 * label, a title and a container of sub-item views. getView hands off to buildView, which reuses
 * the ViewHolder of a recycled row or else inflates a new one. The selected map, shared with
 * SelectClickListener, decides which rows expand their container. Kind 2 rows always expand and
 * hide their index and title. Other expanded rows get a map button whose LocateClickListener
 * reports the row index to the listener set through setListener.
 */
package com.pelnotra.icodestar.mapcompass.route;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnotra.icodestar.mapcompass.R;
import com.pelnotra.icodestar.mapcompass.route.model.Category;
import com.pelnotra.icodestar.mapcompass.route.model.SubItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 配置route的adapter
 */
public class PlaceListAdapter extends BaseAdapter {

	/**
	 * Raw list whose elements must be Category objects, because getEntry casts without checking.
	 */
	private List items;
	private Context context;

	private Drawable locateIcon;
	private Drawable startIcon;
	private Drawable endIcon;
	private Drawable arrowIcon;

	/**
	 * Set in the constructor as the display width divided by 1.5, so a 1080 px display gives 720.
	 */
	private int buttonWidth;

	/**
	 * buildView looks up keys here by Category id, while SelectClickListener toggles them by row
	 * position. The stored values are empty strings that nothing reads.
	 */
	Map selected;

	ItemActionListener listener;

	/**
	 * context must be an Activity, because the constructor casts it to read the display width and
	 * any other Context throws ClassCastException.
	 */
	public PlaceListAdapter(Context context, List items) {
		super();
		this.context = context;
		this.items = items;
		selected = new HashMap();

		createIcons(context);

		// 获取button大小
		buttonWidth = (int) (((Activity) context).getWindowManager().getDefaultDisplay()
				.getWidth() / 1.5);
	}

	// 创建icon
	private void createIcons(Context context) {
		// The icons are loaded once here, and every row binding reuses the same Drawable
		// instances.
		locateIcon = context.getResources().getDrawable(R.drawable.button_minimap);

		arrowIcon = context.getResources().getDrawable(R.drawable.arrow);
		startIcon = context.getResources().getDrawable(R.drawable.ic_nav_start_route);
		endIcon = context.getResources().getDrawable(R.drawable.ic_nav_end_route);
	}

	/**
	 * 构建List
	 * @param index
	 * @param convertView
	 * @param parent
	 * @return
	 */
	private View buildView(int index, View convertView, ViewGroup parent) {
		View view;
		ViewHolder holder;

		// A new row caches its three child views in a ViewHolder stored as the view's tag. A
		// recycled row gets its holder back through getTag, so findViewById is not called again.
		if (convertView == null) {
			holder = new ViewHolder(this);
			LayoutInflater inflater = LayoutInflater.from(context);
			view = inflater.inflate(R.layout.place_candidate, null);
			holder.indexView = (TextView) view.findViewById(R.id.index);
			holder.titleView = (TextView) view.findViewById(R.id.title);
			holder.container = (LinearLayout) view.findViewById(R.id.subview);
			view.setTag(holder);
			holder.indexView.setTag(index);
		} else {
			view = convertView;
			holder = (ViewHolder) view.getTag();
		}

		// Visibility is reset first because a recycled row may come from a kind 2 row that hid
		// these views.
		holder.indexView.setVisibility(View.VISIBLE);
		holder.titleView.setVisibility(View.VISIBLE);
		if (getEntry(index).getKind() == 1) {
			// Pads the number to two digits: index 0 shows "01", index 8 shows "09" and index 9
			// shows "10".
			if (index < 9) {
				holder.indexView.setText("0" + (index + 1));
			} else {
				holder.indexView.setText("" + (index + 1));
			}
			holder.titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowIcon, null);
		} else {
			holder.indexView.setText("");
		}

		holder.titleView.setText(getEntry(index).getTitle());

		// 先判断该items中是否存在 或者 该item是否为锚点信息
		if (selected.containsKey(getEntry(index).getId())
				|| getEntry(index).getKind() == 2) {

			// The container is shown when the row's Category id is a key in selected, or when the
			// row is kind 2.
			holder.container.setVisibility(View.VISIBLE);

			// A recycled row's container still holds the sub-item views and button from its
			// previous binding. Without this clear they would pile up on each rebind.
			holder.container.removeAllViews();

			System.gc();
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

			// 获取子信息
			List<SubItem> subs = getEntry(index).getChildren();
			// Adds one place_subitem view per child, so getChildren must not return null here.
			for (SubItem subItem : subs) {
				View v = LayoutInflater.from(context).inflate(R.layout.place_subitem, null);
				ImageView iv = (ImageView) v.findViewById(R.id.icon);
				TextView tv = (TextView) v.findViewById(R.id.name);

				//设置子项icon
				if (subItem.getType() == 1) {
					// Types 1 to 5 each pick an icon. Any other type leaves the ImageView as the
					// layout defines it.
					iv.setImageResource(R.drawable.entrance);
				} else if (subItem.getType() == 2) {
					iv.setImageResource(R.drawable.elevator);
				} else if (subItem.getType() == 3) {
					iv.setImageResource(R.drawable.female);
				} else if (subItem.getType() == 4) {
					iv.setImageDrawable(endIcon);
				} else if (subItem.getType() == 5) {
					iv.setImageDrawable(startIcon);
				}

				// Type 5 shows a fixed start-point label instead of the item's own name.
				if (subItem.getType() == 5) {
					tv.setText("起点");
				} else {
					tv.setText(subItem.getName());
				}

				holder.container.addView(v, params);
			}

			// 加入操作的butten
			if (getEntry(index).getKind() != 2) {
				// Expanded rows that are not kind 2 swap the title's end icon for the locate icon
				// and add the map button.
				holder.titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, locateIcon,
						null);
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
						ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				Button button = new Button(context);
				button.setText("在地图显示");
				button.setFocusable(false);
				button.setWidth(buttonWidth);
				// The button's own setWidth decides its width, while these params center it with
				// 10 px top and bottom margins.
				lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
				lp.setMargins(0, 10, 0, 10);
				button.setBackgroundResource(R.drawable.btn_go);
				lp.gravity = Gravity.CENTER;
				holder.container.addView(button, lp);
				// A new listener is made on each bind and captures the current index, so the
				// button reports the position it was bound to.
				button.setOnClickListener(new LocateClickListener(this, index));
			} else {
				//将编号、名字隐藏
				holder.indexView.setVisibility(View.GONE);
				holder.titleView.setVisibility(View.GONE);
			}
		} else {
			// A collapsed row only hides its container. The old child views stay until the next
			// expansion clears them.
			holder.container.setVisibility(View.GONE);
		}

		// A tap anywhere on the row toggles its selection, and the resulting notifyDataSetChanged
		// rebuilds the visible rows.
		view.setOnClickListener(new SelectClickListener(this, index));

		return view;
	}

	public Category getEntry(int index) {
		return (Category) items.get(index);
	}

	public void setListener(ItemActionListener listener) {
		this.listener = listener;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return getEntry(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so item ids cannot tell rows apart.
		return 0;
	}

	@Override
	public View getView(int index, View convertView, ViewGroup parent) {
		return buildView(index, convertView, parent);
	}
}
