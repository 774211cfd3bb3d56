/*
 * Drives the real search screen under Robolectric and checks what a user sees. It covers filtering
 * by name, the values each catalogue row holds, the preferences a chosen row writes, the jump to
 * the finder and the banner ads. Each test builds a fresh SearchFragment and takes its MyAdapter
 * from the recycler, after resetting MyAdapter's static selection. Filtering runs off the main
 * thread, so query polls until the item count changes. The row and tap checks rely on catalogue
 * order, using positions 1 and 3.
 */
package com.sm.setfinder.dish.Locator.sttings.Adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.sm.setfinder.dish.Locator.sttings.App;
import com.sm.setfinder.dish.Locator.sttings.MainActivity;
import com.sm.setfinder.dish.Locator.sttings.Model.SatelliteName;
import com.sm.setfinder.dish.Locator.sttings.R;
import com.sm.setfinder.dish.Locator.sttings.SearchFragment;
import com.sm.setfinder.dish.Locator.sttings.Util.utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The satellite search: SearchFragment with MyAdapter, MyHolder and CustomFilter. */
@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {
    /**
     * Preferences written by the adapter, and activities started from it, are read back through
     * this application.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private SearchFragment search;
    private MyAdapter adapter;

    @Before
    public void open() {
        // The selection is static in MyAdapter and would carry over from another test.
        MyAdapter.mCheckedPostion = -1;
        // setup runs create, start and resume, so the recycler and its adapter exist when the next
        // line reads them.
        search = Robolectric.buildActivity(SearchFragment.class).setup().get();
        adapter = (MyAdapter) ((RecyclerView) search.findViewById(R.id.myRecycler)).getAdapter();
    }

    /** Types the query and waits for the filter, which works on a background thread. */
    private void query(String text, int countBefore) throws InterruptedException {
        ((SearchView) search.findViewById(R.id.mSearch)).setQuery(text, false);
        // Polls up to 250 times, 20 ms apart, which is about five seconds, idling the main looper
        // each time so publishResults can run. It stops as soon as the count differs from
        // countBefore, so a query that leaves the count unchanged waits the full time.
        for (int i = 0; i < 250 && adapter.getItemCount() == countBefore; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private MyHolder bind(int position) {
        // A plain FrameLayout serves as parent, so a row can be created and bound without
        // scrolling the recycler.
        MyHolder holder = adapter.onCreateViewHolder(new android.widget.FrameLayout(search), 0);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    /**
     * Checks the five values saved for the row against the row itself, and the key_check value 1
     * that MainActivity.onResume looks for. It also checks that MainActivity is started with
     * CLEAR_TOP and that the search screen is finishing.
     */
    private void assertStoredAndFinderOpened(int position) {
        utils helper = new utils(app);
        assertEquals(adapter.satelliteNames.get(position).getSatellite(), helper.getStringFrompref("satellite_Key"));
        assertEquals(adapter.satelliteNames.get(position).getAzimuth(), helper.getStringFrompref("azimuth_key"));
        assertEquals(adapter.satelliteNames.get(position).getElevation(), helper.getStringFrompref("elevation_key"));
        assertEquals(adapter.satelliteNames.get(position).getSkew(), helper.getStringFrompref("skew_key"));
        assertEquals(adapter.satelliteNames.get(position).getAngleValue(), helper.getStringFrompref("angle_key"));
        assertEquals(1, helper.getIntFrompref("key_check"));
        // getNextStartedActivity consumes the intent it returns, so a later call gives null unless
        // another activity is started.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(search.isFinishing());
    }

    @Test
    public void typingFiltersByNameAndClearingShowsAll() throws InterruptedException {
        int all = adapter.getItemCount();
        // More than 100 rows shows the full catalogue is loaded before any filtering.
        assertTrue(all > 100);

        query("astra", all);
        assertTrue(adapter.getItemCount() < all);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Lower-casing both sides mirrors CustomFilter's case-insensitive match.
            assertTrue(adapter.satelliteNames.get(i).getSatellite().toLowerCase().contains("astra"));
        }
        int astra = adapter.getItemCount();
        // CustomFilter always matches against the full list, not the astra subset. "2F" matches
        // exactly one catalogue row, which the next lines pin down.
        query("2F", astra);
        assertEquals(1, adapter.getItemCount());
        assertEquals("Astra 2A/2B/2C/2D/2F/2G", adapter.satelliteNames.get(0).getSatellite());

        // countBefore of 1 waits until the count leaves the single match; an empty query restores
        // every row.
        query("", 1);
        assertEquals(all, adapter.getItemCount());
    }

    @Test
    public void everyCatalogueRowHoldsAValidPointing() {
        for (int i = 0; i < adapter.getItemCount(); i++) {
            SatelliteName row = adapter.satelliteNames.get(i);
            // Skew must read like "140° East": a number, optional spaces and degree sign, then the
            // hemisphere. That number must equal angleValue.
            Matcher position = Pattern.compile("\\s*([0-9.]+) ?°? ?(East|West)\\s*").matcher(row.getSkew());
            assertTrue(row.getSatellite() + ": " + row.getSkew(), position.matches());
            assertEquals(row.getSatellite(), Double.parseDouble(position.group(1)),
                    Double.parseDouble(row.getAngleValue()), 0);
            // The degree sign is removed before parsing, so "103.3°" parses as 103.3.
            double azimuth = Double.parseDouble(row.getAzimuth().replace("°", ""));
            double elevation = Double.parseDouble(row.getElevation().replace("°", ""));
            assertTrue(row.getSatellite(), row.getElevation().endsWith("°") && row.getAzimuth().trim().endsWith("°"));
            // Azimuth must be a compass bearing in [0, 360) and elevation must lie between horizon
            // and zenith, in [0, 90].
            assertTrue(row.getSatellite(), azimuth >= 0 && azimuth < 360 && elevation >= 0 && elevation <= 90);
        }
    }

    @Test
    public void rowShowsItsValuesAndTapStoresThemAndOpensFinder() {
        // Position 1 in catalogue order is Express-AM5; the expected texts are its row values.
        MyHolder holder = bind(1);
        assertEquals("Express-AM5", holder.SatelliteName.getText().toString());
        assertEquals("103.3°", holder.AzimuthText.getText().toString());
        assertEquals("12.05°", holder.ElevationText.getText().toString());
        assertEquals("140° East", holder.SkewText.getText().toString());

        // Tapping the whole row has the same effect as tapping the radio button in the next test.
        holder.itemView.performClick();
        assertStoredAndFinderOpened(1);
    }

    @Test
    public void radioButtonStoresAndOpensFinderAndTappingAgainClears() {
        MyHolder holder = bind(3);
        holder.like_button.performClick();
        assertStoredAndFinderOpened(3);

        // A second tap on the checked button unchecks it, resets the static selection to -1 and
        // starts nothing.
        holder.like_button.performClick();
        assertFalse(holder.like_button.isChecked());
        assertEquals(-1, MyAdapter.mCheckedPostion);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void bannerChainFallsThroughForUnpurchasedAndHidesForPurchased() {
        // Idling lets each banner's load attempt finish. The chain has fallen through once three
        // AdViews sit in ad_layout.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup ads = search.findViewById(R.id.ad_layout);
        assertEquals(3, ads.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertTrue(ads.getChildAt(i) instanceof AdView);
        }

        // Only the static field is set. Each test gets a fresh application whose onCreate reads
        // the stored flag again, so later tests start unpurchased.
        App.isInAppPurchased = true;
        SearchFragment purchased = Robolectric.buildActivity(SearchFragment.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, purchased.findViewById(R.id.outer_ad_layout).getVisibility());
        assertEquals(0, ((ViewGroup) purchased.findViewById(R.id.ad_layout)).getChildCount());
    }
}
