/*
 * Creates StarStateProvider instances for Dagger by pulling the queue Params and a StarsManager
 * from their providers on every get() call; until then the providers are only stored, never read,
 * and create() simply forwards both to the constructor.
 */
package com.solrolor.bonbon.talentqueue.provider;

import com.solrolor.bonbon.stars.StarsManager;
import com.solrolor.bonbon.talentqueue.TalentQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class StarStateProvider_Factory implements Factory<StarStateProvider> {
  private final Provider<TalentQueue.Params> paramsProvider;

  private final Provider<StarsManager> starsManagerProvider;

  public StarStateProvider_Factory(
      Provider<TalentQueue.Params> paramsProvider, Provider<StarsManager> starsManagerProvider) {
    this.paramsProvider = paramsProvider;
    this.starsManagerProvider = starsManagerProvider;
  }

  @Override
  public StarStateProvider get() {
    // A new StarStateProvider is built on each call.
    return new StarStateProvider(paramsProvider.get(), starsManagerProvider.get());
  }

  public static StarStateProvider_Factory create(
      Provider<TalentQueue.Params> paramsProvider, Provider<StarsManager> starsManagerProvider) {
    return new StarStateProvider_Factory(paramsProvider, starsManagerProvider);
  }
}
