/*
 * Runs as a background started service that polls the device location every five seconds and
 * broadcasts it. A Timer fires on its own thread and posts each poll to a Handler, so
 * fn_getlocation runs on the thread that created the service. Each poll re-reads which providers
 * are enabled and registers this service for updates. It then broadcasts the last known network
 * fix and the last known GPS fix through one shared Intent whose action is str_receiver. If no
 * provider is on, it opens the system location settings. onDestroy stops the timer and unregisters
 * the listener.
 */
package com.sm.setfinder.dish.Locator.sttings.LocationSevice;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.sm.setfinder.dish.Locator.sttings.Util.utils;

import java.util.Timer;
import java.util.TimerTask;

public class GoogleService extends Service implements LocationListener {
    /**
     * Action of every broadcast sent by fn_update; a receiver must register for this exact string
     * to get the coordinates.
     */
    public static String str_receiver = "com.va.satellitedirector.easyset.dish.pointer";
    private static final int REQUEST_PERMISSIONS = 100;
    Intent intent;
    utils helpers;
    Location location;
    double latitude, longitude;
    boolean isGPSEnable = false;
    boolean isNetworkEnable = false;
    LocationManager locationManager;
    private GoogleApiClient client;
    /**
     * Created on the thread that constructs the service, so posted polls run there rather than on
     * the Timer's worker thread.
     */
    private final Handler mHandler = new Handler();
    /**
     * Poll period in milliseconds; onCreate schedules the first poll 5 ms after start, then one
     * every 5000 ms.
     */
    long notify_interval = 5000;
    private Timer mTimer = null;

    @Override
    public void onCreate() {
        super.onCreate();
        mTimer = new Timer();
        mTimer.schedule(new TimerTaskToGetLocation(), 5, notify_interval);
        // A single Intent is reused for every broadcast; fn_update overwrites the same extras each
        // time.
        intent = new Intent(str_receiver);
        helpers = new utils(this);
        locationManager = (LocationManager) getApplicationContext().getSystemService(LOCATION_SERVICE);
        isGPSEnable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        isNetworkEnable = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Both providers off: the settings screen is opened and a toast is shown, but the timer
        // keeps running and later polls simply do nothing until a provider is enabled.
        if (!isGPSEnable && !isNetworkEnable) {
            showSettingsAlert();
            Toast.makeText(this, "Please Location Is Enable", Toast.LENGTH_SHORT).show();
        }
    }

    @SuppressLint("MissingPermission")
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service works only when started.
        return null;
    }

    /**
     * Updates pushed by requestLocationUpdates are ignored here; the values that reach receivers
     * come only from the getLastKnownLocation reads in each poll.
     */
    @Override
    public void onLocationChanged(@NonNull Location location) {

    }

    @Override
    public void onProviderDisabled(@NonNull String provider) {
        showSettingsAlert();
    }

    @Override
    public void onProviderEnabled(@NonNull String provider) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    public void showSettingsAlert() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a Service
        // context, not from an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * One poll: the network provider is read first and GPS second, so when both have a fix two
     * broadcasts go out and the GPS values arrive last. Exceptions from either provider are
     * swallowed, so a failure in one does not stop the other.
     */
    @SuppressLint("MissingPermission")
    private void fn_getlocation() throws SecurityException {
        //To get current location co-ordinates
        LocationRequest request = LocationRequest.create();
        request.setInterval(1000);
        request.setFastestInterval(1000);
        request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationManager = (LocationManager) getApplicationContext().getSystemService(LOCATION_SERVICE);
        isGPSEnable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        isNetworkEnable = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        if (isGPSEnable || isNetworkEnable) {
            if (isNetworkEnable) {
                try {
                    location = null;
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    }
                    // Registers for network updates with minTime 10 ms and minDistance 0; this
                    // runs on every poll, not once.
                    locationManager.requestLocationUpdates(
                            LocationManager.NETWORK_PROVIDER,
                            10,//minTime
                            0,//minDistance
                            this);
                    if (locationManager != null) {
                        location = locationManager
                                .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        if (location != null) {
                            latitude = location.getLatitude();
                            longitude = location.getLongitude();
                            // Broadcasts only when a last known fix exists; a null fix sends
                            // nothing for this provider on this tick.
                            fn_update(location);
                        }
                    }
                } catch (Exception e) {

                }
            }
            if (isGPSEnable) {
                location = null;
                try {
                    // Same registration for GPS, with minTime 100 ms.
                    locationManager.requestLocationUpdates(
                            LocationManager.GPS_PROVIDER,
                            100,//minTime
                            0,//minDistance
                            this);

                    if (locationManager != null) {
                        location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                        if (location != null) {
                            Log.i("latitude", location.getLatitude() + "");
                            Log.i("longitude", location.getLongitude() + "");
                            latitude = location.getLatitude();
                            longitude = location.getLongitude();
                            fn_update(location);
                        }
                    }
                } catch (Exception e) {

                }
            }
        }
    }

    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 1: {
                if (grantResults.length > 0 && grantResults[0] ==
                        PackageManager.PERMISSION_GRANTED) {
                }
                return;
            }
        }
    }

    /**
     * Checks only ACCESS_FINE_LOCATION, for the calling process or this one; coarse permission
     * alone returns false.
     */
    public boolean checkLocationPermission() {
        String permission = "android.permission.ACCESS_FINE_LOCATION";
        int res = this.checkCallingOrSelfPermission(permission);
        return (res == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Every value is sent as a String built by concatenation, e.g. latitude 12.5 becomes "12.5",
     * so receivers must parse it back. The latitude key is spelled "latutide" and must be read
     * with that exact spelling.
     */
    private void fn_update(Location location) {
        intent.putExtra("latutide", location.getLatitude() + "");
        intent.putExtra("longitude", location.getLongitude() + "");
        intent.putExtra("altitude_key", location.getAltitude() + "");
        intent.putExtra("accuracy_key", location.getAccuracy() + "");
        intent.putExtra("speed_key", location.getSpeed() + "");
        intent.putExtra("bearing_key", location.getBearing() + "");
        sendBroadcast(intent);
    }

    @Override
    public void onDestroy() {
        // Stops the polling and removes the location updates registered with the LocationManager.
        mTimer.cancel();
        // locationManager was set in onCreate, so it is non-null here; removing updates undoes all
        // registrations made by the polls.
        locationManager.removeUpdates(this);
        super.onDestroy();
    }

    /**
     * Runs on the Timer's background thread and only forwards the work to mHandler, so the
     * location calls happen on the handler's thread.
     */
    private class TimerTaskToGetLocation extends TimerTask {
        @Override
        public void run() {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    fn_getlocation();
                }
            });
        }
    }
}
