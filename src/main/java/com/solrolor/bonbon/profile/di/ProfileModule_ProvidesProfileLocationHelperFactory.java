/*
 * Turns ProfileModule.providesProfileLocationHelper() into a Dagger Factory of
 * ProfileLocationHelper, one of the two inputs ProfileViewStateMapper_Factory takes; get()
 * delegates to the module every time, with no caching here.
 */
package com.solrolor.bonbon.profile.di;

import com.solrolor.bonbon.common.ProfileLocationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileModule_ProvidesProfileLocationHelperFactory implements Factory<ProfileLocationHelper> {
  private final ProfileModule module;

  public ProfileModule_ProvidesProfileLocationHelperFactory(ProfileModule module) {
    this.module = module;
  }

  @Override
  public ProfileLocationHelper get() {
    ProfileLocationHelper provided = module.providesProfileLocationHelper();
    // A null from the module is rejected with this message rather than passed on to the mapper.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static ProfileModule_ProvidesProfileLocationHelperFactory create(ProfileModule module) {
    return new ProfileModule_ProvidesProfileLocationHelperFactory(module);
  }
}
