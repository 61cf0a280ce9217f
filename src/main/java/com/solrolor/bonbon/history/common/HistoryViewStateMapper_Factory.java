/*
 * Produces a HistoryViewStateMapper that wraps a ProfileLocationHelper. The helper's provider is
 * stored at construction and asked once per get call, which returns a new mapper each time.
 */
package com.solrolor.bonbon.history.common;

import com.solrolor.bonbon.common.ProfileLocationHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryViewStateMapper_Factory implements Factory<HistoryViewStateMapper> {
  private final Provider<ProfileLocationHelper> profileLocationHelperProvider;

  public HistoryViewStateMapper_Factory(
      Provider<ProfileLocationHelper> profileLocationHelperProvider) {
    this.profileLocationHelperProvider = profileLocationHelperProvider;
  }

  @Override
  public HistoryViewStateMapper get() {
    // No null check is made here; the helper goes to the mapper exactly as the provider returns
    // it.
    return new HistoryViewStateMapper(profileLocationHelperProvider.get());
  }

  public static HistoryViewStateMapper_Factory create(
      Provider<ProfileLocationHelper> profileLocationHelperProvider) {
    return new HistoryViewStateMapper_Factory(profileLocationHelperProvider);
  }
}
