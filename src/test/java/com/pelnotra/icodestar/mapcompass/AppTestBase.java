/*
 * Gives every app test the same setup under the Robolectric runner. Before each test a new
 * WorksServer starts and the app's static fields go back to their declared values, because statics
 * outlive a single test. Activities started through launch are paused, stopped and destroyed after
 * the test, before the server stops. The static helpers drive the main looper, wait for background
 * work, feed device location fixes and check map positions.
 */
package com.pelnotra.icodestar.mapcompass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.android.sdksandbox.flags.FakeFeatureFlagsImpl;
import com.android.sdksandbox.flags.FeatureFlags;
import com.android.sdksandbox.flags.Flags;
import com.baidu.mapapi.map.MapView;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.pelnotra.icodestar.mapcompass.config.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import worksserver.WorksServer;

/** Runs the works server stand-in and the app under Robolectric; resets the app's static state. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Protected so that tests can ask it what it received, such as upload counts.
     */
    protected WorksServer server;
    /**
     * Each controller is recorded so that stop can end its activity's lifecycle even when a test
     * fails partway.
     */
    private final List<ActivityController<?>> started = new ArrayList<ActivityController<?>>();

    @Before
    public void startServer() throws Exception {
        server = new WorksServer();
        // Called before any activity launches, since MainActivity starts its works fetch in
        // onCreate.
        server.pointProxyHere();
        // These repeat the initial values in MainActivity and AppConfig; a new static field there
        // needs a reset here too.
        MainActivity.cityName = null;
        MainActivity.autoLocate = true;
        AppConfig.showNewTip = true;
        AppConfig.worksUpdated = false;
        AppConfig.maxWorksId = 0;
    }

    @After
    public void stop() {
        for (ActivityController<?> controller : started) {
            // Activities are ended in the order they were launched, and all before server.stop, so
            // their tasks see a live server while they wind down.
            controller.pause().stop().destroy();
        }
        server.stop();
    }

    protected <T extends android.app.Activity> T launch(Class<T> type) {
        return launch(type, null);
    }

    protected <T extends android.app.Activity> T launch(Class<T> type, Intent intent) {
        // setup runs create, start, post-create, resume and visible, so the returned activity is
        // already on screen; a null intent gives it a default one.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** Idles the main looper until cond holds; background work (tasks, servers) runs meanwhile. */
    protected static void waitFor(BooleanSupplier cond) throws InterruptedException {
        // Polls every 10 ms for up to 10 seconds, idling the main looper on each pass, so results
        // posted from background threads get delivered; the test fails once the deadline passes
        // with cond still false.
        for (long end = System.currentTimeMillis() + 10000; !cond.getAsBoolean(); Thread.sleep(10)) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The map's centre: the point under the middle of the view. */
    protected static GeoPoint centre(MapView map) {
        // fromPixels maps a view pixel to map coordinates, so for a 480 by 800 view this is the
        // point at pixel 240, 400.
        return map.getProjection().fromPixels(map.getWidth() / 2, map.getHeight() / 2);
    }

    protected static void assertNear(double latitude, double longitude, GeoPoint point) {
        // The tolerance of 500 millionths of a degree is about 55 m of latitude; for example
        // 39.9087 expects 39908700 plus or minus 500.
        assertEquals(latitude * 1e6, point.getLatitudeE6(), 500);
        assertEquals(longitude * 1e6, point.getLongitudeE6(), 500);
    }

    /** Lets LocalActivityManager start children under Robolectric on SDK 35 (see the build notes). */
    protected static void allowActivityGroup() {
        // The real flags object is wrapped in a fake and put back under the same static field, so
        // only this one flag changes and the rest keep their values.
        FakeFeatureFlagsImpl flags = new FakeFeatureFlagsImpl(
                ReflectionHelpers.<FeatureFlags>getStaticField(Flags.class, "FEATURE_FLAGS"));
        flags.setFlag(Flags.FLAG_SANDBOX_ACTIVITY_SDK_BASED_CONTEXT, false);
        ReflectionHelpers.setStaticField(Flags.class, "FEATURE_FLAGS", flags);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A location from the device's provider, as LocationManager delivers it. */
    protected static void deviceFix(String provider, double latitude, double longitude) {
        // The client asks for a fix a second at most.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Fix time and elapsed time are set to now, so the fix counts as current and not stale.
        Location location = new Location(provider);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // An accuracy of 20 m is given so the fix has an accuracy value set.
        location.setAccuracy(20);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        // The shadow delivers the location to the listeners registered for this provider, and idle
        // then runs what they post.
        shadowOf(manager).simulateLocation(location);
        idle();
    }
}
