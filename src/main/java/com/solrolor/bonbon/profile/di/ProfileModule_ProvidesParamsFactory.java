/*
 * Wraps ProfileModule.providesParams() as a Dagger Factory of Profile.Params; the module instance
 * is fixed at construction and is asked for params on each get().
 */
package com.solrolor.bonbon.profile.di;

import com.solrolor.bonbon.profile.Profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileModule_ProvidesParamsFactory implements Factory<Profile.Params> {
  private final ProfileModule module;

  public ProfileModule_ProvidesParamsFactory(ProfileModule module) {
    this.module = module;
  }

  @Override
  public Profile.Params get() {
    Profile.Params provided = module.providesParams();
    // Fails fast if the module returns null, since the binding is not marked nullable.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static ProfileModule_ProvidesParamsFactory create(ProfileModule module) {
    return new ProfileModule_ProvidesParamsFactory(module);
  }
}
