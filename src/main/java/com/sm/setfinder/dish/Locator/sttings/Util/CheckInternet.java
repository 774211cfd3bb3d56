/*
 * Reports whether the device has an active network that runs over cellular, Wi-Fi or Ethernet, and
 * answers false on any failure or on platforms older than API 23.
 */
package com.sm.setfinder.dish.Locator.sttings.Util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;

public class CheckInternet {
    public static boolean isConnected(Context mContext) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkCapabilities capabilities;
                // getActiveNetwork exists only from API 23, so earlier versions leave capabilities
                // null and the method falls through to false.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                } else {
                    capabilities=null;
                }
                // Null capabilities mean there is no active network; a network with none of the
                // three checked transports also yields false.
                if (capabilities != null) {
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        return true;
                    } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        return true;
                    } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
        }
        // Exceptions, such as a SecurityException when the network-state permission is missing,
        // are swallowed, so callers see false.
        return false;
    }
}
