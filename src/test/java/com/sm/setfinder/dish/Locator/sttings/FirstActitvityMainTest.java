/*
 * Clicks the three menu controls in turn and checks that each starts its own activity.
 * getNextStartedActivity consumes each intent, so each check sees only the start caused by its own
 * click.
 */
package com.sm.setfinder.dish.Locator.sttings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.sm.setfinder.dish.Locator.sttings.Help.HelpActivity;
import com.sm.setfinder.dish.Locator.sttings.NearBy.NearByFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirstActitvityMainTest {

    @Test
    public void eachControlOpensItsScreen() {
        FirstActitvityMain menu = Robolectric.buildActivity(FirstActitvityMain.class).setup().get();
        // The two arrays pair by index, so a new menu entry needs an id and a class at the same
        // position in each.
        int[] controls = {R.id.satelliteFinder, R.id.nearbybtn, R.id.iv_help};
        Class<?>[] screens = {MainActivity.class, NearByFragment.class, HelpActivity.class};
        for (int i = 0; i < controls.length; i++) {
            menu.findViewById(controls[i]).performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
