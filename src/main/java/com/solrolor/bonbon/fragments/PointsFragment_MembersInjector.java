/*
 * Static setters that assign each of PointsFragment's seven package-private dependency fields
 * directly, with no checks. They must run before the fragment uses the fields. onActivityCreated
 * needs the bus, connector, profile manager and metrics reporter. onResume needs the billing
 * repository, scheduler provider and store manager.
 */
package com.solrolor.bonbon.fragments;

import com.solrolor.SchedulerProvider;
import com.solrolor.api.ThriftConnector;
import com.solrolor.billing.BillingRepository;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.store.StoreManager;
import com.solrolor.bus.BusProvider;
import com.solrolor.report.MetricsReporter;

public final class PointsFragment_MembersInjector {
  /**
   * The bus set here is the one onStart registers with and the view-more button posts to.
   */
  public static void injectBus(PointsFragment instance, BusProvider bus) {
    instance.bus = bus;
  }

  public static void injectProfileManager(
      PointsFragment instance, ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  public static void injectThriftConnector(
      PointsFragment instance, ThriftConnector thriftConnector) {
    instance.thriftConnector = thriftConnector;
  }

  public static void injectMetricsReporter(
      PointsFragment instance, MetricsReporter metricsReporter) {
    instance.metricsReporter = metricsReporter;
  }

  public static void injectStoreManager(
      PointsFragment instance, StoreManager storeManager) {
    instance.storeManager = storeManager;
  }

  public static void injectBillingRepository(
      PointsFragment instance, BillingRepository billingRepository) {
    instance.billingRepository = billingRepository;
  }

  public static void injectSchedulerProvider(
      PointsFragment instance, SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
