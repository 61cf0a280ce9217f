/*
 * Reuses PointsFragment's behaviour with the fragment_points_v2 layout, which must still hold
 * layout_points_list. Its two subscriber methods only forward to the parent's handlers.
 */
package com.solrolor.bonbon.fragments;

import com.solrolor.billing.BillingService$PurchaseResponse;
import com.solrolor.bonbon.R;
import com.solrolor.bus.UIDownloadProductListCompleted;
import com.solrolor.report.MetricsReporter;
import com.squareup.otto.Subscribe;

public class PointsFragmentV2 extends PointsFragment {

    /**
     * This field is separate from PointsFragment's field of the same name; the parent's click
     * listeners read the parent's field.
     */
    MetricsReporter metricsReporter;

    @Subscribe
    public void onGooglePlayPaymentTransactionResponse(BillingService$PurchaseResponse purchaseResponse) {
        super.onGooglePlayPaymentTransactionResponse(purchaseResponse);
    }

    @Subscribe
    public void onDownloadProductListCompleted(UIDownloadProductListCompleted event) {
        super.onDownloadProductListCompleted(event);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_points_v2;
    }
}
