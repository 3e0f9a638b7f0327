/*
 * Drives MainActivity's route-search popup the way a user would. Before each test the search
 * button is clicked after a network fix. Each test then fills in the start and goal, picks a mode
 * and presses search. It checks the single overlay put on the popup's map and the rows the popup's
 * route adapter builds. All helpers share the one popup that getInstance returns after that click,
 * so the click must come first.
 */
package com.pelnotra.icodestar.mapcompass.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.RouteOverlay;
import com.baidu.mapapi.map.TransitOverlay;
import com.pelnotra.icodestar.mapcompass.AppTestBase;
import com.pelnotra.icodestar.mapcompass.MainActivity;
import com.pelnotra.icodestar.mapcompass.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class RouteSearchTest extends AppTestBase {
    MainActivity activity;
    RoadSearchPopWin popup;

    @Before
    public void openPopup() {
        activity = launch(MainActivity.class);
        // A network fix is the kind the location client gives a city to. The last test clears
        // MainActivity.cityName to show that search refuses to run without one.
        deviceFix(LocationManager.NETWORK_PROVIDER, 39.9087, 116.3975);
        activity.findViewById(R.id.btn_search).performClick();
        // getInstance with null arguments is expected to return the popup the click just created,
        // and the isShowing assertion confirms it is that popup.
        popup = RoadSearchPopWin.getInstance(null, null, null);
        assertTrue(popup.pop.isShowing());
    }

    /**
     * idle lets work posted by the click run before the caller checks anything.
     */
    private void click(int id) {
        popup.popupView.findViewById(id).performClick();
        idle();
    }

    /**
     * Order: both fields, then the mode tab, then search. Transit tests pass R.id.btn_search as
     * the mode button.
     */
    private void search(String start, String goal, int modeButton) {
        popup.startInput.setText(start);
        popup.goalInput.setText(goal);
        click(modeButton);
        click(R.id.imagebtn_roadsearch_search);
    }

    /** The texts of row position's sub items, after a click on the row where it starts folded. */
    private String[] subItems(int position, boolean unfold) {
        ViewGroup parent = popup.listview_result_route;
        // A null convertView makes the adapter build a fresh row. The row is fetched again after
        // the click so that the unfolded state the adapter now holds shows.
        View row = popup.routeAdapter.getView(position, null, parent);
        if (unfold) {
            row.performClick();
            row = popup.routeAdapter.getView(position, null, parent);
        }
        LinearLayout items = (LinearLayout) row.findViewById(R.id.subview);
        String[] texts = new String[items.getChildCount()];
        for (int i = 0; i < texts.length; i++) {
            View item = items.getChildAt(i);
            // A sub item is either a bare TextView or a layout with its text in R.id.name. Both
            // are read so the array follows the on-screen order.
            texts[i] = item instanceof TextView ? ((TextView) item).getText().toString()
                    : ((TextView) item.findViewById(R.id.name)).getText().toString();
        }
        return texts;
    }

    /**
     * Asserts exactly one overlay, so every new search or redraw must replace the old overlay
     * rather than add to it.
     */
    private Overlay drawn() {
        assertEquals(1, popup.mapView.getOverlays().size());
        return popup.mapView.getOverlays().get(0);
    }

    @Test
    public void transitSearchDrawsThePlanAndListsItsRides() {
        search("天安门", "北京西站", R.id.btn_search);
        Overlay first = drawn();
        assertTrue(first instanceof TransitOverlay);
        String[] items = subItems(0, true);
        // items[1] is the first ride. The message argument prints the real text if the prefix does
        // not match.
        assertTrue(items[1], items[1].startsWith("乘坐天安门-北京西站线,经过"));
        assertEquals("在地图显示", items[items.length - 1]);

        // A new row is built without a click. Its sub view still holds the items because the
        // adapter keeps row 0 unfolded.
        View row = popup.routeAdapter.getView(0, null, popup.listview_result_route);
        LinearLayout sub = (LinearLayout) row.findViewById(R.id.subview);
        sub.getChildAt(sub.getChildCount() - 1).performClick();
        // The last item draws the plan again as a new overlay object, still the only one on the
        // map, and hides result_path_layout.
        assertNotSame(first, drawn());
        assertEquals(View.GONE, popup.result_path_layout.getVisibility());
    }

    @Test
    public void drivingAndWalkingListStepsFromStartToGoal() {
        search("天安门", "中关村", R.id.imagebtn_roadsearch_tab_driving_no_arrow);
        assertTrue(drawn() instanceof RouteOverlay);
        // Driving and walking rows show their steps without a click. The first item is the start
        // marker and the last is the goal's name.
        String[] items = subItems(0, false);
        assertEquals("起点", items[0]);
        assertTrue(items[1], items[1].startsWith("从天安门出发，向西北行驶"));
        assertEquals("中关村", items[items.length - 1]);

        // A second search in the same popup with the walking tab replaces the driving result.
        search("天安门", "王府井", R.id.imagebtn_roadsearch_tab_walk);
        items = subItems(0, false);
        assertTrue(items[1], items[1].startsWith("从天安门出发，向东北步行"));
        assertEquals("王府井", items[items.length - 1]);
    }

    @Test
    public void aRecycledDrivingRowShowsATransitPlansNumberAndTitle() {
        search("天安门", "中关村", R.id.imagebtn_roadsearch_tab_driving_no_arrow);
        // A row built for a driving result is handed back as convertView for a transit result.
        // Index and title must be visible again, so getView cannot rely on a fresh row's defaults.
        View row = popup.routeAdapter.getView(0, null, popup.listview_result_route);
        search("天安门", "北京西站", R.id.btn_search);
        row = popup.routeAdapter.getView(0, row, popup.listview_result_route);
        assertEquals(View.VISIBLE, row.findViewById(R.id.index).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.title).getVisibility());
    }

    @Test
    public void myPositionIsTheStartAfterAFix() {
        // A GPS fix at other coordinates after the setup's network fix. The first ride ending near
        // 王府井 shows that this later fix, not the earlier one, becomes "my position".
        deviceFix(LocationManager.GPS_PROVIDER, 39.9149, 116.4104);
        click(R.id.imagebtn_roadsearch_startoption);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_location).performClick();
        assertEquals("我的位置", popup.startInput.getText().toString());
        popup.goalInput.setText("北京站");
        click(R.id.imagebtn_roadsearch_search);
        assertTrue(subItems(0, true)[0].endsWith("到达王府井附近站"));
    }

    @Test
    public void pointPickedOnTheMapIsTheStart() {
        // The start option opens a dialog, and its tv_mapPoint entry puts the popup into picking
        // mode.
        click(R.id.imagebtn_roadsearch_startoption);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_mapPoint).performClick();
        assertTrue(popup.picking);
        long t = SystemClock.uptimeMillis();
        // The centre of the view maps, through the projection, to the map's centre point.
        int x = popup.mapView.getWidth() / 2;
        int y = popup.mapView.getHeight() / 2;
        popup.mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Holding the press for a second lets GestureDetector's long-press timeout fire on the
        // main looper, so the map reports a long click at that point.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The UP event time, t + 1000, matches the second that was idled.
        popup.mapView.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, y, 0));
        TextView tips = (TextView) popup.pickInfo.findViewById(R.id.tv_tips);
        assertEquals("选择该点为起点", tips.getText().toString());
        // Tapping the tip confirms the point as the start and names it 地图上的点.
        tips.performClick();
        assertEquals("地图上的点", popup.startInput.getText().toString());
        popup.goalInput.setText("北京西站");
        click(R.id.imagebtn_roadsearch_search);
        assertTrue(subItems(0, true)[0].endsWith("到达天安门附近站"));
    }

    @Test
    public void exchangeSwapsStartAndEnd() {
        popup.startInput.setText("西单");
        popup.goalInput.setText("鸟巢");
        click(R.id.imagebtn_roadsearch_exchange);
        assertEquals("鸟巢", popup.startInput.getText().toString());
        assertEquals("西单", popup.goalInput.getText().toString());
    }

    @Test
    public void drivingPolicySearchesAgainAndTheListExpandsAndCollapses() {
        search("天安门", "中关村", R.id.imagebtn_roadsearch_tab_driving_no_arrow);
        Overlay first = drawn();
        // The activity's btn_few_walk sets driving policy 1 and searches again, which replaces the
        // overlay and shows summaryText.
        activity.findViewById(R.id.btn_few_walk).performClick();
        idle();
        assertEquals(1, popup.drivingPolicy);
        assertNotSame(first, drawn());
        assertEquals(View.VISIBLE, popup.summaryText.getVisibility());

        // btn_collapsed toggles result_path_layout. While it is shown, the list uses the same
        // routeAdapter.
        activity.findViewById(R.id.btn_collapsed).performClick();
        assertEquals(View.VISIBLE, popup.result_path_layout.getVisibility());
        assertSame(popup.routeAdapter, popup.listview_result_route.getAdapter());
        activity.findViewById(R.id.btn_collapsed).performClick();
        assertEquals(View.GONE, popup.result_path_layout.getVisibility());
    }

    @Test
    public void missingStartCityOrPlaceIsToasted() {
        // Three refusals, each reported by a toast: an empty start, a goal that cannot be found,
        // and no city.
        search("", "中关村", R.id.btn_search);
        assertEquals("请输入起点", ShadowToast.getTextOfLatestToast());
        search("天安门", "火星", R.id.btn_search);
        assertEquals("抱歉，未找到结果", ShadowToast.getTextOfLatestToast());
        // cityName is a static field on MainActivity. It is cleared only after the two searches
        // that still need a city.
        MainActivity.cityName = null;
        search("天安门", "中关村", R.id.btn_search);
        assertEquals("获取城市名失败，请重新定位", ShadowToast.getTextOfLatestToast());
    }
}
