package com.solrolor.bonbon.stars.common;

import com.solrolor.bonbon.stars.ui.profiles.ProfilesAdapter;
import com.solrolor.bonbon.stars.viewmodel.StarsViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that combines a StarsViewModel and a ProfilesAdapter into a new StarsViewBinder
 * on every get() call. Both providers are stored unresolved and are queried only inside get(),
 * view model first.
 */
public final class StarsViewBinder_Factory implements Factory<StarsViewBinder> {
  private final Provider<StarsViewModel> viewModelProvider;

  private final Provider<ProfilesAdapter> profilesAdapterProvider;

  public StarsViewBinder_Factory(Provider<StarsViewModel> viewModelProvider,
      Provider<ProfilesAdapter> profilesAdapterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.profilesAdapterProvider = profilesAdapterProvider;
  }

  @Override
  public StarsViewBinder get() {
    // Argument order follows StarsViewBinder's constructor: view model, then adapter.
    return new StarsViewBinder(viewModelProvider.get(), profilesAdapterProvider.get());
  }

  public static StarsViewBinder_Factory create(Provider<StarsViewModel> viewModelProvider,
      Provider<ProfilesAdapter> profilesAdapterProvider) {
    return new StarsViewBinder_Factory(viewModelProvider, profilesAdapterProvider);
  }
}
