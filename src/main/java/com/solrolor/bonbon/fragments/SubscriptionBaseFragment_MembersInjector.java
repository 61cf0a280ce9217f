/*
 * Static setters that each write one collaborator into a SubscriptionBaseFragment field: bus,
 * profile, Thrift connector, metrics, config, subscription, store, billing repository and
 * scheduler provider. They fill the same @Inject fields the fragment declares, hold no state and
 * can run in any order. Each plain assignment overwrites the field without a null check.
 */
package com.solrolor.bonbon.fragments;

import com.solrolor.SchedulerProvider;
import com.solrolor.api.ThriftConnector;
import com.solrolor.billing.BillingRepository;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.bonbon.store.StoreManager;
import com.solrolor.bus.BusProvider;
import com.solrolor.report.MetricsReporter;

public final class SubscriptionBaseFragment_MembersInjector {
  /**
   * onStart registers with this bus and onStop unregisters from it, so it must be set before the
   * fragment starts.
   */
  public static void injectBus(SubscriptionBaseFragment instance, BusProvider bus) {
    instance.bus = bus;
  }

  public static void injectProfileManager(SubscriptionBaseFragment instance,
      ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  public static void injectThriftConnector(SubscriptionBaseFragment instance,
      ThriftConnector thriftConnector) {
    instance.thriftConnector = thriftConnector;
  }

  public static void injectMetricsReporter(SubscriptionBaseFragment instance,
      MetricsReporter metricsReporter) {
    instance.metricsReporter = metricsReporter;
  }

  public static void injectConfigManager(SubscriptionBaseFragment instance,
      ConfigManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectSubscriptionManager(SubscriptionBaseFragment instance,
      SubscriptionManager subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }

  /**
   * Must be set before onResume, which reads the store's product list and SKU details to draw the
   * price tiles.
   */
  public static void injectStoreManager(SubscriptionBaseFragment instance,
      StoreManager storeManager) {
    instance.storeManager = storeManager;
  }

  public static void injectBillingRepository(SubscriptionBaseFragment instance,
      BillingRepository billingRepository) {
    instance.billingRepository = billingRepository;
  }

  /**
   * Supplies the io and main schedulers that onResume uses for the SKU refresh.
   */
  public static void injectSchedulerProvider(SubscriptionBaseFragment instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
