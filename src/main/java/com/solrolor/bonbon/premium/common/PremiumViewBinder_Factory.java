/*
 * Builds a PremiumViewBinder around a PremiumViewModel drawn from the provider.
 */
package com.solrolor.bonbon.premium.common;

import com.solrolor.bonbon.premium.viewmodel.PremiumViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumViewBinder_Factory implements Factory<PremiumViewBinder> {
  private final Provider<PremiumViewModel> viewModelProvider;

  public PremiumViewBinder_Factory(Provider<PremiumViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public PremiumViewBinder get() {
    // A new binder is created on each call, around whichever view model the provider yields then.
    return new PremiumViewBinder(viewModelProvider.get());
  }

  public static PremiumViewBinder_Factory create(Provider<PremiumViewModel> viewModelProvider) {
    return new PremiumViewBinder_Factory(viewModelProvider);
  }
}
