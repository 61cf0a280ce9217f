/*
 * On each get call, builds a fresh RegistrationViewBinder around whatever RegistrationViewModel
 * the held Provider returns at that point. Whether several binders share one view model depends on
 * how that Provider is scoped.
 */
package com.solrolor.bonbon.registration.common;

import com.solrolor.bonbon.registration.viewmodel.RegistrationViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationViewBinder_Factory implements Factory<RegistrationViewBinder> {
  private final Provider<RegistrationViewModel> viewModelProvider;

  public RegistrationViewBinder_Factory(Provider<RegistrationViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public RegistrationViewBinder get() {
    return new RegistrationViewBinder(viewModelProvider.get());
  }

  public static RegistrationViewBinder_Factory create(
      Provider<RegistrationViewModel> viewModelProvider) {
    return new RegistrationViewBinder_Factory(viewModelProvider);
  }
}
