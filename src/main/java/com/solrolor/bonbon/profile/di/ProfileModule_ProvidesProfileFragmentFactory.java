/*
 * Adapts ProfileModule.providesProfileFragment() into a Dagger Factory, so the module's fragment
 * can be supplied wherever a Provider of ProfileFragment is taken, such as
 * ProfileNavigator_Factory.
 */
package com.solrolor.bonbon.profile.di;

import com.solrolor.bonbon.profile.ui.ProfileFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileModule_ProvidesProfileFragmentFactory implements Factory<ProfileFragment> {
  private final ProfileModule module;

  public ProfileModule_ProvidesProfileFragmentFactory(ProfileModule module) {
    this.module = module;
  }

  @Override
  public ProfileFragment get() {
    ProfileFragment provided = module.providesProfileFragment();
    // Throws with this message if the module yields null.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static ProfileModule_ProvidesProfileFragmentFactory create(ProfileModule module) {
    return new ProfileModule_ProvidesProfileFragmentFactory(module);
  }
}
