/*
 * Shows the satellite pointing chosen in the search screen and the device position. onCreate binds
 * the text views and asks for location permission when fine location is not granted. It then
 * registers a receiver for GoogleService's broadcasts and starts that service; onDestroy undoes
 * both. The pointing values come from preferences written when a row is chosen, and are read in
 * onResume so they refresh on return from SearchFragment. Latitude and longitude arrive only as
 * broadcasts, so those fields stay empty until the service sends one.
 */
package com.sm.setfinder.dish.Locator.sttings;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.sm.setfinder.dish.Locator.sttings.LocationSevice.GoogleService;
import com.sm.setfinder.dish.Locator.sttings.Util.utils;

/**
 * Satellite finder: shows the satellite chosen in the search and the position that GoogleService
 * broadcasts.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * The service is started right after the request, before the user has answered it.
     */
    private static final int REQUEST_LOCATION = 1;
    TextView txtSelectedSatellite, azimuthText, elevationText, skewText, angleText, latitudeText, longitudeText;
    utils helpers;

    /**
     * Registered in onCreate and unregistered in onDestroy, so it only updates the views while the
     * activity exists.
     */
    private final BroadcastReceiver locationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // GoogleService spells the latitude extra "latutide".
            latitudeText.setText(getString(R.string.latitude) + ": " + intent.getStringExtra("latutide"));
            // Extras are read as strings; a missing extra shows as "null" after the label.
            longitudeText.setText(getString(R.string.longitude) + ": " + intent.getStringExtra("longitude"));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        txtSelectedSatellite = findViewById(R.id.txtSelectedSatellite);
        azimuthText = findViewById(R.id.azimuth1);
        elevationText = findViewById(R.id.elevatioandroid);
        skewText = findViewById(R.id.tilt1);
        angleText = findViewById(R.id.compass_text);
        latitudeText = findViewById(R.id.latitude_tv);
        longitudeText = findViewById(R.id.longitude_tv);
        helpers = new utils(this);

        findViewById(R.id.sea).setOnClickListener(v ->
                startActivity(new Intent(this, SearchFragment.class)));

        // Only fine location is checked, but both fine and coarse are requested.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION);
        }
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app, where
        // GoogleService runs.
        ContextCompat.registerReceiver(this, locationReceiver, new IntentFilter(GoogleService.str_receiver),
                ContextCompat.RECEIVER_NOT_EXPORTED);
        // The receiver is registered before the service starts, so no broadcast can be sent before
        // something is listening.
        startService(new Intent(this, GoogleService.class));
    }

    /**
     * Shows the values that MyAdapter stored for the chosen satellite; key_check is 1 once one is
     * chosen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Until a satellite is chosen, the views keep their layout text.
        if (helpers.getIntFrompref("key_check") == 1) {
            txtSelectedSatellite.setText(helpers.getStringFrompref("satellite_Key"));
            azimuthText.setText(getString(R.string.azimuth) + ": " + helpers.getStringFrompref("azimuth_key"));
            elevationText.setText(getString(R.string.elevation) + ": " + helpers.getStringFrompref("elevation_key"));
            skewText.setText("Skew: " + helpers.getStringFrompref("skew_key"));
            angleText.setText(getString(R.string.angle) + ": " + helpers.getStringFrompref("angle_key"));
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate; a receiver left registered would outlive the
        // activity.
        unregisterReceiver(locationReceiver);
        stopService(new Intent(this, GoogleService.class));
        super.onDestroy();
    }
}
