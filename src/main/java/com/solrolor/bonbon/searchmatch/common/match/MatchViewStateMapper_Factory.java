/*
 * Produces MatchViewStateMapper objects for Dagger, each built around a ProfileLocationHelper
 * taken from the held provider.
 */
package com.solrolor.bonbon.searchmatch.common.match;

import com.solrolor.bonbon.common.ProfileLocationHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchViewStateMapper_Factory implements Factory<MatchViewStateMapper> {
  private final Provider<ProfileLocationHelper> profileLocationHelperProvider;

  public MatchViewStateMapper_Factory(
      Provider<ProfileLocationHelper> profileLocationHelperProvider) {
    this.profileLocationHelperProvider = profileLocationHelperProvider;
  }

  @Override
  public MatchViewStateMapper get() {
    // The helper is fetched on each call rather than once in the constructor, so provider scoping
    // decides whether several mappers share one helper.
    return new MatchViewStateMapper(profileLocationHelperProvider.get());
  }

  public static MatchViewStateMapper_Factory create(
      Provider<ProfileLocationHelper> profileLocationHelperProvider) {
    return new MatchViewStateMapper_Factory(profileLocationHelperProvider);
  }
}
