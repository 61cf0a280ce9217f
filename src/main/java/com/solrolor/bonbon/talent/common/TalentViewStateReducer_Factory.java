/*
 * Supplies TalentViewStateReducer objects from four providers: a profile manager, a talent
 * manager, a view state mapper and a scheduler source. Construction is deferred: create() and the
 * constructor only store the providers, and get() resolves all four and then calls the reducer
 * constructor.
 */
package com.solrolor.bonbon.talent.common;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.talent.TalentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalentViewStateReducer_Factory implements Factory<TalentViewStateReducer> {
  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<TalentManager> talentManagerProvider;

  private final Provider<TalentViewStateMapper> talentViewStateMapperProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public TalentViewStateReducer_Factory(Provider<ProfileManager> profileManagerProvider,
      Provider<TalentManager> talentManagerProvider,
      Provider<TalentViewStateMapper> talentViewStateMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.profileManagerProvider = profileManagerProvider;
    this.talentManagerProvider = talentManagerProvider;
    this.talentViewStateMapperProvider = talentViewStateMapperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public TalentViewStateReducer get() {
    // Providers are resolved left to right in constructor parameter order. Every call resolves
    // them again, so two reducers share a manager only when the provider for it is scoped to
    // return one instance.
    return new TalentViewStateReducer(profileManagerProvider.get(), talentManagerProvider.get(), talentViewStateMapperProvider.get(), schedulerProvider.get());
  }

  /**
   * Static entry point equal to the constructor, so a caller can build the factory from providers
   * alone.
   */
  public static TalentViewStateReducer_Factory create(
      Provider<ProfileManager> profileManagerProvider,
      Provider<TalentManager> talentManagerProvider,
      Provider<TalentViewStateMapper> talentViewStateMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new TalentViewStateReducer_Factory(profileManagerProvider, talentManagerProvider, talentViewStateMapperProvider, schedulerProvider);
  }
}
