/*
 * Shows the help screen: an HTML string resource is rendered into a text view with tappable links,
 * and a back icon closes the screen. When App.isInAppPurchased is false, a banner ad is placed in
 * the ad container; otherwise the outer ad layout is hidden. Ads fall back through three tiers:
 * loadHighBanner, then loadMediumBanner, then loadLowBanner. Each tier is tried only after the
 * previous one reports a load failure.
 */
package com.sm.setfinder.dish.Locator.sttings.Help;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.sm.setfinder.dish.Locator.sttings.App;
import com.sm.setfinder.dish.Locator.sttings.R;

public class HelpActivity extends AppCompatActivity {
    TextView text_view_help;
    ImageView ivBack;
    /**
     * Holds a string resource id, not text; init turns it into a String with getString before
     * parsing it as HTML.
     */
    int Tip_One = R.string.help_one;
    Intent mIntent;
    RelativeLayout outerBannerLayout;
    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);

        outerBannerLayout = findViewById(R.id.outer_ad_layout);
        // init assigns ivBack, so it has to run before the click listener is attached further
        // down, or setOnClickListener would be called on null.
        init();

        if (!App.isInAppPurchased) {
            loadHighBanner();
        } else {
            // INVISIBLE keeps the ad area's layout space, so the screen layout does not shift for
            // purchasers.
            outerBannerLayout.setVisibility(View.INVISIBLE);
        }

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the superclass back handling directly, so the icon behaves exactly like
                // the system back key.
                HelpActivity.super.onBackPressed();
            }
        });


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Looks up the views and renders the help HTML; any exception is printed and swallowed,
     * leaving the screen without help text instead of crashing.
     */
    public void init() {
        try {

            text_view_help = findViewById(R.id.text_view_help);
            ivBack = findViewById(R.id.iv_back);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // LinkMovementMethod is what makes links inside the parsed HTML respond to taps;
                // both branches set it before setting the text.
                text_view_help.setMovementMethod(LinkMovementMethod.getInstance());
                text_view_help.setText(Html.fromHtml(getString(Tip_One)));
            } else {
                text_view_help.setMovementMethod(LinkMovementMethod.getInstance());
                text_view_help.setText(Html.fromHtml(getString(Tip_One)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * First ad tier: builds a standard BANNER AdView in code and adds it to ad_layout, which must
     * be a RelativeLayout or the cast throws. Each tier adds its own AdView and none removes one,
     * so after two failures the container holds three views.
     */
    public void loadHighBanner() {
        View rootView = findViewById(R.id.ad_layout);
        com.google.android.gms.ads.AdView ad = new com.google.android.gms.ads.AdView(this);
        ad.setAdSize(AdSize.BANNER);
        ad.setAdUnitId(this.getString(R.string.banner_high));
        ((RelativeLayout) rootView).addView(ad);

        AdRequest adRequest = new AdRequest.Builder().build();
        ad.loadAd(adRequest);
        ad.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.
                super.onAdFailedToLoad(adError);
                // On failure, move to the next tier, a MEDIUM_RECTANGLE ad with a different unit
                // id.
                loadMediumBanner();
            }
        });
    }

    /**
     * Second tier, reached only from the high banner's failure callback; on its own failure it
     * hands over to loadLowBanner.
     */
    public void loadMediumBanner() {
        View rootView = findViewById(R.id.ad_layout);
        com.google.android.gms.ads.AdView ad = new com.google.android.gms.ads.AdView(this);
        ad.setAdSize(AdSize.MEDIUM_RECTANGLE);
        ad.setAdUnitId(this.getString(R.string.banner_medium));
        ((RelativeLayout) rootView).addView(ad);

        AdRequest adRequest = new AdRequest.Builder().build();
        ad.loadAd(adRequest);
        ad.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.
                super.onAdFailedToLoad(adError);
                Log.d("status", "Ad Loaded Not");
                loadLowBanner();
            }
        });
    }

    /**
     * Last tier: no listener is attached, so a failure here ends the chain and no further ad is
     * tried.
     */
    public void loadLowBanner() {
        View rootView = findViewById(R.id.ad_layout);
        com.google.android.gms.ads.AdView ad = new com.google.android.gms.ads.AdView(this);
        ad.setAdSize(AdSize.MEDIUM_RECTANGLE);
        ad.setAdUnitId(this.getString(R.string.banner_low));
        ((RelativeLayout) rootView).addView(ad);

        AdRequest adRequest = new AdRequest.Builder().build();
        ad.loadAd(adRequest);
    }
}
