/*
 * Supplies TalentProfileViewStateMapper instances built from a location helper and a time helper.
 * Each get call asks both providers in turn and constructs a new mapper, so nothing is cached
 * here. The create method is a static equivalent of the constructor and only holds the provider
 * references until a mapper is needed.
 */
package com.solrolor.bonbon.talentprofile.common;

import com.solrolor.bonbon.common.ProfileLocationHelper;
import com.solrolor.bonbon.common.ProfileTimeHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalentProfileViewStateMapper_Factory implements Factory<TalentProfileViewStateMapper> {
  private final Provider<ProfileLocationHelper> profileLocationHelperProvider;

  private final Provider<ProfileTimeHelper> profileTimeHelperProvider;

  public TalentProfileViewStateMapper_Factory(
      Provider<ProfileLocationHelper> profileLocationHelperProvider,
      Provider<ProfileTimeHelper> profileTimeHelperProvider) {
    this.profileLocationHelperProvider = profileLocationHelperProvider;
    this.profileTimeHelperProvider = profileTimeHelperProvider;
  }

  @Override
  public TalentProfileViewStateMapper get() {
    return new TalentProfileViewStateMapper(
        profileLocationHelperProvider.get(), profileTimeHelperProvider.get());
  }

  public static TalentProfileViewStateMapper_Factory create(
      Provider<ProfileLocationHelper> profileLocationHelperProvider,
      Provider<ProfileTimeHelper> profileTimeHelperProvider) {
    return new TalentProfileViewStateMapper_Factory(profileLocationHelperProvider, profileTimeHelperProvider);
  }
}
