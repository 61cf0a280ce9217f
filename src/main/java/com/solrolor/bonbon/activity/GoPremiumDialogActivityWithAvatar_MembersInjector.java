/*
 * Sets the two injected fields of GoPremiumDialogActivityWithAvatar, metricsReporter and
 * billingRepository, by direct assignment, which needs them non-private and in this package.
 */
package com.solrolor.bonbon.activity;

import com.solrolor.billing.BillingRepository;
import com.solrolor.report.MetricsReporter;

public final class GoPremiumDialogActivityWithAvatar_MembersInjector {
  public static void injectMetricsReporter(GoPremiumDialogActivityWithAvatar instance,
      MetricsReporter metricsReporter) {
    instance.metricsReporter = metricsReporter;
  }

  public static void injectBillingRepository(GoPremiumDialogActivityWithAvatar instance,
      BillingRepository billingRepository) {
    instance.billingRepository = billingRepository;
  }
}
