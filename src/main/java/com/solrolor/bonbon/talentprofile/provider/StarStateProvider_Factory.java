/*
 * Builds a StarStateProvider for Dagger from a TalentProfile.Param and a StarsManager. Both
 * providers are stored when the factory is made, either by the constructor or by create(), and are
 * asked for values only when get() runs.
 */
package com.solrolor.bonbon.talentprofile.provider;

import com.solrolor.bonbon.stars.StarsManager;
import com.solrolor.bonbon.talentprofile.TalentProfile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StarStateProvider_Factory implements Factory<StarStateProvider> {
  private final Provider<TalentProfile.Param> paramsProvider;

  private final Provider<StarsManager> starsManagerProvider;

  public StarStateProvider_Factory(Provider<TalentProfile.Param> paramsProvider,
      Provider<StarsManager> starsManagerProvider) {
    this.paramsProvider = paramsProvider;
    this.starsManagerProvider = starsManagerProvider;
  }

  @Override
  public StarStateProvider get() {
    // The arguments follow the StarStateProvider constructor: the params first, then the stars
    // manager. A new provider object is built on every call.
    return new StarStateProvider(paramsProvider.get(), starsManagerProvider.get());
  }

  public static StarStateProvider_Factory create(Provider<TalentProfile.Param> paramsProvider,
      Provider<StarsManager> starsManagerProvider) {
    return new StarStateProvider_Factory(paramsProvider, starsManagerProvider);
  }
}
