/*
 * Builds a LoginViewModelFactory from six providers: the login parameters, a view state reducer,
 * and four click interactors for the two sign-in buttons, the terms of service and the privacy
 * policy. The providers are stored once at construction. Each get() call asks every provider for a
 * value and passes the values, in that fixed order, to the LoginViewModelFactory constructor.
 * Nothing is cached here, so whether repeated get() calls share dependencies depends on the
 * providers passed in.
 */
package com.solrolor.bonbon.login.viewmodel;

import com.solrolor.bonbon.login.Login;
import com.solrolor.bonbon.login.common.LoginViewStateReducer;
import com.solrolor.bonbon.login.interactor.FacebookClickInteractor;
import com.solrolor.bonbon.login.interactor.GoogleClickInteractor;
import com.solrolor.bonbon.login.interactor.PrivacyPolicyClickInteractor;
import com.solrolor.bonbon.login.interactor.TermsOfServiceClickInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModelFactory_Factory implements Factory<LoginViewModelFactory> {
  /**
   * Source of the login parameters. Like the other provider fields, it is final and is read only
   * inside get().
   */
  private final Provider<Login.Params> paramsProvider;

  private final Provider<LoginViewStateReducer> reducerProvider;

  private final Provider<FacebookClickInteractor> facebookClickInteractorProvider;

  private final Provider<GoogleClickInteractor> googleClickInteractorProvider;

  private final Provider<TermsOfServiceClickInteractor> termsOfServiceClickInteractorProvider;

  private final Provider<PrivacyPolicyClickInteractor> privacyPolicyClickInteractorProvider;

  public LoginViewModelFactory_Factory(Provider<Login.Params> paramsProvider,
      Provider<LoginViewStateReducer> reducerProvider,
      Provider<FacebookClickInteractor> facebookClickInteractorProvider,
      Provider<GoogleClickInteractor> googleClickInteractorProvider,
      Provider<TermsOfServiceClickInteractor> termsOfServiceClickInteractorProvider,
      Provider<PrivacyPolicyClickInteractor> privacyPolicyClickInteractorProvider) {
    this.paramsProvider = paramsProvider;
    this.reducerProvider = reducerProvider;
    this.facebookClickInteractorProvider = facebookClickInteractorProvider;
    this.googleClickInteractorProvider = googleClickInteractorProvider;
    this.termsOfServiceClickInteractorProvider = termsOfServiceClickInteractorProvider;
    this.privacyPolicyClickInteractorProvider = privacyPolicyClickInteractorProvider;
  }

  @Override
  public LoginViewModelFactory get() {
    // Each call resolves all six providers afresh and constructs a new LoginViewModelFactory, so
    // any change to that constructor's parameters must be mirrored here and in create().
    return new LoginViewModelFactory(paramsProvider.get(), reducerProvider.get(), facebookClickInteractorProvider.get(), googleClickInteractorProvider.get(), termsOfServiceClickInteractorProvider.get(), privacyPolicyClickInteractorProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It adds no checks, so a null provider is
   * only discovered when get() calls it.
   */
  public static LoginViewModelFactory_Factory create(
      Provider<Login.Params> paramsProvider, Provider<LoginViewStateReducer> reducerProvider,
      Provider<FacebookClickInteractor> facebookClickInteractorProvider,
      Provider<GoogleClickInteractor> googleClickInteractorProvider,
      Provider<TermsOfServiceClickInteractor> termsOfServiceClickInteractorProvider,
      Provider<PrivacyPolicyClickInteractor> privacyPolicyClickInteractorProvider) {
    return new LoginViewModelFactory_Factory(paramsProvider, reducerProvider, facebookClickInteractorProvider, googleClickInteractorProvider, termsOfServiceClickInteractorProvider, privacyPolicyClickInteractorProvider);
  }
}
