/*
 * Walks a new user through three tutorial screens, then hands over to FirstActitvityMain, and also
 * to InAppScreen when no ad-removal purchase is recorded. pos tracks the screen on show. The first
 * two presses of the next button swap the ConstraintLayouts and the dot image, and the third press
 * ends the tutorial. It goes on directly when offline or purchased; otherwise it first shows an
 * interstitial loaded in onCreate from a medium ad unit, with a low unit as fallback. Dismissing
 * the ad, failing to show it, or having no ad at all each end in startMainActivity.
 */
package com.sm.setfinder.dish.Locator.sttings;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.sm.setfinder.dish.Locator.sttings.Util.CheckInternet;

public class TutorialActivity extends AppCompatActivity {

    TextView nextButton;
    ImageView ivDot;
    ConstraintLayout cl_layout, firstScreen, secondScreen, thirdScreen;
    /**
     * Stays null until one of the two loads succeeds, and is set back to null when loading or
     * showing fails.
     */
    public InterstitialAd mInterstitialAd = null;
    /**
     * Screen on show, from 1 to 3; it stops at 3, so later presses repeat the final step.
     */
    int pos = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        nextButton = findViewById(R.id.iv_next);
        ivDot = findViewById(R.id.iv_dot);
        cl_layout = findViewById(R.id.ad_layout);
        firstScreen = findViewById(R.id.cl_first);
        secondScreen = findViewById(R.id.cl_second);
        thirdScreen = findViewById(R.id.cl_third);

        // Users with the purchase never request an ad.
        if (!App.isInAppPurchased)
            loadInterstitial();

        startPurchasedAnimation();
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pos == 1) {
                    ivDot.setImageResource(R.drawable.dot2);
                    firstScreen.setVisibility(View.GONE);
                    secondScreen.setVisibility(View.VISIBLE);
                    pos++;
                } else if (pos == 2) {
                    firstScreen.setVisibility(View.GONE);
                    secondScreen.setVisibility(View.GONE);
                    thirdScreen.setVisibility(View.VISIBLE);
                    ivDot.setImageResource(R.drawable.dot3);
                    nextButton.setText("Let's Go");
                    pos++;
                } else if (!CheckInternet.isConnected(TutorialActivity.this)) {
                    startMainActivity();
                } else if (App.isInAppPurchased) {
                    startMainActivity();
                } else {
                    // showInterstitial runs 1500 ms later, so an ad whose load completes within
                    // that delay can still be shown.
                    cl_layout.setVisibility(View.VISIBLE);
                    // A Handler built this way uses the current thread's looper, which is the UI
                    // thread inside onClick.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            showInterstitial();
                        }
                    }, 1500);
                }
            }
        });
    }

    /**
     * FirstActitvityMain is started first and InAppScreen after it, so for users without the
     * purchase the purchase screen sits above the main screen in the back stack.
     */
    public void startMainActivity() {
        Intent intent;
        intent = new Intent(TutorialActivity.this, FirstActitvityMain.class);

        startActivity(intent);
        if (!App.isInAppPurchased) {
            startActivity(new Intent(TutorialActivity.this, InAppScreen.class));
        }
        // The tutorial finishes, so back from the next screen does not return to it.
        TutorialActivity.this.finish();
    }

    private void startPurchasedAnimation() {
        // Scales the button between 90% and 100% of its size over 1500 ms, reversing without end,
        // which makes it pulse.
        ValueAnimator animator = ValueAnimator.ofFloat(0.9f, 1f);
        animator.setDuration(1500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                nextButton.setScaleX((Float) animation.getAnimatedValue());
                nextButton.setScaleY((Float) animation.getAnimatedValue());
            }
        });
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.start();
    }

    @Override
    public void onBackPressed() {
        if (cl_layout.getVisibility() == View.VISIBLE) {
            // Back is ignored while the ad loading overlay is shown
        } else {
            super.onBackPressed();
        }
    }

    public void loadInterstitial() {


        AdRequest adRequest = new AdRequest.Builder().build();

        // Loaded only once, from onCreate; the result waits in mInterstitialAd until the final
        // press.
        InterstitialAd.load(this, getString(R.string.interstitial_medium), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.d("Interstitial", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Fall back to the low-priority ad unit
                        Log.d("Interstitial", loadAdError.toString());
                        mInterstitialAd = null;

                        AdRequest adRequest = new AdRequest.Builder().build();
                        // The fallback request is made only after the medium unit fails, so at
                        // most two loads take place.
                        InterstitialAd.load(TutorialActivity.this, getString(R.string.interstitial_low), adRequest,
                                new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(InterstitialAd interstitialAd) {
                                        // The mInterstitialAd reference will be null until
                                        // an ad is loaded.
                                        mInterstitialAd = interstitialAd;
                                        Log.d("Interstitial", "onAdLoaded");
                                    }

                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                                        Log.d("Interstitial", loadAdError.toString());
                                        // With both units failed, showInterstitial finds no ad and
                                        // moves on at once.
                                        mInterstitialAd = null;
                                    }
                                });
                    }
                });
    }

    void showInterstitial() {
        // A null ad means the load is still pending or both units failed.
        if (mInterstitialAd != null) {


            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdClicked() {
                    // Called when a click is recorded for an ad.
                    Log.d("ContentValues", "Ad was clicked.");
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when ad is dismissed.
                    Log.d("ContentValues", "Ad dismissed fullscreen content.");
                    // The overlay is hidden before moving on, so it is not left covering the
                    // screen.
                    cl_layout.setVisibility(View.GONE);
                    startMainActivity();

                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when ad fails to show.
                    Log.d("Interstitial", "Ad failed to show fullscreen content.");
                    mInterstitialAd = null;
                    cl_layout.setVisibility(View.GONE);
                    startMainActivity();
                }

                @Override
                public void onAdImpression() {
                    // Called when an impression is recorded for an ad.
                    Log.d("Interstitial", "Ad recorded an impression.");
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when ad is shown.
                    Log.d("Interstitial", "Ad showed fullscreen content.");
                }
            });

            // Navigation waits for the dismiss or show-failure callback above rather than
            // continuing here.
            mInterstitialAd.show(TutorialActivity.this);
        } else {
            // With no ad, the overlay is hidden and the user moves on at once.
            cl_layout.setVisibility(View.GONE);
            startMainActivity();
        }
    }
}
