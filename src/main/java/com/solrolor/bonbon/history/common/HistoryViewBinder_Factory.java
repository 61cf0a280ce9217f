/*
 * Builds a HistoryViewBinder by pairing the HistoryViewModel with a ProfilesAdapter. Both are
 * pulled from providers when get is called, not when the factory is made.
 */
package com.solrolor.bonbon.history.common;

import com.solrolor.bonbon.history.ui.profiles.ProfilesAdapter;
import com.solrolor.bonbon.history.viewmodel.HistoryViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryViewBinder_Factory implements Factory<HistoryViewBinder> {
  private final Provider<HistoryViewModel> viewModelProvider;

  private final Provider<ProfilesAdapter> profilesAdapterProvider;

  public HistoryViewBinder_Factory(Provider<HistoryViewModel> viewModelProvider,
      Provider<ProfilesAdapter> profilesAdapterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.profilesAdapterProvider = profilesAdapterProvider;
  }

  @Override
  public HistoryViewBinder get() {
    // Each call creates a new binder. Whether the view model and adapter are shared between
    // binders depends only on how their providers are scoped.
    return new HistoryViewBinder(viewModelProvider.get(), profilesAdapterProvider.get());
  }

  public static HistoryViewBinder_Factory create(Provider<HistoryViewModel> viewModelProvider,
      Provider<ProfilesAdapter> profilesAdapterProvider) {
    return new HistoryViewBinder_Factory(viewModelProvider, profilesAdapterProvider);
  }
}
