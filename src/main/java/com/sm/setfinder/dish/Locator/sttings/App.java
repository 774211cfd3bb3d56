/*
 * Loads the stored purchase flag into static fields when the process starts. When the flag is
 * false, it requests one interstitial ad ahead of time. The ad arrives in appOpenAd
 * asynchronously, so showAdIfAvailable may find none yet and then calls the listener at once. Once
 * shown, the ad is dropped and not loaded again, so later calls also go straight to the listener.
 * Other screens read and write the static sharedPreferences and isInAppPurchased; InAppScreen, for
 * example, sets the flag after a purchase.
 */
package com.sm.setfinder.dish.Locator.sttings;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Application that holds the stored purchase flag and, for users without the purchase, loads one
 * full-screen ad that the splash shows through showAdIfAvailable.
 */
public class App extends Application {
    public static final String IN_APP_PURCHASE_KEY = "in_app_purchase";
    /**
     * Set from preferences in onCreate. InAppScreen updates it in memory alongside the stored
     * value.
     */
    public static boolean isInAppPurchased;
    public static SharedPreferences sharedPreferences;
    /**
     * Null until loading succeeds, and null again after the ad is dismissed or fails to show.
     */
    private InterstitialAd appOpenAd;

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must be set before anything reads the static fields; InAppScreen writes the purchase
        // flag through this instance.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        isInAppPurchased = sharedPreferences.getBoolean(IN_APP_PURCHASE_KEY, false);
        if (!isInAppPurchased) {
            InterstitialAd.load(this, getString(R.string.interstitial_high), new AdRequest.Builder().build(),
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            appOpenAd = interstitialAd;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // A failed load is only logged; appOpenAd stays null and callers go on
                            // without an ad.
                            Log.d("AppOpenAd", loadAdError.toString());
                        }
                    });
        }
    }

    /**
     * Shows the loaded ad and calls the listener once it is dismissed or fails to show; with no ad
     * loaded the listener is called at once.
     */
    public void showAdIfAvailable(Activity activity, OnShowAdCompleteListener listener) {
        if (appOpenAd == null) {
            listener.onShowAdComplete();
            return;
        }
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Clearing the ad before calling the listener means a later call falls through
                // instead of showing an ad that was already used.
                appOpenAd = null;
                listener.onShowAdComplete();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                appOpenAd = null;
                listener.onShowAdComplete();
            }
        });
        appOpenAd.show(activity);
    }
}
