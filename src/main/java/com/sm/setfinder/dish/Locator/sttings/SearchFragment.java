/*
 * Shows a searchable list of satellites and a banner ad. onCreate connects the layout's SearchView
 * and RecyclerView, builds a fixed in-memory list with getSatelliteNames, and gives it to
 * MyAdapter. Every change to the query text goes to the adapter's Filter. Unless
 * App.isInAppPurchased is set, ads load as a fallback chain of high, then medium, then low banner
 * units. Each step adds its own AdView to the same ad_layout container and moves to the next step
 * only when the previous ad fails to load.
 */
package com.sm.setfinder.dish.Locator.sttings;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.sm.setfinder.dish.Locator.sttings.Adapter.MyAdapter;
import com.sm.setfinder.dish.Locator.sttings.Model.SatelliteName;

import java.util.ArrayList;

/**
 * An AppCompatActivity that inflates fragment_search. Its state is set up in onCreate and lives
 * only as long as this activity instance.
 */
public class SearchFragment extends AppCompatActivity {
    SearchView sv;
    RecyclerView rv;
    Intent mIntent;
    MyAdapter adapter ;



    AdView mAdView;
    RelativeLayout outerBannerLayout;
    AdRequest adRequest;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_search);
        // The SearchView whose text changes drive the adapter filter in the listener set at the
        // end of onCreate.
        sv = findViewById(R.id.mSearch);

        sv.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

        rv = findViewById(R.id.myRecycler);

        // The outer wrapper around the ad area. It is only touched to hide the ad space when the
        // purchase flag is set.
        outerBannerLayout = findViewById(R.id.outer_ad_layout);





        // A LinearLayoutManager with default settings gives a single vertical list. This matches
        // the VERTICAL divider added below.
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        rv.setItemAnimator(new DefaultItemAnimator());
        // This tells RecyclerView that its own size does not depend on adapter content. Filtering
        // can then change the rows without re-measuring the whole RecyclerView.
        rv.setHasFixedSize(true);
        rv.addItemDecoration(new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.VERTICAL));
       // The adapter gets the full list once, at creation. getSatelliteNames builds a new list on
       // each call, so nothing else here shares or later changes that list.
       adapter  = new MyAdapter(this, getSatelliteNames());
        rv.setAdapter(adapter);

        // The purchase flag is read only once, in onCreate. If it changes while this screen is
        // open, nothing happens until the activity is created again.
        if (!App.isInAppPurchased){

            loadHighBanner();

        }else {
            // INVISIBLE hides the ad area but keeps its space in the layout. GONE would collapse
            // it. In this branch no ad request is made at all.
            outerBannerLayout.setVisibility(View.INVISIBLE);

        }


        sv.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                // Returning false lets SearchView carry out its default submit action. Filtering
                // has already happened on each text change, so submit does no extra work.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

           // Filter.filter runs asynchronously and drops earlier requests that have not started
           // yet. When someone types quickly, only the latest text is likely to reach the adapter.
           // How the text is matched is decided by MyAdapter's Filter.
           adapter.getFilter().filter(newText);
                // Returning false leaves SearchView free to do its default handling, such as
                // showing suggestions if it has any.
                return false;
            }
        });




    }





    /**
     * Each entry holds five strings: a name, two degree values, a position label with East or
     * West, and that same number without the degree sign or the direction. The list's order is its
     * display order. It mostly runs from east to west, but some entries (Apstar, Koreasat, Optus,
     * TelKom and others) sit out of order near the end.
     */
    private ArrayList<SatelliteName> getSatelliteNames(){
        ArrayList<SatelliteName> satelliteNames = new ArrayList<SatelliteName>();
        SatelliteName stalllModel = new SatelliteName();



      // Names are not unique. For example, "ABS-6 " appears twice, here and further down, with
      // different degree values. Some names also end in a space. Code must not rely on the name to
      // identify an entry.
      satelliteNames.add(new SatelliteName("ABS-6 ", "153.68°","52.64°","159° East","159"));
      satelliteNames.add(new SatelliteName("Express-AM5", "103.3°","12.05°","140° East","140"));
        satelliteNames.add(new SatelliteName("Express-AT2", "103.3°","12.05°","140° East","140"));
        satelliteNames.add(new SatelliteName("AsiaSat 9", "115.3°","27.14°","122.1° East","122.1"));
        satelliteNames.add(new SatelliteName("AsiaSat 4", "115.33°","27.14°","122.2° East","122.2"));
        satelliteNames.add(new SatelliteName("ABS-7", "127.68°","52.64°","116° East","116"));
        satelliteNames.add(new SatelliteName("ChinaSat 10", "125.56° ","36.5°","110.5° East","110.5"));
        satelliteNames.add(new SatelliteName("SES-7/9", "127.91°","38.23°","108.2° East","108.2"));
        satelliteNames.add(new SatelliteName("Asiasat 7", "130.83°","40.2°","105.5° East","105.5"));
        satelliteNames.add(new SatelliteName("Asiasat 6", "117.05°","28.95°","120.0° East","120.0"));
        // The direction lives only in the fourth string. For example, "7° East" and "7° West" both
        // have "7" as their fifth value. Any code that needs east or west must read the label.
        satelliteNames.add(new SatelliteName("Express-AM3", "230.52°","40.84°","103° East","103"));
        satelliteNames.add(new SatelliteName("AsiaSat 5", "223.8°","22.4°","100.5° East","100.5"));
        satelliteNames.add(new SatelliteName("ChinaSat 11", "136.76°","43.62°","98° East","98"));
        satelliteNames.add(new SatelliteName("G-Sat 9", "162.52°","50.9°","97.3° East","97.3"));
        satelliteNames.add(new SatelliteName("Express-AM33", "257.68°","10.64°","96.5° East","96.5"));
        satelliteNames.add(new SatelliteName("NSS-6 / SES-8", "144.17°","46.97°","95° East","95"));
        satelliteNames.add(new SatelliteName("G-Sat 15/17", "146.37°","47.79°","93.5° East","93.5"));
        satelliteNames.add(new SatelliteName("MeaSat 3/3A/3B ", "149.4°","48.82°","91.5° East","91.5"));
        satelliteNames.add(new SatelliteName("Yamal 401", "222.15°","44.18°","90° East","90"));
        satelliteNames.add(new SatelliteName("ST-2", "129.68°","32.64°","88.0° East","88.0"));
        satelliteNames.add(new SatelliteName("Chinasat 12", "120.87°","50.59°","87.5° East","87.5"));
        satelliteNames.add(new SatelliteName("KazSat 2", "157.57°","12.35°","86.5° East","86.5"));
        satelliteNames.add(new SatelliteName("ABS-6 ", "128.68°","42.64°","159° East","159"));
        satelliteNames.add(new SatelliteName("Horizons-2 / IS 15", "123.68°","32.64°","85.0° East","85.0"));
        satelliteNames.add(new SatelliteName("G-Sat 10 - Insat 4A ", "163.73°","52.09°","83° East","83"));
        satelliteNames.add(new SatelliteName("Express-AM22", "258.68°","12.64°","80.1° East","80.1"));
        satelliteNames.add(new SatelliteName("Thaicom 5/6/8", "117.45°","53.01°","78.5° East","78.5"));
        satelliteNames.add(new SatelliteName("Apstar-7", "175.84°","53.22°","76.5° East","76.5"));
        satelliteNames.add(new SatelliteName("Apstar-4", "115.3°","27.14°","122.2° East","122.2"));
        satelliteNames.add(new SatelliteName("Apstar-6", "175.84°","53.22°","134.0° East","134.0"));
        satelliteNames.add(new SatelliteName("Apstar-9", "102.12°","10.33°","142.0° East","142.0"));
        satelliteNames.add(new SatelliteName("ABS-2", "178.7°","53.29°","74.9° East","74.9"));
        satelliteNames.add(new SatelliteName("G-Sat 7/18", "172.52°","40.9°","74° East","74"));
        satelliteNames.add(new SatelliteName("Intelsat 22", "184.25°","53.21°","72.1° East","72.1"));
        satelliteNames.add(new SatelliteName("Amos 4", "197.43°","51.91°","65.0° East","65.0"));
        satelliteNames.add(new SatelliteName("Intelsat 906", "198.86°","51.67°","64.2° East","64.2"));
        satelliteNames.add(new SatelliteName("Inmarsat-5 F1", "288.8°","12.4°","62.6° East","62.6"));
        satelliteNames.add(new SatelliteName("Intelsat 902", "202.68°","50.92°","62° East","62"));
        satelliteNames.add(new SatelliteName("ABS-4", "218.6°","52.6°","61° East","61"));
        satelliteNames.add(new SatelliteName("Astra 2C", "228.8°","52.64°","60.3° East","60.3"));
        satelliteNames.add(new SatelliteName("WGS-2 ", "208.68°","53.64°","60.2° East","60.2"));
        satelliteNames.add(new SatelliteName("Intelsat 33e", "202.68°","50.92°","60° East","60"));
        satelliteNames.add(new SatelliteName("KazSat 3", "208.46°","49.46°","58.5° East","58.5"));
        satelliteNames.add(new SatelliteName("NSS-12", "210.82°","48.74°","57° East","57"));
        satelliteNames.add(new SatelliteName("Express-AT1", "212.35°","48.24°","56° East","56"));
        satelliteNames.add(new SatelliteName("G-Sat 8/16 ", "213.85°","47.72°","55° East","55"));
        satelliteNames.add(new SatelliteName("Yamal 402 ", "213.85°","47.72°","55° East","55"));
        satelliteNames.add(new SatelliteName("Afghansat 1 /Eutelsat 48D", "223.42°","43.19°","48° East","48"));
        satelliteNames.add(new SatelliteName("Al Yah 2", "257.68°","18.64°","47.6° East","47.6"));
        satelliteNames.add(new SatelliteName("Intelsat 10", "262.09°","3.96°","47.5° East","47.5"));


       satelliteNames.add(new SatelliteName("AzerSpace 1 / Africasat-1A", "225.87°","42.19°","46° East","46"));
        satelliteNames.add(new SatelliteName("Intelsat 904 ", "227.05°","41.5°","45.1° East","45.1"));
        satelliteNames.add(new SatelliteName("Intelsat 12 (IS-12)", "227.05°","41.5°","45° East","45"));
        satelliteNames.add(new SatelliteName("Galaxy 11", "228.68°","42.64°","44.9° East","44.9"));
        satelliteNames.add(new SatelliteName("NigComSat-1R", "144.17°","39.37°","42.5° East","42.5"));
        satelliteNames.add(new SatelliteName("TurkSat 3A/4A ", "218.15°","46.02°","42° East","42"));
        satelliteNames.add(new SatelliteName("Express-AM7 ", "253.52°","37.9°","40° East","40"));
        satelliteNames.add(new SatelliteName("Hellas Sat 2/3", "233.58°","37.14°","39° East","39"));
        satelliteNames.add(new SatelliteName("Paksat 1R/MM 1", "234.58°","36.38°","38° East","38"));
        // The label strings are not uniform. Some have a space before the degree sign ("37.8 °
        // East"), some have no degree sign ("33.1 East"), some start with a space (" 9° East"),
        // and some have no space before the direction ("144.0°East"). Parsing the label text will
        // break on these cases.
        satelliteNames.add(new SatelliteName("Athena-Fidus", "223.68°","62.64°","37.8 ° East","37.8"));
        satelliteNames.add(new SatelliteName("Sicral 2", "158.68°","52.64°","37 ° East","37"));
        satelliteNames.add(new SatelliteName("Eutelsat 36B/36C (AMU1)", "236.52°","34.84°","36° East","36"));
        satelliteNames.add(new SatelliteName("Eutelsat 33E ", "236.50°","30.84°","33.1 East","33.1"));
        satelliteNames.add(new SatelliteName("Intelsat 28", "239.26°","32.48°","32.8° East","32.8"));
        satelliteNames.add(new SatelliteName("Astra 5B", "228.68°","42.64°","31.5° East","31.5"));
        satelliteNames.add(new SatelliteName("Hylas 2", "218.68°","32.64°","31° East","31"));
        satelliteNames.add(new SatelliteName("Arabsat-5A ", "241.42°","30.46°","30.5° East","30.5"));
        satelliteNames.add(new SatelliteName("Astra 2A/2B/2C/2D/2F/2G", "243.31°","28.50°","28.2° East","28.2"));
        satelliteNames.add(new SatelliteName("Badr-4/5/6/7", "245.04°","26.77°","26° East","26"));
        satelliteNames.add(new SatelliteName("Badr-3", "241.42°","30.46°","26° East","26"));
        satelliteNames.add(new SatelliteName( "Eutelsat 25B / Es'hail-1", "245.43°","26.35°","25.5° East","25.5"));
        satelliteNames.add(new SatelliteName("Astra 3A/B/1E", "246.92°","24.68°","23.5° East","23.5"));
        satelliteNames.add(new SatelliteName("Eutelsat 21B", "248.37°","23.0°","21.5° East","21.5"));
        satelliteNames.add(new SatelliteName( "Arabsat-5C", "249.43°","21.74°","20° East","20"));
        satelliteNames.add(new SatelliteName("Arabsat-2B", "249.44°","21.74°","20° East","20"));
        satelliteNames.add(new SatelliteName("Astra 1KR/1L/1M/2N ", "249.98°","21.06°","19.2° East","19.2"));
        satelliteNames.add(new SatelliteName("Eutelsat 16A/B/C", "252.12°","18.34°","16° East","16"));
        satelliteNames.add(new SatelliteName("Hot Bird 13B/13C/13E", "123.15°","34.56°","13° East","13"));
        satelliteNames.add(new SatelliteName("Hot Bird 13A", "257.21°","11.32°","7.8° East","7.8"));
        satelliteNames.add(new SatelliteName("Sicral 1B", "252.21°","15.32°","11.7° East ","11.7"));
        satelliteNames.add(new SatelliteName("Eutelsat 10A", "255.89°","13.21°","10° East","10"));
        satelliteNames.add(new SatelliteName("Eutelsat 9B ", "254.04°","12.35°"," 9° East","9"));
        satelliteNames.add(new SatelliteName("Eutelsat Ka-Sat 9A", "254.04°","12.35°","9° East","9"));

        satelliteNames.add(new SatelliteName("Eutelsat 7A/7B", "257.68°","10.64°","7° East","7"));
        satelliteNames.add(new SatelliteName("Astra 4A", "258.9°","8.84°","4.8° East","4.8"));
        satelliteNames.add(new SatelliteName("Eutelsat 3B", "259.98°","7.21°","3.1° East","3.1"));
        satelliteNames.add(new SatelliteName("Rascom QAF 1R", "259.98°","7.21°","2.8° East","2.8"));
        satelliteNames.add(new SatelliteName("BulgariaSat-1", "128.68°","2.64°","1.9° East","1.9"));
        satelliteNames.add(new SatelliteName("Intelsat 10-02 - Thor 5/6", "262.09°","3.96°","1° West","1"));
        satelliteNames.add(new SatelliteName("ABS-3A", "258.68°","2.64°","3° West","3"));
        satelliteNames.add(new SatelliteName("Amos 3/7", "263.83°","1.24°","4° West","4"));
        satelliteNames.add(new SatelliteName("Thor-3", "262.09°","3.96°","4.3° West","4.3"));
        satelliteNames.add(new SatelliteName("Eutelsat 5 West A", "254.04°","15.78°","5° West","5"));

        satelliteNames.add(new SatelliteName("Nilesat 201, Eutelsat 7 West A", "253.04°","15.78°","7° West","7"));
        satelliteNames.add(new SatelliteName("Eutelsat 8 West B", "253.04°","13.78°","8 ° West","8"));
        satelliteNames.add(new SatelliteName("Express-AM44", "254.52°","38.9°","11° West","11"));
        satelliteNames.add(new SatelliteName("WGS-3", "210.68°","37.64°","12 ° West","12"));
        satelliteNames.add(new SatelliteName("Eutelsat 12 West B", "250.04°","12.78°","12.5 ° West","12.5"));
        satelliteNames.add(new SatelliteName("Express-AM8", "254.52°","37.0°","14° West","14"));
        satelliteNames.add(new SatelliteName("Telstar 12 Vantage", "128.68°","49.64°","15° West","15"));
        satelliteNames.add(new SatelliteName("NSS-7", "108.46°","59.46°","20° West","20"));
        satelliteNames.add(new SatelliteName("SES-4", "133.58°","77.14°","22° West","22"));
        satelliteNames.add(new SatelliteName("Intelsat 905", "224.25°","46.21°","24.5° West","24.5"));
        satelliteNames.add(new SatelliteName("Intelsat 907", "298.25°","61.21°","27.5° West","27.5"));
        satelliteNames.add(new SatelliteName("Hispasat 30W-4/30W-5", "58.68°","42.64°","30° West","30"));
        satelliteNames.add(new SatelliteName("Intelsat 25", "154.25°","40.21°","31.5° West","31.5"));
        satelliteNames.add(new SatelliteName("Hylas 1", "218.68°","42.64°","33.5° West","33.5"));
        satelliteNames.add(new SatelliteName("Intelsat 35e", "224.25°","50.21°","34.5° West","34.5"));
        satelliteNames.add(new SatelliteName("NSS-10", "108.46°","40.46°","37.5° West","37.5"));
        satelliteNames.add(new SatelliteName("Telstar 11N", "104.65°","13.76°","37.5° West","37.5"));
        satelliteNames.add(new SatelliteName("SES-6", "133.58°","47.14°","40.5° West","40.5"));
        satelliteNames.add(new SatelliteName("Intelsat 11", "124.25°","50.21°","43.0° West","43.0"));
        satelliteNames.add(new SatelliteName("Intelsat 32e / Sky-B1", "284.25°","40.21°","43.2° West","43.2"));
        satelliteNames.add(new SatelliteName("Intelsat 14", "204.25°","17.21°","45° West","45"));
        satelliteNames.add(new SatelliteName("NSS-806 ", "118.46°","39.46°","47.5° West","47.5"));
        satelliteNames.add(new SatelliteName("Intelsat 29e (IS-29e)", "187.28°","53.06°","50° West","50"));
        satelliteNames.add(new SatelliteName("Intelsat 23", "199.25°","25.21°","53° West","53"));
        satelliteNames.add(new SatelliteName("Inmarsat-5 F2", "258.68°","33.64°","55 ° West","55"));
        satelliteNames.add(new SatelliteName("Intelsat 34", "129.25°","58.21°","55.5 ° West","55.5"));
        satelliteNames.add(new SatelliteName("Intelsat 21 ", "284.25°","50.21°","58° West","58"));
        satelliteNames.add(new SatelliteName("Koreasat 5", "123.15°","34.56°","113° East","113"));
        satelliteNames.add(new SatelliteName("Koreasat 6/7", "120.42°","33.19°","113° East","113"));
        satelliteNames.add(new SatelliteName("Amazonas 3", "158.68°","42.64°","61 ° West","61"));
        satelliteNames.add(new SatelliteName("Telstar 14R", "104.5°","13.76°","63 ° West","63"));
        satelliteNames.add(new SatelliteName("Optus D2", "96.52°","1.79°","152.0° East","152.0"));
        satelliteNames.add(new SatelliteName("SUPERBIRD–C2", "100.96°","8.62°","144.0°East","144.0"));
        satelliteNames.add(new SatelliteName("TelKom 1", "127.91°","38.23°","108.2 °East","108.2"));
        satelliteNames.add(new SatelliteName("TelKom 3S", "127.91°","30.58°","118.7 °East","118.7"));
        // The list is returned to onCreate, which hands it to the adapter directly.
        return satelliteNames;
    }





    /**
     * This is the first link in the ad chain. It always builds a new AdView, even if an earlier
     * one is still in the container.
     */
    public void loadHighBanner() {
        // This looks up ad_layout, the inner container for ad views. It is not outerBannerLayout,
        // which is only hidden in the purchased case.
        final RelativeLayout adContainer = findViewById(R.id.ad_layout);
        final AdView adView = new AdView(this);

        // The Mobile Ads SDK needs the ad size and ad unit ID set before loadAd is called. If
        // these two lines moved below the load, the request would fail.
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.banner_high));

        // The view is attached before loading, so a filled ad shows in place without another
        // layout step.
        adContainer.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous. Success or failure comes back later through the listener set
        // just below.
        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // On a failed load, the view that failed stays in the container, and the next unit
                // is tried. Example: high fails, so medium is added. If medium also fails, low is
                // added. The container then holds three AdViews, and only the last one may show an
                // ad.
                super.onAdFailedToLoad(loadAdError);
                // Fall back to the next ad unit in the chain.
                loadMediumBanner();
            }

            // A successful load does nothing more. The chain stops here, and the loaded view stays
            // in the container.
            @Override
            public void onAdLoaded() {

            }
        });
    }



    /**
     * This is the second link in the chain. It is reached only when the high banner fails to load.
     * Its steps match loadHighBanner, except that it uses the banner_medium unit ID.
     */
    public void loadMediumBanner() {
        final RelativeLayout adContainer = findViewById(R.id.ad_layout);
        final AdView adView = new AdView(this);

        adView.setAdSize(AdSize.BANNER);
        // This unit ID comes from a string resource. Changing which ad units are tried means
        // editing the banner_high, banner_medium and banner_low resources.
        adView.setAdUnitId(getString(R.string.banner_medium));

        adContainer.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // This is the only trace the chain writes to the log. It marks the medium unit's
                // failure just before the last fallback.
                Log.d("status","Ad Loaded Not");
                // This hands over to the last unit. When loadLowBanner is called this way, at most
                // three ad requests are made in one pass through onCreate.
                loadLowBanner();
            }

            @Override
            public void onAdLoaded() {

            }
        });

    }


    /**
     * This is the end of the chain. It sets no listener, so if this load fails, no further unit is
     * tried and nothing is logged.
     */
    public void loadLowBanner() {
        final RelativeLayout adContainer = findViewById(R.id.ad_layout);
        final AdView adView = new AdView(this);

        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.banner_low));

        adContainer.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The request is built fresh and holds no extra targeting data. It shadows the unused
        // adRequest field of the activity, so that field stays unset.
        adView.loadAd(adRequest);

    }


}
