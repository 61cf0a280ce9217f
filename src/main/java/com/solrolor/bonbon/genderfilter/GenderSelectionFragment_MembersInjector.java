/*
 * Static setters, one per collaborator, that write a MetricsReporter, SubscriptionManager,
 * StoreManager or AccountManager straight into the matching field of a GenderSelectionFragment.
 * The fields must be reachable from this package. Each call simply overwrites the field, with no
 * null check and no required order among the four calls.
 */
package com.solrolor.bonbon.genderfilter;

import com.solrolor.account.AccountManager;
import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.bonbon.store.StoreManager;
import com.solrolor.report.MetricsReporter;

public final class GenderSelectionFragment_MembersInjector {
  public static void injectMetricsReporter(GenderSelectionFragment instance,
      MetricsReporter metricsReporter) {
    instance.metricsReporter = metricsReporter;
  }

  public static void injectSubscriptionManager(GenderSelectionFragment instance,
      SubscriptionManager subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }

  public static void injectStoreManager(GenderSelectionFragment instance,
      StoreManager storeManager) {
    instance.storeManager = storeManager;
  }

  public static void injectAccountManager(GenderSelectionFragment instance,
      AccountManager accountManager) {
    instance.accountManager = accountManager;
  }
}
