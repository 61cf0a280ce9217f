/*
 * Base for screens that need billing. It wires a currency code finder to the activity lifecycle:
 * the finder is created in onCreate, refreshed on each resume and released on destroy. It also
 * receives billing and receipt response events and logs their outcome. getCurrencyCode reads the
 * finder and falls back to "USD" when it has no code.
 */
package com.solrolor.bonbon.activity;

import android.os.Bundle;

import com.solrolor.api.ThriftConnector;
import com.solrolor.billing.BillingRepository;
import com.solrolor.billing.BillingService$ConsumeResponse;
import com.solrolor.billing.BillingService$InventoryResponse;
import com.solrolor.billing.BillingService$SetupResponse;
import com.solrolor.bonbon.common.BuildConfigHelper;
import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.bonbon.store.StoreManager;
import com.solrolor.bonbon.utils.CurrencyCodeFinder;
import com.solrolor.bonbon.utils.GoogleCurrencyCodeFinder;
import com.solrolor.report.AppflyerReporter;
import com.solrolor.report.GAManager;
import com.solrolor.report.MetricsReporter;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import timber.log.Timber;

public class BillingActivity extends BaseActivity {

    @Inject
    SubscriptionManager subscriptionManager;
    @Inject
    ThriftConnector thriftConnector;
    @Inject
    GAManager gaManager;
    @Inject
    AppflyerReporter appflyerReporter;
    @Inject
    BuildConfigHelper buildConfigHelper;
    @Inject
    MetricsReporter metricsReporter;
    @Inject
    StoreManager storeManager;
    @Inject
    BillingRepository billingRepository;

    public CurrencyCodeFinder currencyCodeFinder;
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The finder is created only when injection supplied a bus; otherwise it stays null and
        // the resume and destroy hooks skip it.
        if (bus != null) {
            currencyCodeFinder = GoogleCurrencyCodeFinder.createInstance(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(currencyCodeFinder != null) {
            // Refreshed on every resume so the code follows changes made while the screen was in
            // the background.
            currencyCodeFinder.refreshCurrencyCode();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if(currencyCodeFinder != null) {
            currencyCodeFinder.release();
        }
    }

    public void onBillingSetupResponse(BillingService$SetupResponse event) {
        Timber.d( "received billing setup response");
        event.isSuccessful();
        throw null;
    }

    public void onBillingInventoryResponse(BillingService$InventoryResponse event) {
        Timber.d("received inventory response");
        event.isSuccessful();
        throw null;
    }

    public void onBillingConsumeResponse(BillingService$ConsumeResponse event) {
        Timber.d( "received consume response");
        event.isSuccessful();
        throw null;
    }

    public void onPurchaseGoogleProductResponse(ThriftConnector.PurchaseGoogleProductResponse event) {
        Timber.e("gei, billingService, subscribe, BillingActivity.onPurchaseGoogleProductResponse");
        Timber.d( "received register receipt response");
        // On success the SKU suffix is parsed; on failure only the error message is logged.
        if (event.isSuccessful()) {

            try {
                // the last dot-separated part of the SKU is the renewal duration
                String[] substring = event.purchase.getSku().split("\\.");
                // A missing or non-numeric suffix throws, and the empty catch ignores it, so a bad
                // SKU never breaks response handling.
                Integer.parseInt(substring[substring.length - 1]);
            } catch (Exception e) {
            }

        } else {
            Timber.e("register receipt failed, %s", event.error.getMessage());
        }
    }

    public void onAccountInfoResponse(ThriftConnector.AccountInfoResponse event) {
        Timber.d("received account info response");
        // Successful responses are not logged here; only failures write their error message.
        if (!event.isSuccessful()) {
            Timber.e("register receipt failed, %s", event.error.getMessage());
        }
    }

    public String getCurrencyCode() {
        String currencyCode = currencyCodeFinder.getCurrencyCode();
        // A null code from the finder becomes "USD", so callers always get a non-null string.
        return currencyCode != null ? currencyCode : "USD";
    }
}
