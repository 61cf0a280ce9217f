/*
 * Supplies the LoginViewModel by first resolving a LoginViewModelFactory from its provider and
 * then handing it to LoginModule.providesLoginViewModel(). The factory is fetched on each get()
 * call, so the module method receives whatever the provider returns at that moment. A null view
 * model is rejected with a NullPointerException.
 */
package com.solrolor.bonbon.login.di;

import com.solrolor.bonbon.login.viewmodel.LoginViewModel;
import com.solrolor.bonbon.login.viewmodel.LoginViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvidesLoginViewModelFactory implements Factory<LoginViewModel> {
  private final LoginModule module;

  /**
   * Read only inside get(), never in the constructor, so the view model factory is not created
   * before a view model is requested.
   */
  private final Provider<LoginViewModelFactory> loginViewModelFactoryProvider;

  public LoginModule_ProvidesLoginViewModelFactory(LoginModule module,
      Provider<LoginViewModelFactory> loginViewModelFactoryProvider) {
    this.module = module;
    this.loginViewModelFactoryProvider = loginViewModelFactoryProvider;
  }

  @Override
  public LoginViewModel get() {
    return Preconditions.checkNotNull(module.providesLoginViewModel(loginViewModelFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginModule_ProvidesLoginViewModelFactory create(LoginModule module,
      Provider<LoginViewModelFactory> loginViewModelFactoryProvider) {
    return new LoginModule_ProvidesLoginViewModelFactory(module, loginViewModelFactoryProvider);
  }
}
