/*
 * Builds ProfilesViewBinder objects from four providers: the interest view model, plus the
 * adapter, grid layout manager and item decoration used for the profiles list. The providers are
 * stored at construction, and each is asked for a value only inside get(), in the constructor's
 * order.
 */
package com.solrolor.bonbon.phoenix.profiles;

import com.solrolor.bonbon.phoenix.ui.profiles.ProfilesAdapter;
import com.solrolor.bonbon.phoenix.ui.profiles.ProfilesGridLayoutManager;
import com.solrolor.bonbon.phoenix.ui.profiles.ProfilesItemDecoration;
import com.solrolor.bonbon.phoenix.viewmodel.InterestViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilesViewBinder_Factory implements Factory<ProfilesViewBinder> {
  private final Provider<InterestViewModel> interestViewModelProvider;

  private final Provider<ProfilesAdapter> profilesAdapterProvider;

  private final Provider<ProfilesGridLayoutManager> profilesGridlayoutManagerProvider;

  private final Provider<ProfilesItemDecoration> profilesItemDecorationProvider;

  public ProfilesViewBinder_Factory(Provider<InterestViewModel> interestViewModelProvider,
      Provider<ProfilesAdapter> profilesAdapterProvider,
      Provider<ProfilesGridLayoutManager> profilesGridlayoutManagerProvider,
      Provider<ProfilesItemDecoration> profilesItemDecorationProvider) {
    this.interestViewModelProvider = interestViewModelProvider;
    this.profilesAdapterProvider = profilesAdapterProvider;
    this.profilesGridlayoutManagerProvider = profilesGridlayoutManagerProvider;
    this.profilesItemDecorationProvider = profilesItemDecorationProvider;
  }

  @Override
  public ProfilesViewBinder get() {
    // Each call constructs a new binder and asks all four providers again. Whether the adapter,
    // layout manager and decoration are fresh or reused objects is therefore decided by those
    // providers, not here.
    return new ProfilesViewBinder(interestViewModelProvider.get(), profilesAdapterProvider.get(), profilesGridlayoutManagerProvider.get(), profilesItemDecorationProvider.get());
  }

  /**
   * Passes the providers through unchanged, in the same order as the constructor.
   */
  public static ProfilesViewBinder_Factory create(
      Provider<InterestViewModel> interestViewModelProvider,
      Provider<ProfilesAdapter> profilesAdapterProvider,
      Provider<ProfilesGridLayoutManager> profilesGridlayoutManagerProvider,
      Provider<ProfilesItemDecoration> profilesItemDecorationProvider) {
    return new ProfilesViewBinder_Factory(interestViewModelProvider, profilesAdapterProvider, profilesGridlayoutManagerProvider, profilesItemDecorationProvider);
  }
}
