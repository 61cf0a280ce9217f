/*
 * Builds an AboutViewStateReducer from three injected dependencies: a Context, an
 * AboutViewStateMapper and a SchedulerProvider. The factory only holds the providers, and nothing
 * is resolved until get() runs.
 */
package com.solrolor.bonbon.about.common;

import android.content.Context;

import com.solrolor.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutViewStateReducer_Factory implements Factory<AboutViewStateReducer> {
  private final Provider<Context> contextProvider;

  private final Provider<AboutViewStateMapper> aboutViewStateMapperProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public AboutViewStateReducer_Factory(Provider<Context> contextProvider,
      Provider<AboutViewStateMapper> aboutViewStateMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.contextProvider = contextProvider;
    this.aboutViewStateMapperProvider = aboutViewStateMapperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AboutViewStateReducer get() {
    // Each call constructs a new reducer. The providers are asked in constructor-argument order:
    // context, then mapper, then scheduler provider, so a failure in an earlier one stops the
    // later ones from being queried.
    return new AboutViewStateReducer(contextProvider.get(), aboutViewStateMapperProvider.get(), schedulerProvider.get());
  }

  public static AboutViewStateReducer_Factory create(Provider<Context> contextProvider,
      Provider<AboutViewStateMapper> aboutViewStateMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new AboutViewStateReducer_Factory(contextProvider, aboutViewStateMapperProvider, schedulerProvider);
  }
}
