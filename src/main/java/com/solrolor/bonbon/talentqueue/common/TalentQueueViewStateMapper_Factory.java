/*
 * Creates a TalentQueueViewStateMapper that depends on a ProfileLocationHelper. The helper is
 * resolved through its provider only when get() runs.
 */
package com.solrolor.bonbon.talentqueue.common;

import com.solrolor.bonbon.common.ProfileLocationHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalentQueueViewStateMapper_Factory implements Factory<TalentQueueViewStateMapper> {
  private final Provider<ProfileLocationHelper> profileLocationHelperProvider;

  public TalentQueueViewStateMapper_Factory(
      Provider<ProfileLocationHelper> profileLocationHelperProvider) {
    this.profileLocationHelperProvider = profileLocationHelperProvider;
  }

  @Override
  public TalentQueueViewStateMapper get() {
    // A new mapper is built on every call. Sharing the helper across mappers depends on how its
    // provider is bound.
    return new TalentQueueViewStateMapper(profileLocationHelperProvider.get());
  }

  public static TalentQueueViewStateMapper_Factory create(
      Provider<ProfileLocationHelper> profileLocationHelperProvider) {
    return new TalentQueueViewStateMapper_Factory(profileLocationHelperProvider);
  }
}
