/*
 * Exercises the purchase screen without a store. Here billing is unavailable, so a tap on the
 * purchase button must end in the not-available toast with nothing stored. onPurchasesUpdated is
 * called directly with Purchase objects built from JSON. Only a completed purchase of
 * remove_satellite_ads may set the flag and close the screen.
 */
package com.sm.setfinder.dish.Locator.sttings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class InAppScreenTest {
    /**
     * Shared result code that gets onPurchasesUpdated past its first check.
     */
    private static final BillingResult OK =
            BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();

    /**
     * Builds a purchase from JSON with a fixed token; InAppScreen never looks at the signature.
     */
    private static Purchase purchase(String productId, int purchaseState) throws JSONException {
        return new Purchase("{\"productId\":\"" + productId + "\",\"purchaseState\":" + purchaseState
                + ",\"purchaseToken\":\"token\"}", "signature");
    }

    private InAppScreen open() {
        return Robolectric.buildActivity(InAppScreen.class).setup().get();
    }

    @Test
    public void buyingWithBillingUnavailableTellsUserAndStoresNothing() throws InterruptedException {
        InAppScreen screen = open();
        screen.findViewById(R.id.purchaseButton).performClick();
        // Polls for about five seconds, 250 rounds of 20 ms, because the failure arrives
        // asynchronously through the connection callback.
        for (int i = 0; i < 250 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(screen.getString(R.string.not_available), ShadowToast.getTextOfLatestToast());
        assertFalse(App.isInAppPurchased);
        // contains is used rather than getBoolean, so even a stored false fails the check.
        assertFalse(App.sharedPreferences.contains(App.IN_APP_PURCHASE_KEY));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void onlyACompletedPurchaseOfTheProductIsStored() throws JSONException {
        // Two calls on one screen. The first passes a pending purchase of the product and a
        // completed purchase of another product, and neither may store anything. The second passes
        // a completed purchase of the product, which must store the flag.
        InAppScreen screen = open();
        // purchaseState 4 is a pending purchase.
        screen.onPurchasesUpdated(OK, Arrays.asList(purchase("remove_satellite_ads", 4), purchase("other", 0)));
        assertFalse(App.isInAppPurchased);
        assertFalse(App.sharedPreferences.contains(App.IN_APP_PURCHASE_KEY));
        assertFalse(screen.isFinishing());

        screen.onPurchasesUpdated(OK, Collections.singletonList(purchase("remove_satellite_ads", 0)));
        assertTrue(App.isInAppPurchased);
        assertTrue(App.sharedPreferences.getBoolean(App.IN_APP_PURCHASE_KEY, false));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void closeLeaves() {
        InAppScreen screen = open();
        screen.findViewById(R.id.iv_cross).performClick();
        assertTrue(screen.isFinishing());
    }
}
