/*
 * Builds a TalentQueueViewStateReducer from a star-state provider, a TalentQueueViewStateMapper
 * and a SchedulerProvider. The StarStateProvider used here is the one from the
 * talentqueue.provider package, not the talentprofile one. All three providers are stored at
 * construction and queried only inside get(), and each call produces a new reducer.
 */
package com.solrolor.bonbon.talentqueue.common;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.talentqueue.provider.StarStateProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalentQueueViewStateReducer_Factory implements Factory<TalentQueueViewStateReducer> {
  /**
   * Despite its name, this field is a Provider wrapper around StarStateProvider. It is unwrapped
   * in get().
   */
  private final Provider<StarStateProvider> starStateProvider;

  private final Provider<TalentQueueViewStateMapper> talentQueueViewStateMapperProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public TalentQueueViewStateReducer_Factory(Provider<StarStateProvider> starStateProvider,
      Provider<TalentQueueViewStateMapper> talentQueueViewStateMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.starStateProvider = starStateProvider;
    this.talentQueueViewStateMapperProvider = talentQueueViewStateMapperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public TalentQueueViewStateReducer get() {
    // The arguments follow the constructor order: star state, mapper, then scheduler provider. The
    // types are distinct, so a misordering fails at compile time.
    return new TalentQueueViewStateReducer(starStateProvider.get(), talentQueueViewStateMapperProvider.get(), schedulerProvider.get());
  }

  public static TalentQueueViewStateReducer_Factory create(
      Provider<StarStateProvider> starStateProvider,
      Provider<TalentQueueViewStateMapper> talentQueueViewStateMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new TalentQueueViewStateReducer_Factory(starStateProvider, talentQueueViewStateMapperProvider, schedulerProvider);
  }
}
