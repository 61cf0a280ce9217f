/*
 * Builds InterestViewStateReducer objects from an empty-state reducer, a profiles reducer and a
 * scheduler provider. The three providers are stored at construction and only read in get(), which
 * makes a new reducer on each call; whether the sub-reducers and scheduler are shared across
 * reducers depends on how those providers are bound.
 */
package com.solrolor.bonbon.phoenix.common;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.phoenix.empty.EmptyViewStateReducer;
import com.solrolor.bonbon.phoenix.profiles.ProfilesViewStateReducer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InterestViewStateReducer_Factory implements Factory<InterestViewStateReducer> {
  private final Provider<EmptyViewStateReducer> emptyReducerProvider;

  private final Provider<ProfilesViewStateReducer> profilesReducerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public InterestViewStateReducer_Factory(Provider<EmptyViewStateReducer> emptyReducerProvider,
      Provider<ProfilesViewStateReducer> profilesReducerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.emptyReducerProvider = emptyReducerProvider;
    this.profilesReducerProvider = profilesReducerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public InterestViewStateReducer get() {
    // Providers are queried left to right (empty reducer, profiles reducer, scheduler), matching
    // the reducer constructor; a failure in any of them aborts get().
    return new InterestViewStateReducer(emptyReducerProvider.get(), profilesReducerProvider.get(), schedulerProvider.get());
  }

  public static InterestViewStateReducer_Factory create(
      Provider<EmptyViewStateReducer> emptyReducerProvider,
      Provider<ProfilesViewStateReducer> profilesReducerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new InterestViewStateReducer_Factory(emptyReducerProvider, profilesReducerProvider, schedulerProvider);
  }
}
