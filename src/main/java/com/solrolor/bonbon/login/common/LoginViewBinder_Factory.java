/*
 * Supplies Dagger with a LoginViewBinder built from whatever LoginViewModel its provider returns,
 * asking the provider again and constructing a new binder on each get().
 */
package com.solrolor.bonbon.login.common;

import com.solrolor.bonbon.login.viewmodel.LoginViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewBinder_Factory implements Factory<LoginViewBinder> {
  private final Provider<LoginViewModel> viewModelProvider;

  public LoginViewBinder_Factory(Provider<LoginViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public LoginViewBinder get() {
    return new LoginViewBinder(viewModelProvider.get());
  }

  /**
   * Returns a new factory on each call, wrapping the given provider.
   */
  public static LoginViewBinder_Factory create(Provider<LoginViewModel> viewModelProvider) {
    return new LoginViewBinder_Factory(viewModelProvider);
  }
}
