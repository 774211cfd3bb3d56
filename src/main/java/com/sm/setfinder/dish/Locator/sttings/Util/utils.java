/*
 * Wraps the app's default SharedPreferences to store and read values, and keeps one shared dialog
 * that can be shown again. Most numbers are stored as strings, so values written by saveInPref or
 * saveInDouble must be read back with getIntFrompref or getDoubleFrompref, which parse the string.
 * saveInPref_Int pairs only with getIntfrom, because the store keeps int and string entries apart
 * and a read of the wrong type throws ClassCastException.
 */
package com.sm.setfinder.dish.Locator.sttings.Util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class utils {
    Context context;
    /**
     * Static, so every instance shares it; showExitDialog does anything only once it has been
     * assigned.
     */
    static Dialog alertDialog;

    public utils(Context context) {
        this.context = context;
    }

    /**
     * Stores the int as its decimal string, so 5 becomes "5" and is read back through
     * getIntFrompref.
     */
    public void saveInPref(String key, int val) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this.context).edit();
        editor.putString(key, String.valueOf(val));
        editor.apply();
    }

    /**
     * A null val is stored as the string "null", which then makes getDoubleFrompref throw
     * NumberFormatException.
     */
    public void saveInDouble(String key, Double val) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this.context).edit();
        editor.putString(key, String.valueOf(val));
        editor.apply();
    }

    public void saveInPref_String(String key, String val) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this.context).edit();
        editor.putString(key, val);
        editor.apply();
    }
    /**
     * The value is unboxed for putInt, so a null val throws NullPointerException before anything
     * is written.
     */
    public void saveInPref_Int(String key, Integer val) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this.context).edit();
        editor.putInt(key, val);
        editor.apply();
    }

    /**
     * A missing key returns "0" rather than null.
     */
    public String getStringFrompref(String key) {
        return PreferenceManager.getDefaultSharedPreferences(this.context).getString(key, "0");
    }
    public int getIntfrom(String key) {
        return (PreferenceManager.getDefaultSharedPreferences(this.context).getInt(key, 0));
    }

    /**
     * Parses the string as a double and then truncates, so a stored "3.7" gives 3 and a missing
     * key gives 0; non-numeric text throws NumberFormatException.
     */
    public int getIntFrompref(String key) {
        return (int) Double.parseDouble(PreferenceManager.getDefaultSharedPreferences(this.context).getString(key, "0"));
    }

    public Double getDoubleFrompref(String key) {
        return Double.parseDouble(PreferenceManager.getDefaultSharedPreferences(this.context).getString(key, "0"));
    }

    /**
     * Each removal is committed synchronously, so every key is gone when this returns; keys are
     * case-sensitive, so azimuth_KEY and azimuth_key are separate entries.
     */
    public void clear_resetvalue() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this.context);
        preferences.edit().remove("azimuth_KEY").commit();
        preferences.edit().remove("satellite_Key").commit();
        preferences.edit().remove("azimuth_key").commit();
        preferences.edit().remove("elevation_key").commit();
        preferences.edit().remove("skew_key").commit();
        preferences.edit().remove("key_check").commit();
        preferences.edit().remove("angle_key").commit();
    }

    /**
     * Shows the shared dialog only if it exists and is not already visible, so repeated calls
     * never stack it.
     */
    public static void showExitDialog(Activity activity) {
        if (alertDialog != null && !alertDialog.isShowing()) {
            alertDialog.show();
        }
    }
}
