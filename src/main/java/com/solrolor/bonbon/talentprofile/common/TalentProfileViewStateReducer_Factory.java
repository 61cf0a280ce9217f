/*
 * Builds a TalentProfileViewStateReducer from a star state provider, a view state mapper and a
 * scheduler provider. Every get call draws a value from each of the three stored providers, left
 * to right, and constructs a new reducer. Reducers are not shared unless an outer scope caches
 * this factory's result.
 */
package com.solrolor.bonbon.talentprofile.common;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.talentprofile.provider.StarStateProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalentProfileViewStateReducer_Factory implements Factory<TalentProfileViewStateReducer> {
  /**
   * Holds a Provider of StarStateProvider; its get yields the StarStateProvider object that the
   * reducer receives, not this provider itself.
   */
  private final Provider<StarStateProvider> starStateProvider;

  private final Provider<TalentProfileViewStateMapper> talentProfileViewStateMapperProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public TalentProfileViewStateReducer_Factory(
      Provider<StarStateProvider> starStateProvider,
      Provider<TalentProfileViewStateMapper> talentProfileViewStateMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.starStateProvider = starStateProvider;
    this.talentProfileViewStateMapperProvider = talentProfileViewStateMapperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public TalentProfileViewStateReducer get() {
    return new TalentProfileViewStateReducer(
        starStateProvider.get(), talentProfileViewStateMapperProvider.get(), schedulerProvider.get());
  }

  public static TalentProfileViewStateReducer_Factory create(
      Provider<StarStateProvider> starStateProvider,
      Provider<TalentProfileViewStateMapper> talentProfileViewStateMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new TalentProfileViewStateReducer_Factory(starStateProvider, talentProfileViewStateMapperProvider, schedulerProvider);
  }
}
