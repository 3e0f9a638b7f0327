/*
 * Runs the app's start the way a device would under Robolectric. It starts the works server, reads
 * the launcher activity from the installed manifest and builds it through its lifecycle, then
 * waits for the works fetch to finish. It prints the visible views that have app ids, then the
 * last toast and how many works were fetched.
 */
package com.pelnotra.icodestar.mapcompass;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import worksserver.WorksServer;

/**
 * The app's start under its host, Robolectric (README: mvn -q test -Dtest=StartApp): the works
 * server stand-in runs, the manifest's launcher activity starts, and its screen is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        WorksServer server = new WorksServer();
        server.pointProxyHere();
        // The class to start comes from the manifest's launcher entry and is not named here, so
        // the test follows whatever activity the manifest declares.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.pelnotra.icodestar.mapcompass");
        Activity main = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher)
                .setup().get();
        // Waits up to 100 rounds of idling plus 20 ms sleeps, about 2 s in all, for the fetch;
        // apkList must be set by then for the count printed below.
        for (int i = 0; i < 100 && ((MainActivity) main).apkList == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        System.out.println("Started " + main.getClass().getName() + "; its screen shows:");
        print(main.getWindow().getDecorView(), "  ");
        System.out.println("Last toast: " + ShadowToast.getTextOfLatestToast());
        System.out.println("Recommended works fetched: " + ((MainActivity) main).apkList.size());
        server.stop();
    }

    private static void print(View view, String indent) {
        // An invisible or gone view is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // App resource ids carry package byte 0x7f in their top 8 bits, so for example 0x7f0a0012
        // >>> 24 is 0x7f; framework and unnamed views are not printed, though their children still
        // are.
        if (view.getId() != View.NO_ID && view.getId() >>> 24 == 0x7f) {
            String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
            System.out.println(indent + view.getResources().getResourceEntryName(view.getId()) + " ("
                    + view.getClass().getSimpleName() + ")" + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children get the same indent, so the output is a flat list in tree order.
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
