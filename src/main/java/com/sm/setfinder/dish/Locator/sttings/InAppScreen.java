/*
 * Sells the single in-app product that removes ads, through Play Billing. A tap on the purchase
 * button opens a connection, queries the product's details and launches the purchase flow; a
 * failed step shows a toast instead. The store reports the outcome to onPurchasesUpdated, the
 * listener set when the client is built. For a completed purchase it acknowledges the purchase if
 * needed, writes the flag into App's preferences and static field, and closes the screen. The
 * connection is ended in onDestroy.
 */
package com.sm.setfinder.dish.Locator.sttings;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.Collections;
import java.util.List;

/**
 * Offers the ad-removal product; only a completed purchase reported to onPurchasesUpdated stores
 * the flag.
 */
public class InAppScreen extends AppCompatActivity implements PurchasesUpdatedListener {
    /**
     * Used both for the details query and for recognising the purchase in onPurchasesUpdated.
     */
    static final String PRODUCT_ID = "remove_satellite_ads";
    BillingClient billingClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remove_ads);
        // With pending purchases enabled, a purchase can arrive in a pending state; it fails the
        // PURCHASED check in onPurchasesUpdated, so nothing is stored for it.
        billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                .setListener(this)
                .build();
        findViewById(R.id.purchaseButton).setOnClickListener(v -> purchase());
        findViewById(R.id.iv_cross).setOnClickListener(v -> finish());
    }

    /**
     * Connects, looks up the product and launches its billing flow; any failure on the way tells
     * the user that purchases are not available.
     */
    void purchase() {
        // A connection is started on each tap. The whole flow runs inside its callbacks, so
        // nothing is queried until setup finishes.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    showNotAvailable();
                    return;
                }
                QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                        .setProductList(Collections.singletonList(QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(PRODUCT_ID)
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build()))
                        .build();
                billingClient.queryProductDetailsAsync(params, (result, productDetails) -> {
                    // An empty list means no details came back for PRODUCT_ID, so get(0) below is
                    // only reached when at least one entry exists.
                    if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || productDetails.isEmpty()) {
                        showNotAvailable();
                        return;
                    }
                    BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(Collections.singletonList(
                                    BillingFlowParams.ProductDetailsParams.newBuilder()
                                            .setProductDetails(productDetails.get(0))
                                            .build()))
                            .build();
                    // The outcome does not come back to this call; it arrives through
                    // onPurchasesUpdated.
                    billingClient.launchBillingFlow(InAppScreen.this, flowParams);
                });
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.d("TAG", "onBillingServiceDisconnected");
            }
        });
    }

    private void showNotAvailable() {
        // runOnUiThread lets this be called from any billing callback, whatever thread it runs on.
        runOnUiThread(() -> Toast.makeText(this, R.string.not_available, Toast.LENGTH_SHORT).show());
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // A cancelled or failed purchase, or a null list, leaves the flag and the screen
        // unchanged.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            // Only a completed purchase of this product counts. A pending purchase, or a purchase
            // of another product, is skipped.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                    && purchase.getProducts().contains(PRODUCT_ID)) {
                // The acknowledgement's result is only logged; the flag below is stored whatever
                // that result is.
                if (!purchase.isAcknowledged()) {
                    billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase.getPurchaseToken())
                                    .build(),
                            result -> Log.d("TAG", "acknowledgePurchase " + result.getResponseCode()));
                }
                // commit writes synchronously, so the flag is saved before the screen finishes.
                // The static field keeps the running process in step without rereading
                // preferences.
                App.sharedPreferences.edit().putBoolean(App.IN_APP_PURCHASE_KEY, true).commit();
                App.isInAppPurchased = true;
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Ends the connection that purchase started.
        billingClient.endConnection();
        super.onDestroy();
    }
}
