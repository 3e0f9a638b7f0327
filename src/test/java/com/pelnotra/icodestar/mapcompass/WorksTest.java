/*
 * Tests the recommended-works path from start to download. The main screen fetches the works,
 * stores the highest id and marks whether newer ones exist. The about screen shows the mark and
 * passes the list on, and each tab lists its works. Rows open and close their details, and a
 * download is broadcast, with games counted on the server. The helpers chain the screens by
 * launching each one with the intent the previous click recorded, so each screen gets the same
 * extras as on a device.
 */
package com.pelnotra.icodestar.mapcompass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnotra.icodestar.mapcompass.config.AppConfig;
import com.pelnotra.icodestar.mapcompass.model.ApkInfo;
import com.pelnotra.icodestar.mapcompass.util.PrefsUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

public class WorksTest extends AppTestBase {
    private MainActivity startMain() throws InterruptedException {
        MainActivity main = launch(MainActivity.class);
        // apkList becomes non-null only when WorksPushTask has finished, so every later step sees
        // the fetched works.
        waitFor(() -> main.apkList != null);
        return main;
    }

    private AboutActivity openAbout() throws InterruptedException {
        MainActivity main = startMain();
        main.findViewById(R.id.btn_about).performClick();
        // The next started activity is the intent from the about click, with the works list extra,
        // and launching it runs AboutActivity for real.
        return launch(AboutActivity.class, shadowOf(main).getNextStartedActivity());
    }

    private OtherFunctionNewActivity openList() throws InterruptedException {
        AboutActivity about = openAbout();
        about.findViewById(R.id.btn_otherfunction).performClick();
        // Needed before the ActivityGroup launches, since its child lists start as soon as the
        // group is created.
        allowActivityGroup();
        return launch(OtherFunctionNewActivity.class, shadowOf(about).getNextStartedActivity());
    }

    private static ListView shownList(OtherFunctionNewActivity screen) {
        // The first child of the container is the current tab's view; its list is found inside it.
        return (ListView) screen.contentContainer.getChildAt(0).findViewById(R.id.listview);
    }

    private static View row(ListView list, int position) {
        // A null row makes the adapter inflate and bind a new row, which the tests inspect without
        // depending on layout.
        return list.getAdapter().getView(position, null, list);
    }

    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.tv_apkname)).getText().toString();
    }

    @Test
    public void startKeepsTheHighestWorksIdAndOnlyAHigherOneIsNew() throws Exception {
        MainActivity main = startMain();
        // The server sends three works, and 201 is the highest id among them.
        assertEquals(3, main.apkList.size());
        assertTrue(AppConfig.worksUpdated);
        assertEquals(201, PrefsUtil.getPreferences("other_prefs", main).getInt("worksid_key", 0));

        // The statics are reset as if the process had restarted; the second start must read 201
        // back from preferences, and finding no higher id it must leave worksUpdated false.
        AppConfig.worksUpdated = false;
        AppConfig.maxWorksId = 0;
        startMain();
        assertEquals(201, AppConfig.maxWorksId);
        assertFalse(AppConfig.worksUpdated);
    }

    @Test
    public void aboutMarksNewWorksFollowsAndOpensTheListWithoutTheMark() throws Exception {
        AboutActivity about = openAbout();
        // Visible because the first fetch set worksUpdated and showNewTip starts true.
        assertEquals(View.VISIBLE, about.newTip.getVisibility());

        about.findViewById(R.id.btn_follow).performClick();
        Intent browser = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://www.vendor.example/", browser.getDataString());

        about.findViewById(R.id.btn_otherfunction).performClick();
        Intent list = shadowOf(about).getNextStartedActivity();
        assertEquals(OtherFunctionNewActivity.class.getName(), list.getComponent().getClassName());
        // The about screen passes on the list it received from the main screen, all three works.
        assertEquals(3, ((List<?>) list.getSerializableExtra("ApkInfoList")).size());
        // After the click, the mark is hidden and the button stays disabled until onResume enables
        // it again.
        assertEquals(View.INVISIBLE, about.newTip.getVisibility());
        assertFalse(about.otherFunctionButton.isEnabled());

        about.findViewById(R.id.btn_back).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void appTabListsAppsGameTabGamesAndNoneShowsTheEmptyView() throws Exception {
        OtherFunctionNewActivity screen = openList();
        ListView apps = shownList(screen);
        // Of the three works, two are apps and one is a game.
        assertEquals(2, apps.getAdapter().getCount());
        assertEquals("随手记账", name(row(apps, 0)));

        screen.gameTab.performClick();
        ListView games = shownList(screen);
        assertEquals(1, games.getAdapter().getCount());
        assertEquals("星际赛车", name(row(games, 0)));
        assertEquals(View.GONE, screen.activityView.findViewById(R.id.ll_noapklistdata).getVisibility());

        ArrayList<ApkInfo> appsOnly = new ArrayList<ApkInfo>();
        appsOnly.add((ApkInfo) apps.getAdapter().getItem(0));
        // Launched directly with a list that holds only an app, so the game filter finds nothing
        // and the empty view shows.
        GameListActivity noGames = launch(GameListActivity.class,
                new Intent().putExtra("ApkInfoList", appsOnly));
        assertEquals(View.VISIBLE, noGames.findViewById(R.id.ll_noapklistdata).getVisibility());
    }

    @Test
    public void rowClickShowsItsDetailsAndASecondHidesThem() throws Exception {
        ListView apps = shownList(openList());
        View row = row(apps, 1);
        // A click on the item shows the row's detail part and a second click hides it, through the
        // holder kept in the row's tag.
        apps.performItemClick(row, 1, 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_desc).getVisibility());
        assertEquals("未来七天的天气。", ((TextView) row.findViewById(R.id.tv_desc)).getText().toString());
        apps.performItemClick(row, 1, 0);
        assertEquals(View.GONE, row.findViewById(R.id.ll_desc).getVisibility());
    }

    @Test
    public void downloadButtonBroadcastsItsWorkAndAGameIsCounted() throws Exception {
        OtherFunctionNewActivity screen = openList();
        screen.gameTab.performClick();
        row(shownList(screen), 0).findViewById(R.id.btn_download).performClick();
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent download = sent.get(sent.size() - 1);
        assertEquals("com.pelnotra.icodestar.mapcompass.intent.apkdownload.action", download.getAction());
        assertEquals("星际赛车", ((ApkInfo) download.getSerializableExtra("ApkInfo")).getName());
        // The game's id, 201, is counted on the server by a background task, so the test waits for
        // a count of exactly one.
        waitFor(() -> server.uploadCount(201) == 1);
    }
}
