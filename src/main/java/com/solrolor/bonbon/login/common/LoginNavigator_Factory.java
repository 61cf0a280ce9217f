/*
 * Builds a LoginNavigator for Dagger by taking one instance from each of seven injected providers
 * and passing them, in a fixed order, to the LoginNavigator constructor. The factory holds only
 * the providers, so nothing is resolved until get() runs. Each get() call asks every provider
 * again and constructs a new navigator rather than reusing an earlier one.
 */
package com.solrolor.bonbon.login.common;

import com.solrolor.bonbon.common.ActivityHelper;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.FirebaseDBConfigManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.login.ui.LoginActivity;
import com.solrolor.report.GAManager;
import com.solrolor.report.MetricsReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginNavigator_Factory implements Factory<LoginNavigator> {
  /**
   * Supplies the activity that is passed as the navigator's first constructor argument.
   */
  private final Provider<LoginActivity> loginActivityProvider;

  private final Provider<ActivityHelper> activityHelperProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<GAManager> gaManagerProvider;

  private final Provider<MetricsReporter> metricsReporterProvider;

  private final Provider<FirebaseDBConfigManager> firebaseDBConfigManagerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  /**
   * Only stores the providers; none of them is called here, so resolution is deferred to each
   * get().
   */
  public LoginNavigator_Factory(Provider<LoginActivity> loginActivityProvider,
      Provider<ActivityHelper> activityHelperProvider,
      Provider<ProfileManager> profileManagerProvider, Provider<GAManager> gaManagerProvider,
      Provider<MetricsReporter> metricsReporterProvider,
      Provider<FirebaseDBConfigManager> firebaseDBConfigManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.loginActivityProvider = loginActivityProvider;
    this.activityHelperProvider = activityHelperProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.gaManagerProvider = gaManagerProvider;
    this.metricsReporterProvider = metricsReporterProvider;
    this.firebaseDBConfigManagerProvider = firebaseDBConfigManagerProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public LoginNavigator get() {
    // Argument order must match the LoginNavigator constructor: activity, activity helper,
    // profile, GA, metrics, Firebase DB config, then config. Java evaluates the provider calls
    // left to right, so they are resolved in that same order.
    return new LoginNavigator(loginActivityProvider.get(), activityHelperProvider.get(), profileManagerProvider.get(), gaManagerProvider.get(), metricsReporterProvider.get(), firebaseDBConfigManagerProvider.get(), configManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor that returns a fresh factory on every call.
   */
  public static LoginNavigator_Factory create(Provider<LoginActivity> loginActivityProvider,
      Provider<ActivityHelper> activityHelperProvider,
      Provider<ProfileManager> profileManagerProvider, Provider<GAManager> gaManagerProvider,
      Provider<MetricsReporter> metricsReporterProvider,
      Provider<FirebaseDBConfigManager> firebaseDBConfigManagerProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new LoginNavigator_Factory(loginActivityProvider, activityHelperProvider, profileManagerProvider, gaManagerProvider, metricsReporterProvider, firebaseDBConfigManagerProvider, configManagerProvider);
  }
}
