/*
 * Assembles an AboutViewModelFactory from six providers: the screen's About.Params, the view-state
 * reducer, and the four click interactors for back, terms of service, privacy policy and account
 * deletion. The constructor and the static create() take the providers in one fixed order. get()
 * resolves every provider once per call, in that same order, before handing the results to the
 * AboutViewModelFactory constructor. An interactor provider may itself be one of the interactor
 * factories, since a Dagger Factory is a Provider, so one get() here can build a chain of new
 * objects.
 */
package com.solrolor.bonbon.about.viewmodel;

import com.solrolor.bonbon.about.About;
import com.solrolor.bonbon.about.common.AboutViewStateReducer;
import com.solrolor.bonbon.about.interactor.BackClickInteractor;
import com.solrolor.bonbon.about.interactor.DeleteAccountClickInteractor;
import com.solrolor.bonbon.about.interactor.PrivacyPolicyClickInteractor;
import com.solrolor.bonbon.about.interactor.TermsOfServiceClickInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutViewModelFactory_Factory implements Factory<AboutViewModelFactory> {
  /**
   * Supplies the About screen's parameters, the first constructor argument of the built factory.
   */
  private final Provider<About.Params> paramsProvider;

  private final Provider<AboutViewStateReducer> reducerProvider;

  private final Provider<BackClickInteractor> backClickInteractorProvider;

  private final Provider<TermsOfServiceClickInteractor> termsOfServiceClickInteractorProvider;

  private final Provider<PrivacyPolicyClickInteractor> privacyPolicyClickInteractorProvider;

  private final Provider<DeleteAccountClickInteractor> deleteAccountClickInteractorProvider;

  public AboutViewModelFactory_Factory(Provider<About.Params> paramsProvider,
      Provider<AboutViewStateReducer> reducerProvider,
      Provider<BackClickInteractor> backClickInteractorProvider,
      Provider<TermsOfServiceClickInteractor> termsOfServiceClickInteractorProvider,
      Provider<PrivacyPolicyClickInteractor> privacyPolicyClickInteractorProvider,
      Provider<DeleteAccountClickInteractor> deleteAccountClickInteractorProvider) {
    this.paramsProvider = paramsProvider;
    this.reducerProvider = reducerProvider;
    this.backClickInteractorProvider = backClickInteractorProvider;
    this.termsOfServiceClickInteractorProvider = termsOfServiceClickInteractorProvider;
    this.privacyPolicyClickInteractorProvider = privacyPolicyClickInteractorProvider;
    this.deleteAccountClickInteractorProvider = deleteAccountClickInteractorProvider;
  }

  @Override
  public AboutViewModelFactory get() {
    // Every provider is queried on each call. Two calls therefore give two AboutViewModelFactory
    // objects, and they share dependencies only if the underlying providers return shared
    // instances.
    return new AboutViewModelFactory(paramsProvider.get(), reducerProvider.get(), backClickInteractorProvider.get(), termsOfServiceClickInteractorProvider.get(), privacyPolicyClickInteractorProvider.get(), deleteAccountClickInteractorProvider.get());
  }

  public static AboutViewModelFactory_Factory create(
      Provider<About.Params> paramsProvider, Provider<AboutViewStateReducer> reducerProvider,
      Provider<BackClickInteractor> backClickInteractorProvider,
      Provider<TermsOfServiceClickInteractor> termsOfServiceClickInteractorProvider,
      Provider<PrivacyPolicyClickInteractor> privacyPolicyClickInteractorProvider,
      Provider<DeleteAccountClickInteractor> deleteAccountClickInteractorProvider) {
    return new AboutViewModelFactory_Factory(paramsProvider, reducerProvider, backClickInteractorProvider, termsOfServiceClickInteractorProvider, privacyPolicyClickInteractorProvider, deleteAccountClickInteractorProvider);
  }
}
