/*
 * Robolectric tests of NearByFragment, which is built here as an activity: they check the grid of
 * 29 places and what tapping a cell does. The answer depends on whether the maps package is
 * installed and whether it can handle a geo intent. open() runs before every test and sets nearBy
 * and grid, which tap() and installMaps() rely on. The shadow package manager starts without the
 * maps package, so each test adds what its case needs.
 */
package com.sm.setfinder.dish.Locator.sttings.NearBy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.sm.setfinder.dish.Locator.sttings.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NearByFragmentTest {
    private static final String MAPS = "com.google.android.apps.maps";
    private NearByFragment nearBy;
    private GridView grid;

    @Before
    public void open() {
        nearBy = Robolectric.buildActivity(NearByFragment.class).setup().get();
        grid = nearBy.findViewById(R.id.gridView1);
    }

    private void tap(int position) {
        // Passes a null view and id 0, so the click handler can only go by the position.
        grid.performItemClick(null, position, 0);
    }

    private void installMaps() {
        PackageInfo maps = new PackageInfo();
        maps.packageName = MAPS;
        shadowOf(nearBy.getPackageManager()).installPackage(maps);
    }

    @Test
    public void gridShowsEachPlaceWithItsIconAndLabel() {
        ListAdapter adapter = grid.getAdapter();
        // It samples the first, second and last cells, where 28 is 29 minus 1, rather than all 29.
        assertEquals(29, adapter.getCount());
        int[] icons = {R.drawable.hospital, R.drawable.shop_mall, R.drawable.service};
        int[] labels = {R.string.querya, R.string.queryb, R.string.queryz};
        int[] positions = {0, 1, 28};
        for (int i = 0; i < positions.length; i++) {
            View cell = adapter.getView(positions[i], null, grid);
            assertEquals(nearBy.getString(labels[i]),
                    ((TextView) cell.findViewById(R.id.txtViewTitle)).getText().toString());
            assertEquals(icons[i],
                    shadowOf(cell.findViewById(R.id.imageView1).getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void tapAsksMapsForThatPlace() {
        installMaps();
        // Declaring an activity with an ACTION_VIEW, default-category, geo-scheme filter makes a
        // geo intent resolvable to the maps package.
        ComponentName mapsActivity = new ComponentName(MAPS, MAPS + ".MapsActivity");
        IntentFilter geo = new IntentFilter(Intent.ACTION_VIEW);
        geo.addCategory(Intent.CATEGORY_DEFAULT);
        geo.addDataScheme("geo");
        shadowOf(nearBy.getPackageManager()).addActivityIfNotPresent(mapsActivity);
        shadowOf(nearBy.getPackageManager()).addIntentFilterForActivity(mapsActivity, geo);

        tap(1);
        Intent started = shadowOf(nearBy).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // A tap on position 1 should search for the queryb label around 0,0.
        assertEquals("geo:0,0?q=" + nearBy.getString(R.string.queryb), started.getDataString());
        assertEquals(MAPS, started.getPackage());
    }

    @Test
    public void tapWithoutMapsTellsTheUser() {
        // With no maps package installed, the tap should produce the "not found" toast.
        tap(0);
        assertEquals("Google Map Not Found!", ShadowToast.getTextOfLatestToast());

        installMaps();
        // Once the package is installed but no activity accepts geo intents, the same tap should
        // produce a different toast.
        tap(0);
        assertEquals("Google Maps app is not available on this device.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backArrowLeaves() {
        nearBy.findViewById(R.id.iv_back).performClick();
        // The back arrow should finish the activity rather than start another one.
        assertTrue(nearBy.isFinishing());
    }
}
