/*
 * Builds a PeopleItemMapper from a location helper and a time helper, each held behind its own
 * Provider. The helpers are requested only inside get, never when the factory is created. So a
 * provider that is not yet ready causes no trouble until the first get.
 */
package com.solrolor.bonbon.people.common;

import com.solrolor.bonbon.common.ProfileLocationHelper;
import com.solrolor.bonbon.common.ProfileTimeHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeopleItemMapper_Factory implements Factory<PeopleItemMapper> {
  private final Provider<ProfileLocationHelper> profileLocationHelperProvider;

  private final Provider<ProfileTimeHelper> profileTimeHelperProvider;

  public PeopleItemMapper_Factory(Provider<ProfileLocationHelper> profileLocationHelperProvider,
      Provider<ProfileTimeHelper> profileTimeHelperProvider) {
    this.profileLocationHelperProvider = profileLocationHelperProvider;
    this.profileTimeHelperProvider = profileTimeHelperProvider;
  }

  @Override
  public PeopleItemMapper get() {
    // The location helper is resolved first and the time helper second. The order matches the
    // PeopleItemMapper constructor parameters. Each call makes a new mapper.
    return new PeopleItemMapper(profileLocationHelperProvider.get(), profileTimeHelperProvider.get());
  }

  public static PeopleItemMapper_Factory create(
      Provider<ProfileLocationHelper> profileLocationHelperProvider,
      Provider<ProfileTimeHelper> profileTimeHelperProvider) {
    return new PeopleItemMapper_Factory(profileLocationHelperProvider, profileTimeHelperProvider);
  }
}
