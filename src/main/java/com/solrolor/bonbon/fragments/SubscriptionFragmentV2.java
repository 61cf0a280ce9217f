/*
 * Concrete subscription screen built on SubscriptionBaseFragment. It supplies the
 * fragment_subscription_v2 layout and turns a tapped SKU into a metrics button name. Its lifecycle
 * and event overrides only delegate to the base class.
 */
package com.solrolor.bonbon.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import com.solrolor.billing.BillingService$PurchaseResponse;
import com.solrolor.bonbon.R;
import com.solrolor.bus.UIDownloadProductListCompleted;
import com.squareup.otto.Subscribe;

public class SubscriptionFragmentV2 extends SubscriptionBaseFragment {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  protected void reportButtonPress(String sku) {
    metricsReporter.reportButtonPress(generateButtonReport(sku));
  }

  /**
   * Matches substrings in the order 1m, 3m, 6m. Any SKU whose text holds none of those pairs, such
   * as a yearly one, gives an empty name. Example: a SKU ending .premium.3m gives
   * membershipprem-3.
   */
  private String generateButtonReport(String sku) {
    if (sku.contains("1m")) {
      return "membershipprem-1";
    } else if (sku.contains("3m")) {
      return "membershipprem-3";
    } else if (sku.contains("6m")) {
      return "membershipprem-6";
    } else {
      return "";
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @CallSuper
  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  @CallSuper
  @Subscribe
  public void onDownloadProductListCompleted(UIDownloadProductListCompleted evt) {
    super.onDownloadProductListCompleted(evt);
  }

  @Override
  @CallSuper
  @Subscribe
  public void onGooglePlayPaymentTransactionResponse(final BillingService$PurchaseResponse evt) {
    super.onGooglePlayPaymentTransactionResponse(evt);
    throw null;
  }

  @Override
  protected int getLayoutResId() {
    // This layout must contain the layout_subscription_list view that the base class looks up in
    // onActivityCreated.
    return R.layout.fragment_subscription_v2;
  }
}
