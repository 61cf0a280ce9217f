/*
 * Static setters that each write one injected field of a BillingActivity, meant to be applied
 * together with BaseActivity's setters, which fill the inherited fields.
 */
package com.solrolor.bonbon.activity;

import com.solrolor.api.ThriftConnector;
import com.solrolor.billing.BillingRepository;
import com.solrolor.bonbon.common.BuildConfigHelper;
import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.bonbon.store.StoreManager;
import com.solrolor.report.AppflyerReporter;
import com.solrolor.report.GAManager;
import com.solrolor.report.MetricsReporter;

/**
 * Each method only assigns its argument to the same-named package-private field, so this class
 * must share BillingActivity's package.
 */
public final class BillingActivity_MembersInjector {
  public static void injectThriftConnector(BillingActivity instance,
      ThriftConnector thriftConnector) {
    instance.thriftConnector = thriftConnector;
  }

  /**
   * This writes BillingActivity's own gaManager, not the inherited one of the same name;
   * BaseActivity_MembersInjector.injectGaManager sets that one separately.
   */
  public static void injectGaManager(BillingActivity instance, GAManager gaManager) {
    instance.gaManager = gaManager;
  }

  public static void injectAppflyerReporter(BillingActivity instance,
      AppflyerReporter appflyerReporter) {
    instance.appflyerReporter = appflyerReporter;
  }

  public static void injectBuildConfigHelper(BillingActivity instance,
      BuildConfigHelper buildConfigHelper) {
    instance.buildConfigHelper = buildConfigHelper;
  }

  public static void injectSubscriptionManager(BillingActivity instance,
      SubscriptionManager subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }

  public static void injectMetricsReporter(BillingActivity instance,
      MetricsReporter metricsReporter) {
    instance.metricsReporter = metricsReporter;
  }

  /**
   * Like the other setters, this stores the argument as given with no null check; a null leaves
   * storeManager unset.
   */
  public static void injectStoreManager(BillingActivity instance, StoreManager storeManager) {
    instance.storeManager = storeManager;
  }

  public static void injectBillingRepository(BillingActivity instance,
      BillingRepository billingRepository) {
    instance.billingRepository = billingRepository;
  }
}
