/*
 * Tests the finder screen together with GoogleService. The first test writes the preferences a
 * chosen satellite leaves behind, grants location and fakes a GPS fix. It then builds
 * MainActivity, creates the service from the intent the activity started, and waits for the
 * broadcast position to reach the views. The other tests cover the permission request when nothing
 * is granted, and the service opening location settings when both providers are off. Providers and
 * fixes are set directly on the shadow LocationManager.
 */
package com.sm.setfinder.dish.Locator.sttings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.sm.setfinder.dish.Locator.sttings.LocationSevice.GoogleService;
import com.sm.setfinder.dish.Locator.sttings.Util.utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

/** The satellite finder and the location service that feeds it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The same application's manager, so the providers and fixes set on its shadow are what
     * GoogleService sees.
     */
    private final LocationManager locationManager = app.getSystemService(LocationManager.class);

    private String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsChosenSatelliteAndTheBroadcastPosition() throws InterruptedException {
        utils helper = new utils(app);
        helper.saveInPref_String("satellite_Key", "Badr-3");
        helper.saveInPref_String("azimuth_key", "241.42°");
        helper.saveInPref_String("elevation_key", "30.46°");
        helper.saveInPref_String("skew_key", "26° East");
        helper.saveInPref_String("angle_key", "26");
        // key_check 1 makes onResume copy the five stored values into the views.
        helper.saveInPref("key_check", 1);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // An enabled GPS provider with a last known fix gives the service the position 51.5,
        // -0.125 that the views must show.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(51.5);
        fix.setLongitude(-0.125);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity finder = controller.get();
        assertEquals("Badr-3", text(finder, R.id.txtSelectedSatellite));
        // endsWith is used because each view puts a label from string resources, then ": ", before
        // the value.
        assertTrue(text(finder, R.id.azimuth1).endsWith("241.42°"));
        assertTrue(text(finder, R.id.elevatioandroid).endsWith("30.46°"));
        assertTrue(text(finder, R.id.tilt1).endsWith("26° East"));
        assertTrue(text(finder, R.id.compass_text).endsWith("26"));

        // Android creates the service that the finder starts; here the test does.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(GoogleService.class.getName(), started.getComponent().getClassName());
        ServiceController<GoogleService> service = Robolectric.buildService(GoogleService.class, started).create();
        // Polls for about five seconds for the receiver to fill latitude_tv, idling the main
        // looper so the broadcast is delivered.
        for (int i = 0; i < 250 && text(finder, R.id.latitude_tv).isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        service.destroy();
        // Destroying the service must remove all its location listeners.
        assertTrue(shadowOf(locationManager).getLocationUpdateListeners().isEmpty());
        assertTrue(text(finder, R.id.latitude_tv).endsWith("51.5"));
        assertTrue(text(finder, R.id.longitude_tv).endsWith("-0.125"));

        finder.findViewById(R.id.sea).performClick();
        assertEquals(SearchFragment.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Destroying the activity must stop the service it started, which shows up as a recorded
        // stopped-service intent.
        controller.destroy();
        assertEquals(GoogleService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void asksForLocationPermissionWhenNotGranted() {
        // No permission is granted here, so onCreate requests fine and coarse location. With
        // key_check unset, the satellite name stays empty.
        MainActivity finder = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION},
                shadowOf(finder).getLastRequestedPermission().requestedPermissions);
        assertEquals("", text(finder, R.id.txtSelectedSatellite));
    }

    @Test
    public void serviceWithBothProvidersOffOpensLocationSettings() {
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        // With neither GPS nor network enabled, creating the service alone must start the system
        // location settings screen.
        ServiceController<GoogleService> service = Robolectric.buildService(GoogleService.class).create();
        service.destroy();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS,
                shadowOf(app).getNextStartedActivity().getAction());
    }
}
