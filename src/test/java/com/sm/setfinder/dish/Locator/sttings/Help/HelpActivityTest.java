/*
 * Checks the help screen under Robolectric. The text must contain at least one link, with a link
 * movement method so taps on it work, and the back button must close the screen. The banner test
 * expects three AdViews for an unpurchased user, and an invisible, empty ad area once
 * App.isInAppPurchased is set.
 */
package com.sm.setfinder.dish.Locator.sttings.Help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.sm.setfinder.dish.Locator.sttings.App;
import com.sm.setfinder.dish.Locator.sttings.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

    private HelpActivity open() {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        // Idling runs what the activity posted to the main looper, so the views checked afterwards
        // are in place.
        shadowOf(Looper.getMainLooper()).idle();
        return help;
    }

    @Test
    public void showsHelpTextWithClickableLinkAndBackLeaves() {
        HelpActivity help = open();
        TextView text = help.findViewById(R.id.text_view_help);
        assertTrue(text.getText().toString().contains("Satellite Finder"));
        assertTrue(((Spanned) text.getText()).getSpans(0, text.length(), URLSpan.class).length > 0);
        assertTrue(text.getMovementMethod() instanceof LinkMovementMethod);

        help.findViewById(R.id.iv_back).performClick();
        assertTrue(help.isFinishing());
    }

    @Test
    public void bannerChainFallsThroughForUnpurchasedAndHidesForPurchased() {
        ViewGroup ads = open().findViewById(R.id.ad_layout);
        assertEquals(3, ads.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertTrue(ads.getChildAt(i) instanceof AdView);
        }

        // Set after the first screen is built, so only the second open sees a purchased user.
        App.isInAppPurchased = true;
        HelpActivity purchased = open();
        assertEquals(View.INVISIBLE, purchased.findViewById(R.id.outer_ad_layout).getVisibility());
        assertEquals(0, ((ViewGroup) purchased.findViewById(R.id.ad_layout)).getChildCount());
    }
}
