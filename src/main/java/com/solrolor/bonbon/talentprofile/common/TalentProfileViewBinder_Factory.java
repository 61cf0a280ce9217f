/*
 * Assembles a TalentProfileViewBinder from a view model and a photos adapter. Both providers are
 * read on each get call and passed in that order, so every call yields a new binder. Whether
 * binders share a view model or adapter depends on how those two providers are scoped.
 */
package com.solrolor.bonbon.talentprofile.common;

import com.solrolor.bonbon.talentprofile.ui.photos.PhotosAdapter;
import com.solrolor.bonbon.talentprofile.viewmodel.TalentProfileViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalentProfileViewBinder_Factory implements Factory<TalentProfileViewBinder> {
  private final Provider<TalentProfileViewModel> viewModelProvider;

  private final Provider<PhotosAdapter> photosAdapterProvider;

  public TalentProfileViewBinder_Factory(
      Provider<TalentProfileViewModel> viewModelProvider,
      Provider<PhotosAdapter> photosAdapterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.photosAdapterProvider = photosAdapterProvider;
  }

  @Override
  public TalentProfileViewBinder get() {
    return new TalentProfileViewBinder(viewModelProvider.get(), photosAdapterProvider.get());
  }

  public static TalentProfileViewBinder_Factory create(
      Provider<TalentProfileViewModel> viewModelProvider,
      Provider<PhotosAdapter> photosAdapterProvider) {
    return new TalentProfileViewBinder_Factory(viewModelProvider, photosAdapterProvider);
  }
}
