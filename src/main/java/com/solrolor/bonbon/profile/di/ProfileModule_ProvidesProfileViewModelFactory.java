/*
 * Lets ProfileModule turn a ProfileViewModelFactory into the ProfileViewModel injected elsewhere,
 * for instance by ProfileViewBinder_Factory. get() resolves the factory from its provider, hands
 * it to providesProfileViewModel() and rejects a null result; what is done with the factory is
 * decided in ProfileModule.
 */
package com.solrolor.bonbon.profile.di;

import com.solrolor.bonbon.profile.viewmodel.ProfileViewModel;
import com.solrolor.bonbon.profile.viewmodel.ProfileViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_ProvidesProfileViewModelFactory implements Factory<ProfileViewModel> {
  private final ProfileModule module;

  /**
   * Holds a provider of the view-model factory, not the factory itself, so the factory is obtained
   * only when get() runs.
   */
  private final Provider<ProfileViewModelFactory> profileViewModelFactoryProvider;

  public ProfileModule_ProvidesProfileViewModelFactory(ProfileModule module,
      Provider<ProfileViewModelFactory> profileViewModelFactoryProvider) {
    this.module = module;
    this.profileViewModelFactoryProvider = profileViewModelFactoryProvider;
  }

  @Override
  public ProfileViewModel get() {
    ProfileViewModel provided = module.providesProfileViewModel(profileViewModelFactoryProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static ProfileModule_ProvidesProfileViewModelFactory create(ProfileModule module,
      Provider<ProfileViewModelFactory> profileViewModelFactoryProvider) {
    return new ProfileModule_ProvidesProfileViewModelFactory(module, profileViewModelFactoryProvider);
  }
}
