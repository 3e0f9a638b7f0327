/*
 * Tests the main screen against device fixes, sensor events, touches and map callbacks. GPS fixes
 * must draw the marker, recentre only once and fetch the address. Network fixes must give the
 * address and city, or show a message when offline. The compass must follow the sensor until a
 * drag and a fix stop it, and only an animation's end restarts it. The tests also cover POI taps
 * and the refused map key.
 */
package com.pelnotra.icodestar.mapcompass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.baidu.mapapi.map.MapPoi;
import com.baidu.platform.comapi.basestruct.GeoPoint;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class MainActivityTest extends AppTestBase {
    @Test
    public void gpsFixDrawsMarkerRecentresOnceAndShowsAddress() throws Exception {
        MainActivity activity = launch(MainActivity.class);
        deviceFix(LocationManager.GPS_PROVIDER, 39.9087, 116.3975);
        // The first fix must add the marker overlay to the map.
        assertTrue(activity.mapView.getOverlays().contains(activity.locationOverlay));
        assertNear(39.9087, 116.3975, centre(activity.mapView));
        // A GPS fix fills the address later, through a reverse geocode, so the test waits for the
        // text instead of reading it at once.
        waitFor(() -> activity.addressText.getText().toString().startsWith("地址:"));
        assertEquals("地址:北京市东城区东长安街", activity.addressText.getText().toString());

        deviceFix(LocationManager.GPS_PROVIDER, 39.9834, 116.3164);
        // The second fix is about 10 km away, yet the centre must stay at the first fix while the
        // stored position moves.
        assertNear(39.9087, 116.3975, centre(activity.mapView));
        assertEquals(39.9834, MainActivity.locationData.latitude, 1e-9);
    }

    @Test
    public void networkFixShowsItsAddressAndCityOrFailsOffline() {
        MainActivity activity = launch(MainActivity.class);
        deviceFix(LocationManager.NETWORK_PROVIDER, 39.9149, 116.4104);
        // A network fix carries its address, so it is on screen right after the fix without
        // waiting.
        assertEquals("地址:北京市东城区王府井大街", activity.addressText.getText().toString());
        assertEquals("北京市", MainActivity.cityName);

        ConnectivityManager connectivity = (ConnectivityManager) activity
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means no connection, so the next network fix must show the network
        // message and the failed address text.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        deviceFix(LocationManager.NETWORK_PROVIDER, 39.9834, 116.3164);
        assertEquals("网络不可用,请检查设置 ", ShadowToast.getTextOfLatestToast());
        assertEquals("获取地址失败...", activity.addressText.getText().toString());
    }

    @Test
    public void locateButtonRecentresOnTheNextFix() {
        MainActivity activity = launch(MainActivity.class);
        deviceFix(LocationManager.GPS_PROVIDER, 39.9087, 116.3975);
        // The map is moved away from the fix first, so a later centre at the fix can only come
        // from the locate button.
        activity.mapController.animateTo(new GeoPoint(39983400, 116316400));
        idle();

        activity.findViewById(R.id.rl_mylocation).performClick();
        idle();
        assertNear(39.9087, 116.3975, centre(activity.mapView));
        assertFalse(activity.locating);
    }

    @Test
    public void sensorTurnsCompassUntilDragThenFixTurnsItOffTillAnAnimationEnds() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.SENSOR_SERVICE);
        // The sensor is added before launch, because onCreate registers with the default
        // orientation sensor, and would otherwise get null.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION));
        MainActivity activity = launch(MainActivity.class);
        deviceFix(LocationManager.GPS_PROVIDER, 39.9087, 116.3975);
        heading(sensors, 90);
        assertEquals(-90f, activity.compassView.getRotation(), 0.01);

        drag(activity);
        deviceFix(LocationManager.GPS_PROVIDER, 39.9088, 116.3976);
        heading(sensors, 45);
        // After a drag and a fix, a heading of 45 must leave the compass at -90, unchanged.
        assertEquals(-90f, activity.compassView.getRotation(), 0.01);

        // The animation's end, reported through the map listener, lets the compass follow the
        // sensor again, so 45 then gives -45.
        activity.mapController.animateTo(new GeoPoint(39908700, 116397500));
        idle();
        heading(sensors, 45);
        assertEquals(-45f, activity.compassView.getRotation(), 0.01);
    }

    private static void heading(SensorManager sensors, float degrees) {
        // SensorEvent's constructor is not public, so reflection builds one with room for three
        // values; only the first, the azimuth, is set.
        SensorEvent event = ReflectionHelpers.callConstructor(SensorEvent.class,
                ReflectionHelpers.ClassParameter.from(int.class, 3));
        event.sensor = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        event.values[0] = degrees;
        shadowOf(sensors).sendSensorEventToListeners(event);
    }

    private static void drag(MainActivity activity) {
        long t = SystemClock.uptimeMillis();
        // Three points 20 ms apart, with the up event at 60 ms, so the map reads a drag and not a
        // tap.
        float[][] path = { { 100, 100 }, { 140, 130 }, { 180, 160 } };
        for (int i = 0; i < path.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            activity.mapView.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, action, path[i][0], path[i][1], 0));
        }
        activity.mapView.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 180, 160, 0));
        assertTrue(activity.mapMoved);
    }

    @Test
    public void poiTapToastsItsNameAndCentresOnIt() {
        MainActivity activity = launch(MainActivity.class);
        MapPoi poi = new MapPoi();
        poi.strText = "鸟巢";
        poi.geoPt = new GeoPoint(39992900, 116396500);
        // The listener is called directly, as the map would call it on a POI tap, so no touch is
        // needed.
        new MainMapViewListener(activity).onClickMapPoi(poi);
        assertEquals("鸟巢", ShadowToast.getTextOfLatestToast());
        assertNear(39.9929, 116.3965, centre(activity.mapView));
    }

    @Test
    public void refusedKeyToastsAndTurnsMapOff() {
        // This checks a toast shown while the application was being created, before any code in
        // this test ran.
        assertTrue(ShadowToast.showedToast("请在 DemoApplication.java文件输入正确的授权Key！"));
        assertFalse(DemoApplication.getInstance().mapEnabled);
    }
}
