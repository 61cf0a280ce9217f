/*
 * Currency code finder that reads the code from shared preferences through SharedPreferenceUtils
 * and joins the event bus for billing inventory responses. The bus registration made at
 * construction is undone by release.
 */
package com.solrolor.bonbon.utils;

import android.content.Context;

import com.solrolor.billing.BillingService$InventoryDetailsResponse;
import com.solrolor.bonbon.Application;
import com.solrolor.bus.BusProvider;
import com.solrolor.report.GAManager;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class GoogleCurrencyCodeFinder extends CurrencyCodeFinder {

    @Inject
    BusProvider busProvider;

    @Inject
    GAManager gaManager;

    public GoogleCurrencyCodeFinder(Context context) {
        super(context);
        // Injection has to run before register, because busProvider stays null until the
        // application graph fills it.
        Application.get(context).inject(this);
        busProvider.register(this);
    }

    public static CurrencyCodeFinder createInstance(Context context) {
        return new GoogleCurrencyCodeFinder(context);
    }

    @Override
    public void refreshCurrencyCode() {

    }

    @Override
    public String getCurrencyCode() {
        return SharedPreferenceUtils.getCurrencyCode(getContext());
    }

    @Override
    public void release() {
        try {
            // Errors from unregistering, such as a second release after the first already
            // unregistered, are swallowed, so release can be called more than once.
            busProvider.unregister(this);
        } catch (Exception ignored) {
        }
    }

    @Subscribe
    public void onReceivedInventory(BillingService$InventoryDetailsResponse response) {
        response.isSuccessful();
        throw null;
    }
}
