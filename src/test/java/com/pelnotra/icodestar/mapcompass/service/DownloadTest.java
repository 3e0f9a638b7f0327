/*
 * Runs the APK download service from the app's start to a finished install. Setup launches
 * MainActivity and builds DLAService with the intent the activity passed to startService, because
 * Robolectric records that call without creating the service. Setup then waits for the broadcast
 * that carries the works list. Tests request downloads by broadcasting ACTION with an ApkInfo
 * extra, or through AppListActivity's button. They then read the service's state: remoteViews
 * holds one entry per started download, pendingTasks is the pool of DownloadTask objects with
 * their inUse flags, and requestedNames holds the names being fetched.
 */
package com.pelnotra.icodestar.mapcompass.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.pelnotra.icodestar.mapcompass.AppListActivity;
import com.pelnotra.icodestar.mapcompass.AppTestBase;
import com.pelnotra.icodestar.mapcompass.MainActivity;
import com.pelnotra.icodestar.mapcompass.R;
import com.pelnotra.icodestar.mapcompass.model.ApkInfo;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.ServerSocket;
import java.util.ArrayList;

public class DownloadTest extends AppTestBase {
    /**
     * The service's download-request action, which the tests broadcast directly.
     */
    static final String ACTION = "com.pelnotra.icodestar.mapcompass.intent.apkdownload.action";
    Application app = RuntimeEnvironment.getApplication();
    DLAService service;
    ArrayList<?> works;

    /** Starts the app and, as Android would after its startService, the download service. */
    @Before
    public void startService() throws Exception {
        MainActivity main = launch(MainActivity.class);
        // Only the intent is recorded. startCommand(0, 1) delivers it with flags 0 and start id 1,
        // as the system would.
        Intent start = shadowOf(main).getNextStartedService();
        service = Robolectric.buildService(DLAService.class, start).create().startCommand(0, 1).get();
        // The works list arrives later, so waitFor polls until its broadcast has been sent.
        waitFor(() -> works() != null);
        works = works();
    }

    /** The list that the start's works fetch broadcasts. */
    private ArrayList<?> works() {
        // Scans every broadcast sent so far and takes the first list it finds. The result stays
        // null until that broadcast exists.
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            if ("com.pelnotra.icodestar.mapcompass.getapklistdone.action".equals(sent.getAction())) {
                return (ArrayList<?>) sent.getSerializableExtra("ApkInfoList");
            }
        }
        return null;
    }

    private void request(ApkInfo info) {
        // Sent from the app's own context, unlike the broadcast in
        // anotherAppsRequestStartsNoDownload.
        app.sendBroadcast(new Intent(ACTION).putExtra("ApkInfo", info));
        idle();
    }

    /**
     * True when no pooled task is marked in use, which includes an empty pool.
     */
    private boolean allFree() {
        for (Object task : service.pendingTasks) {
            if (((DownloadTask) task).inUse) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void downloadButtonDownloadsShowsProgressAndInstalls() throws Exception {
        // AppListActivity gets the works list as an extra. Row 0's download button is the UI path
        // to downloading works.get(0).
        AppListActivity apps = launch(AppListActivity.class, new Intent().putExtra("ApkInfoList", works));
        ListView list = (ListView) apps.findViewById(R.id.listview);
        list.getAdapter().getView(0, null, list).findViewById(R.id.btn_download).performClick();
        idle();
        // The install activity starts only once the file is complete, so waiting for it also waits
        // out the download.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);

        File apk = new File(Environment.getExternalStorageDirectory(),
                "com.pelnotra.icodestar.mapcompass/App/notebook.apk");
        // The full file, 20000 bytes, saved under the package's App folder on external storage
        // with the URL's file name.
        assertEquals(20000, apk.length());
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(Uri.fromFile(apk), install.getData());

        // Applies the stored notification layout to read what it last showed. Any percent from 95
        // up is accepted, with the text in step, for example 97 gives "97%". The title is the
        // work's name.
        View shown = ((RemoteViews) service.remoteViews.get(1000)).apply(app, new FrameLayout(app));
        int percent = ((ProgressBar) shown.findViewById(R.id.progress_bar)).getProgress();
        assertTrue(percent >= 95);
        assertEquals(percent + "%", ((TextView) shown.findViewById(R.id.progress_text)).getText().toString());
        assertEquals("随手记账", ((TextView) shown.findViewById(R.id.progress_title)).getText().toString());
        // After success, no notification is left and every pooled task is free again.
        assertTrue(shadowOf(service.notificationManager).getAllNotifications().isEmpty());
        assertTrue(allFree());
    }

    @Test
    public void secondRequestForTheSameNameStartsNoSecondDownload() {
        // The same ApkInfo twice. requestedNames still holds the name, so only one remoteViews
        // entry exists.
        request((ApkInfo) works.get(0));
        request((ApkInfo) works.get(0));
        assertEquals(1, service.remoteViews.size());
    }

    @Test
    public void unreachableOrMissingFileToastsFreesTheTaskAndAllowsARetry() throws Exception {
        // The socket is bound and closed at once, so nothing listens on its port and the
        // connection is refused.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        ApkInfo info = (ApkInfo) works.get(0);
        // The missing-file URL is taken from the real one before that URL is overwritten.
        String missing = info.getUrl().replace("notebook.apk", "missing.apk");
        info.setUrl("http://127.0.0.1:" + closed.getLocalPort() + "/files/notebook.apk");
        request(info);
        // The name leaving requestedNames marks the end of the failed attempt, and it is what lets
        // the same name be requested again.
        waitFor(() -> !service.requestedNames.contains(info.getName()));
        assertEquals("下载更新文件失败", ShadowToast.getTextOfLatestToast());
        assertTrue(allFree());

        // A retry with the same name: the server answers but the file is absent. Nothing is
        // installed and no partial file is left behind.
        info.setUrl(missing);
        request(info);
        waitFor(() -> !service.requestedNames.contains(info.getName()));
        assertNull(shadowOf(app).peekNextStartedActivity());
        assertFalse(new File(Environment.getExternalStorageDirectory(),
                "com.pelnotra.icodestar.mapcompass/App/missing.apk").exists());
    }

    @Test
    public void anotherAppsRequestStartsNoDownload() throws Exception {
        PackageInfo other = new PackageInfo();
        other.packageName = "com.example.other";
        other.applicationInfo = new ApplicationInfo();
        other.applicationInfo.packageName = other.packageName;
        // Installing the package in the shadow package manager is what lets createPackageContext
        // succeed. The broadcast then comes from another package, and the service ignores it.
        shadowOf(app.getPackageManager()).installPackage(other);
        app.createPackageContext(other.packageName, 0)
                .sendBroadcast(new Intent(ACTION).putExtra("ApkInfo", (ApkInfo) works.get(0)));
        idle();
        assertTrue(service.remoteViews.isEmpty());
    }

    @Test
    public void oneMoreThanTheTasksIsRefused() {
        // Marks every pooled task busy, so the next request finds no free task. The toast names
        // the limit of 10, but the pool size itself is not checked.
        for (Object task : service.pendingTasks) {
            ((DownloadTask) task).inUse = true;
        }
        request((ApkInfo) works.get(1));
        assertEquals("仅最多同时下载10个安装包", ShadowToast.getTextOfLatestToast());
        assertTrue(service.remoteViews.isEmpty());
    }
}
