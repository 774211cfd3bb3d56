/*
 * Screen, built as an Activity despite its name, that shows a grid of 29 nearby place categories,
 * each with an icon and a label. A tap looks up the category's search text by grid position and
 * hands it to the Google Maps app as a geo search. A toast is shown instead when Maps is not
 * installed or cannot handle the request. Three parallel lists built in prepareList feed
 * GridviewAdapter, and QUERY_TITLE is read by the click handler. All four must keep the same
 * order.
 */
package com.sm.setfinder.dish.Locator.sttings.NearBy;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.sm.setfinder.dish.Locator.sttings.Adapter.GridviewAdapter;
import com.sm.setfinder.dish.Locator.sttings.R;

import java.util.ArrayList;

public class NearByFragment extends AppCompatActivity {

    public static final String ARG_ITEM_ID = "product_list";
    private GridView gridView;
    private GridviewAdapter mAdapter;
    private ArrayList<String> listPlace;
    private ArrayList<Integer> listIcon;
    private ArrayList<String> listtext;
    private SharedPreferences sharedPref;
    private SharedPreferences.Editor prefEditor;
    /**
     * Static, so it is shared by every instance and rewritten with the current resource strings on
     * each onCreate.
     */
    private static String[] QUERY_TITLE;
    ImageView backNear;
    RelativeLayout outerBannerLayout;
    AdView mAdView;
    Intent mIntent;
    Location localLocation;
    AppLocationService appLocationService;


    /**
     * Two checks guard the launch: the Maps package must be installed, and it must have an
     * activity that accepts the intent. For example, the text "hospital" becomes the URI
     * geo:0,0?q=hospital, which asks Maps to search for that text rather than show coordinates
     * 0,0.
     */
    public void StartMapsQuery(String str_start_maps_query) {
        String MAPS_PACKAGE_NAME = "com.google.android.apps.maps";
        String MAPS_APP_NOT_FOUND = "Google Maps app is not available on this device.";
        if (isPackageExisted(MAPS_PACKAGE_NAME)) {
            Intent maps_intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("geo:0,0?q=" + str_start_maps_query));
            // Pinning the package sends the intent only to Google Maps, so no app chooser appears
            // and other map apps are never used.
            maps_intent.setPackage(MAPS_PACKAGE_NAME);
            // Null when nothing in the Maps package accepts this intent, even though the package
            // itself was found.
            if (maps_intent.resolveActivity(getPackageManager()) != null) {
                startActivity(maps_intent);
            } else {
                Toast.makeText(this, MAPS_APP_NOT_FOUND, Toast.LENGTH_SHORT).show();
            }
        } else {
            // Reached when isPackageExisted reports the Maps package is not installed.
            Toast.makeText(this, "Google Map Not Found!", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_near_by);

        outerBannerLayout = findViewById(R.id.outer_ad_layout);


        backNear = findViewById(R.id.iv_back);

        // The grid position indexes this array directly, so its order and length (29) must match
        // listPlace, listIcon and listtext in prepareList; otherwise a tap opens the wrong
        // search or throws an index error.
        QUERY_TITLE = new String[]{
                getResources().getString(R.string.querya),
                getResources().getString(R.string.queryb),
                getResources().getString(R.string.queryc),
                getResources().getString(R.string.queryd),
                getResources().getString(R.string.querye),
                getResources().getString(R.string.queryf),
                getResources().getString(R.string.queryg),
                getResources().getString(R.string.queryh),
                getResources().getString(R.string.queryi),
                getResources().getString(R.string.queryj),
                getResources().getString(R.string.queryk),
                getResources().getString(R.string.queryl),
                getResources().getString(R.string.querylast),
                getResources().getString(R.string.querym),
                getResources().getString(R.string.queryn),
                getResources().getString(R.string.queryo),
                getResources().getString(R.string.queryp),
                getResources().getString(R.string.querypiz),
                getResources().getString(R.string.queryq),
                getResources().getString(R.string.queryr),
                getResources().getString(R.string.querys),
                getResources().getString(R.string.queryt),
                getResources().getString(R.string.querytemple),
                getResources().getString(R.string.queryu),
                getResources().getString(R.string.queryv),
                getResources().getString(R.string.queryw),
                getResources().getString(R.string.queryx),
                getResources().getString(R.string.queryy),
                getResources().getString(R.string.queryz)};
        // Must run before the adapter is built, because it creates the three lists the adapter
        // receives.
        prepareList();
        // The adapter gets three lists whose entry i all describe the same grid cell.
        mAdapter = new GridviewAdapter(this, listPlace, listIcon, listtext);
        gridView = findViewById(R.id.gridView1);
        gridView.setAdapter(mAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The grid position indexes QUERY_TITLE directly; tapping the first cell sends the
                // querya text and the thirteenth sends querylast.
                NearByFragment.this.StartMapsQuery(QUERY_TITLE[i]);
            }
        });


        backNear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same behaviour as the system back key.
                NearByFragment.super.onBackPressed();
            }
        });



    }


    /**
     * Builds three parallel lists of 29 entries each. listPlace and listtext hold identical
     * strings in identical order, and listIcon holds drawable ids in the matching order. For
     * example, index 0 pairs querya with the hospital icon, and index 12 pairs querylast with the
     * shoe_shop icon.
     */
    public void prepareList() {

        // Variable To Save Place Names in ArrayList
        listPlace = new ArrayList<String>();
        // Each call creates fresh lists, so calling prepareList again replaces the contents
        // instead of appending to them.
        listPlace.add(getResources().getString(R.string.querya));
        listPlace.add(getResources().getString(R.string.queryb));
        listPlace.add(getResources().getString(R.string.queryc));
        listPlace.add(getResources().getString(R.string.queryd));
        listPlace.add(getResources().getString(R.string.querye));
        listPlace.add(getResources().getString(R.string.queryf));
        listPlace.add(getResources().getString(R.string.queryg));
        listPlace.add(getResources().getString(R.string.queryh));
        listPlace.add(getResources().getString(R.string.queryi));
        listPlace.add(getResources().getString(R.string.queryj));
        listPlace.add(getResources().getString(R.string.queryk));
        listPlace.add(getResources().getString(R.string.queryl));
        listPlace.add(getResources().getString(R.string.querylast));
        listPlace.add(getResources().getString(R.string.querym));
        listPlace.add(getResources().getString(R.string.queryn));
        listPlace.add(getResources().getString(R.string.queryo));
        listPlace.add(getResources().getString(R.string.queryp));
        listPlace.add(getResources().getString(R.string.querypiz));
        listPlace.add(getResources().getString(R.string.queryq));
        listPlace.add(getResources().getString(R.string.queryr));
        listPlace.add(getResources().getString(R.string.querys));
        listPlace.add(getResources().getString(R.string.queryt));
        listPlace.add(getResources().getString(R.string.querytemple));
        listPlace.add(getResources().getString(R.string.queryu));
        listPlace.add(getResources().getString(R.string.queryv));
        listPlace.add(getResources().getString(R.string.queryw));
        listPlace.add(getResources().getString(R.string.queryx));
        listPlace.add(getResources().getString(R.string.queryy));
        listPlace.add(getResources().getString(R.string.queryz));
        // Variable To Save Images in ArrayList
        listIcon = new ArrayList<Integer>();
        // Icon order must follow the query order above; inserting an icon at any other index
        // shifts every later cell's picture.
        listIcon.add(R.drawable.hospital);
        listIcon.add(R.drawable.shop_mall);
        listIcon.add(R.drawable.mosque);
        listIcon.add(R.drawable.restaurant);
        listIcon.add(R.drawable.air_port);
        listIcon.add(R.drawable.atm);
        listIcon.add(R.drawable.bank);
        listIcon.add(R.drawable.fire_station);
        listIcon.add(R.drawable.park);
        listIcon.add(R.drawable.police_station);
        listIcon.add(R.drawable.post_office);
        listIcon.add(R.drawable.school);
        listIcon.add(R.drawable.shoe_shop);
        listIcon.add(R.drawable.train_station);
        listIcon.add(R.drawable.pharmacy);
        listIcon.add(R.drawable.university);
        listIcon.add(R.drawable.zoo);
        listIcon.add(R.drawable.pizza);
        listIcon.add(R.drawable.bakery);
        listIcon.add(R.drawable.bus_station);
        listIcon.add(R.drawable.cafe);
        listIcon.add(R.drawable.church);
        listIcon.add(R.drawable.temple);
        listIcon.add(R.drawable.clothing);
        listIcon.add(R.drawable.gas_station);
        listIcon.add(R.drawable.jewellery);
        listIcon.add(R.drawable.pet);
        listIcon.add(R.drawable.saloon);
        listIcon.add(R.drawable.service);
        // Mirrors listPlace entry for entry; a new category must be added at the same index here,
        // in listPlace, in listIcon and in QUERY_TITLE.
        listtext = new ArrayList<String>();
        listtext.add(getResources().getString(R.string.querya));
        listtext.add(getResources().getString(R.string.queryb));
        listtext.add(getResources().getString(R.string.queryc));
        listtext.add(getResources().getString(R.string.queryd));
        listtext.add(getResources().getString(R.string.querye));
        listtext.add(getResources().getString(R.string.queryf));
        listtext.add(getResources().getString(R.string.queryg));
        listtext.add(getResources().getString(R.string.queryh));
        listtext.add(getResources().getString(R.string.queryi));
        listtext.add(getResources().getString(R.string.queryj));
        listtext.add(getResources().getString(R.string.queryk));
        listtext.add(getResources().getString(R.string.queryl));
        listtext.add(getResources().getString(R.string.querylast));
        listtext.add(getResources().getString(R.string.querym));
        listtext.add(getResources().getString(R.string.queryn));
        listtext.add(getResources().getString(R.string.queryo));
        listtext.add(getResources().getString(R.string.queryp));
        listtext.add(getResources().getString(R.string.querypiz));
        listtext.add(getResources().getString(R.string.queryq));
        listtext.add(getResources().getString(R.string.queryr));
        listtext.add(getResources().getString(R.string.querys));
        listtext.add(getResources().getString(R.string.queryt));
        listtext.add(getResources().getString(R.string.querytemple));
        listtext.add(getResources().getString(R.string.queryu));
        listtext.add(getResources().getString(R.string.queryv));
        listtext.add(getResources().getString(R.string.queryw));
        listtext.add(getResources().getString(R.string.queryx));
        listtext.add(getResources().getString(R.string.queryy));
        listtext.add(getResources().getString(R.string.queryz));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Treats the package as present unless getPackageInfo throws NameNotFoundException; the
     * returned info and the GET_META_DATA flag are not used further.
     */
    private boolean isPackageExisted(String packages) {
        PackageManager packageManager = getPackageManager();
        try {
            packageManager.getPackageInfo(packages, PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }
}
