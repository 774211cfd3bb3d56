/*
 * Shows the splash screen while it asks Google Play Billing whether the ad-removal product is
 * owned, saving the answer in App's shared preferences and in its static isInAppPurchased flag.
 * Once billing setup reports back, it starts a 10-second countdown on the UI thread. When the
 * countdown ends, a user without the purchase is shown an ad through App.showAdIfAvailable and is
 * then sent on, while other users go straight to TutorialActivity.
 */
package com.sm.setfinder.dish.Locator.sttings;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;
import com.sm.setfinder.dish.Locator.sttings.Util.utils;

public class SplashActivity extends AppCompatActivity {
    /**
     * Countdown length in seconds; createTimer converts it to milliseconds.
     */
    private static final long COUNTER_TIME = 10;
    /**
     * Seconds left, rounded up and updated on each tick; nothing else in this class reads it.
     */
    private long secondsRemaining;
    TextView loadingText;
    FrameLayout frameAdView;
    utils helpers;
    /**
     * Set on the first onBillingSetupFinished, so a repeated callback neither queries again nor
     * starts a second timer.
     */
    private boolean isBillingClientSetupInProgress =  false;
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getIntent().getStringExtra("indicator");
        loadingText = findViewById(R.id.tv_loading);
        helpers = new utils(getApplication());
        checkSubscription();
    }

    private void createTimer(long seconds) {
        countDownTimer =
                new CountDownTimer(seconds * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Rounds up: with 9400 ms left, 9400 / 1000 = 9, and adding 1 gives 10.
                        secondsRemaining = ((millisUntilFinished / 1000) + 1);
                    }

                    @Override
                    public void onFinish() {
                        secondsRemaining = 0;
                        Application application = getApplication();
                        // The ad is tried only when the Application is App and no purchase is
                        // recorded; the listener moves on once App reports that the ad flow is
                        // over.
                        if (application instanceof App && !App.isInAppPurchased) {
                            ((App) application).showAdIfAvailable(SplashActivity.this, new App.OnShowAdCompleteListener() {
                                @Override
                                public void onShowAdComplete() {
                                    startMainActivity();
                                }
                            });
                        } else {
                            startMainActivity();
                        }
                    }
                };
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // A user who left the splash gets no ad and no tutorial from the countdown.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    public void startMainActivity() {
        Intent intent;

        // The next screen is the tutorial whether or not the user has purchased.
        intent = new Intent(SplashActivity.this, TutorialActivity.class);

        SplashActivity.this.startActivity(intent);
        SplashActivity.this.finish();
    }

    void checkSubscription() {
        // The empty listener ignores purchase updates; this client only reads purchases the user
        // already owns.
        BillingClient finalBillingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener((billingResult, list) -> {
                })
                .build();

        finalBillingClient.startConnection(new BillingClientStateListener() {

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (isBillingClientSetupInProgress) {
                    return;
                }
                isBillingClientSetupInProgress = true;

                // If setup fails, no query is made and the stored purchase state is left as it
                // was, but the timer below still starts.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder()
                            .setProductType(BillingClient.ProductType.INAPP)
                            .build();
                    // The query is asynchronous and the timer below starts without waiting for it,
                    // so App.isInAppPurchased holds whatever the query has set by the time the
                    // countdown ends ten seconds later.
                    finalBillingClient.queryPurchasesAsync(
                            queryPurchasesParams,
                            (billingResult1, list) -> {
                                // Store whether the ad-removal product is among the owned purchases
                                if (billingResult1.getResponseCode() == BillingClient.BillingResponseCode.OK && !list.isEmpty()) {
                                    for (Purchase purchase : list) {
                                        // A matching product sets the flag to true; if the list
                                        // holds purchases but none of them matches, nothing is
                                        // written and the previous values remain.
                                        if (purchase.getProducts().contains("remove_satellite_ads")) {
                                            // commit writes the preference synchronously before
                                            // the static flag is updated.
                                            App.sharedPreferences.edit().putBoolean(App.IN_APP_PURCHASE_KEY,true).commit();
                                            App.isInAppPurchased = true;
                                        }
                                    }
                                } else {
                                    // A failed query and an empty purchase list are both stored as
                                    // not purchased.
                                    App.sharedPreferences.edit().putBoolean(App.IN_APP_PURCHASE_KEY,false).commit();
                                    App.isInAppPurchased = false;
                                }
                            }
                    );
                }
                // Posted to the UI thread, so the CountDownTimer is created there and its
                // callbacks run there.
                SplashActivity.this.runOnUiThread(()-> {
                    SplashActivity.this.createTimer(COUNTER_TIME);
                });
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Only logged; the timer is started from onBillingSetupFinished and nowhere else.
                Log.d("TAG", "onBillingServiceDisconnected");
            }
        });
    }
}
