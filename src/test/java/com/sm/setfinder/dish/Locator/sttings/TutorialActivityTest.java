/*
 * Robolectric tests of TutorialActivity's three-step walkthrough. Each tap on Next hides one
 * panel, shows the next and swaps the dot drawable. The final tap routes by connectivity and by
 * the static App.isInAppPurchased flag. setOnline() must run before the activity is built, because
 * it sets the capabilities the activity finds for the active network. nextStarted() pops one
 * started intent from the application shadow per call, so each call reads the next queued screen.
 */
package com.sm.setfinder.dish.Locator.sttings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TutorialActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private void setOnline(boolean online) {
        ConnectivityManager connectivityManager = app.getSystemService(ConnectivityManager.class);
        // A fresh instance has no transports, so when offline the active network reports none at
        // all.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (online) {
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        }
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.getActiveNetwork(), capabilities);
    }

    private String nextStarted() {
        // This assumes an activity was started; with none queued, getComponent() is called on
        // null.
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void nextWalksThreeStepsThenOfflineOpensMenuAndPurchaseScreen() {
        setOnline(false);
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        TextView next = tutorial.findViewById(R.id.iv_next);
        ImageView dot = tutorial.findViewById(R.id.iv_dot);
        // The first step opens with dot1 before any tap.
        assertEquals(R.drawable.dot1, shadowOf(dot.getDrawable()).getCreatedFromResId());

        next.performClick();
        assertEquals(View.GONE, tutorial.findViewById(R.id.cl_first).getVisibility());
        assertEquals(View.VISIBLE, tutorial.findViewById(R.id.cl_second).getVisibility());
        assertEquals(R.drawable.dot2, shadowOf(dot.getDrawable()).getCreatedFromResId());

        next.performClick();
        assertEquals(View.GONE, tutorial.findViewById(R.id.cl_second).getVisibility());
        assertEquals(View.VISIBLE, tutorial.findViewById(R.id.cl_third).getVisibility());
        assertEquals(R.drawable.dot3, shadowOf(dot.getDrawable()).getCreatedFromResId());
        // On the third step the button text changes, so the next tap leaves the walkthrough.
        assertEquals("Let's Go", next.getText().toString());

        next.performClick();
        // The most recently started comes first: the purchase screen on top of the menu.
        assertEquals(InAppScreen.class.getName(), nextStarted());
        assertEquals(FirstActitvityMain.class.getName(), nextStarted());
        // After routing, the tutorial closes itself.
        assertTrue(tutorial.isFinishing());
    }

    @Test
    public void purchasedUserOnlineGoesStraightToMenu() {
        setOnline(true);
        App.isInAppPurchased = true;
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        // Three taps are two step changes plus the final tap that routes.
        for (int i = 0; i < 3; i++) {
            tutorial.findViewById(R.id.iv_next).performClick();
        }
        assertEquals(FirstActitvityMain.class.getName(), nextStarted());
        // Only the menu starts, which confirms that a purchased user skips the purchase screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void onlineUnpurchasedShowsOverlayIgnoringBackUntilAdFallsThrough() {
        setOnline(true);
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        for (int i = 0; i < 3; i++) {
            tutorial.findViewById(R.id.iv_next).performClick();
        }
        View overlay = tutorial.findViewById(R.id.ad_layout);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        // While the overlay is showing, back should neither finish the tutorial nor start
        // anything.
        tutorial.onBackPressed();
        assertFalse(tutorial.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());

        // Both interstitial units fail to load, so after 1.5 s the menu opens without an ad.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // The overlay hides once no ad is available, and the same two screens as the offline path
        // then start in the same order.
        assertEquals(View.GONE, overlay.getVisibility());
        assertEquals(InAppScreen.class.getName(), nextStarted());
        assertEquals(FirstActitvityMain.class.getName(), nextStarted());
    }
}
