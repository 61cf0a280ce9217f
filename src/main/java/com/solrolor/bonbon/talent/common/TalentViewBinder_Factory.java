/*
 * Supplies TalentViewBinder objects wired to the TalentViewModel that the provider yields at each
 * get() call. Binder and view model are shared only if the provider returns the same view model
 * instance every time.
 */
package com.solrolor.bonbon.talent.common;

import com.solrolor.bonbon.talent.viewmodel.TalentViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalentViewBinder_Factory implements Factory<TalentViewBinder> {
  private final Provider<TalentViewModel> viewModelProvider;

  public TalentViewBinder_Factory(Provider<TalentViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public TalentViewBinder get() {
    return new TalentViewBinder(viewModelProvider.get());
  }

  public static TalentViewBinder_Factory create(
      Provider<TalentViewModel> viewModelProvider) {
    return new TalentViewBinder_Factory(viewModelProvider);
  }
}
