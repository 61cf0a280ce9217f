/*
 * Supplies EmptyViewBinder objects to Dagger's object graph. It holds providers for the binder's
 * two dependencies and asks each for a value only when get() runs.
 */
package com.solrolor.bonbon.phoenix.empty;

import com.solrolor.bonbon.phoenix.common.BoostTextIconReplacer;
import com.solrolor.bonbon.phoenix.viewmodel.InterestViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmptyViewBinder_Factory implements Factory<EmptyViewBinder> {
  private final Provider<InterestViewModel> interestViewModelProvider;

  private final Provider<BoostTextIconReplacer> boostTextIconReplacerProvider;

  public EmptyViewBinder_Factory(Provider<InterestViewModel> interestViewModelProvider,
      Provider<BoostTextIconReplacer> boostTextIconReplacerProvider) {
    this.interestViewModelProvider = interestViewModelProvider;
    this.boostTextIconReplacerProvider = boostTextIconReplacerProvider;
  }

  @Override
  public EmptyViewBinder get() {
    // Every call builds a new binder. Whether the view model and icon replacer are shared between
    // binders depends on what their providers return.
    return new EmptyViewBinder(interestViewModelProvider.get(), boostTextIconReplacerProvider.get());
  }

  /**
   * Gives the same result as calling the constructor directly, and queries neither provider.
   */
  public static EmptyViewBinder_Factory create(
      Provider<InterestViewModel> interestViewModelProvider,
      Provider<BoostTextIconReplacer> boostTextIconReplacerProvider) {
    return new EmptyViewBinder_Factory(interestViewModelProvider, boostTextIconReplacerProvider);
  }
}
