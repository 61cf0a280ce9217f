/*
 * Assigns each injected dependency to its package-private field on
 * UserProfileRegisterEditFragment2 through separate static methods. These must run before the
 * fragment creates its view, because setupUI and onResume read profileManager and metricsReporter
 * directly.
 */
package com.solrolor.bonbon.fragments;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bus.BusProvider;
import com.solrolor.report.MetricsReporter;

public final class UserProfileRegisterEditFragment2_MembersInjector {
  public static void injectThriftConnector(UserProfileRegisterEditFragment2 instance,
      ThriftConnector thriftConnector) {
    instance.thriftConnector = thriftConnector;
  }

  public static void injectProfileManager(UserProfileRegisterEditFragment2 instance,
      ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  public static void injectBusProvider(UserProfileRegisterEditFragment2 instance,
      BusProvider busProvider) {
    instance.busProvider = busProvider;
  }

  public static void injectMetricsReporter(UserProfileRegisterEditFragment2 instance,
      MetricsReporter metricsReporter) {
    instance.metricsReporter = metricsReporter;
  }
}
