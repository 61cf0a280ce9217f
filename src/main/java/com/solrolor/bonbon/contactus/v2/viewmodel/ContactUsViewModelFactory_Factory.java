/*
 * Dagger factory for ContactUsViewModelFactory. It holds one provider per dependency: the
 * contact-us params, the view state reducer and nine interactors for back, type, issue, email,
 * user-input and submit events. Each get call asks every provider for an instance and hands the
 * eleven results to a fresh ContactUsViewModelFactory, so nothing is cached between calls. The
 * static create method wraps the same providers, in the same order, into a new factory.
 */
package com.solrolor.bonbon.contactus.v2.viewmodel;

import com.solrolor.bonbon.contactus.v2.ContactUs;
import com.solrolor.bonbon.contactus.v2.common.ContactUsViewStateReducer;
import com.solrolor.bonbon.contactus.v2.interactor.BackClickInteractor;
import com.solrolor.bonbon.contactus.v2.interactor.EmailCancelClickInteractor;
import com.solrolor.bonbon.contactus.v2.interactor.EmailChangedInteractor;
import com.solrolor.bonbon.contactus.v2.interactor.IssueClickInteractor;
import com.solrolor.bonbon.contactus.v2.interactor.IssueSelectedInteractor;
import com.solrolor.bonbon.contactus.v2.interactor.SubmitClickInteractor;
import com.solrolor.bonbon.contactus.v2.interactor.TypeClickInteractor;
import com.solrolor.bonbon.contactus.v2.interactor.TypeSelectedInteractor;
import com.solrolor.bonbon.contactus.v2.interactor.UserInputChangedInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactUsViewModelFactory_Factory implements Factory<ContactUsViewModelFactory> {
  /**
   * Supplies the ContactUs.Params that become the first constructor argument of each built view
   * model factory.
   */
  private final Provider<ContactUs.Params> paramsProvider;

  /**
   * The reducer's instance is the second constructor argument, ahead of all the interactors.
   */
  private final Provider<ContactUsViewStateReducer> reducerProvider;

  private final Provider<BackClickInteractor> backClickInteractorProvider;

  /**
   * Type and issue each have two interactors, one for the click that opens a choice and one for
   * the selection, and each comes from its own provider.
   */
  private final Provider<TypeClickInteractor> typeClickInteractorProvider;

  private final Provider<TypeSelectedInteractor> typeSelectedInteractorProvider;

  private final Provider<IssueClickInteractor> issueClickInteractorProvider;

  private final Provider<IssueSelectedInteractor> issueSelectedInteractorProvider;

  /**
   * The email cancel and email changed interactors are separate dependencies, though both concern
   * the email input.
   */
  private final Provider<EmailCancelClickInteractor> emailCancelClickInteractorProvider;

  private final Provider<EmailChangedInteractor> emailChangedInteractorProvider;

  private final Provider<UserInputChangedInteractor> userInputChangedInteractorProvider;

  private final Provider<SubmitClickInteractor> submitClickInteractorProvider;

  /**
   * Only stores the providers and calls none of them, so building this factory creates no
   * dependencies. Its parameter list, the fields and the create method must all list the same
   * eleven providers.
   */
  public ContactUsViewModelFactory_Factory(Provider<ContactUs.Params> paramsProvider,
      Provider<ContactUsViewStateReducer> reducerProvider,
      Provider<BackClickInteractor> backClickInteractorProvider,
      Provider<TypeClickInteractor> typeClickInteractorProvider,
      Provider<TypeSelectedInteractor> typeSelectedInteractorProvider,
      Provider<IssueClickInteractor> issueClickInteractorProvider,
      Provider<IssueSelectedInteractor> issueSelectedInteractorProvider,
      Provider<EmailCancelClickInteractor> emailCancelClickInteractorProvider,
      Provider<EmailChangedInteractor> emailChangedInteractorProvider,
      Provider<UserInputChangedInteractor> userInputChangedInteractorProvider,
      Provider<SubmitClickInteractor> submitClickInteractorProvider) {
    this.paramsProvider = paramsProvider;
    this.reducerProvider = reducerProvider;
    this.backClickInteractorProvider = backClickInteractorProvider;
    this.typeClickInteractorProvider = typeClickInteractorProvider;
    this.typeSelectedInteractorProvider = typeSelectedInteractorProvider;
    this.issueClickInteractorProvider = issueClickInteractorProvider;
    this.issueSelectedInteractorProvider = issueSelectedInteractorProvider;
    this.emailCancelClickInteractorProvider = emailCancelClickInteractorProvider;
    this.emailChangedInteractorProvider = emailChangedInteractorProvider;
    this.userInputChangedInteractorProvider = userInputChangedInteractorProvider;
    this.submitClickInteractorProvider = submitClickInteractorProvider;
  }

  @Override
  public ContactUsViewModelFactory get() {
    // The arguments are positional and are fetched in field order, params first and submit last,
    // so their order must match the ContactUsViewModelFactory constructor. A new dependency has to
    // be added to the fields, the constructor, create and this call.
    return new ContactUsViewModelFactory(paramsProvider.get(), reducerProvider.get(), backClickInteractorProvider.get(), typeClickInteractorProvider.get(), typeSelectedInteractorProvider.get(), issueClickInteractorProvider.get(), issueSelectedInteractorProvider.get(), emailCancelClickInteractorProvider.get(), emailChangedInteractorProvider.get(), userInputChangedInteractorProvider.get(), submitClickInteractorProvider.get());
  }

  /**
   * Static entry point that returns a new factory around the given providers without calling any
   * of them.
   */
  public static ContactUsViewModelFactory_Factory create(Provider<ContactUs.Params> paramsProvider,
      Provider<ContactUsViewStateReducer> reducerProvider,
      Provider<BackClickInteractor> backClickInteractorProvider,
      Provider<TypeClickInteractor> typeClickInteractorProvider,
      Provider<TypeSelectedInteractor> typeSelectedInteractorProvider,
      Provider<IssueClickInteractor> issueClickInteractorProvider,
      Provider<IssueSelectedInteractor> issueSelectedInteractorProvider,
      Provider<EmailCancelClickInteractor> emailCancelClickInteractorProvider,
      Provider<EmailChangedInteractor> emailChangedInteractorProvider,
      Provider<UserInputChangedInteractor> userInputChangedInteractorProvider,
      Provider<SubmitClickInteractor> submitClickInteractorProvider) {
    return new ContactUsViewModelFactory_Factory(paramsProvider, reducerProvider, backClickInteractorProvider, typeClickInteractorProvider, typeSelectedInteractorProvider, issueClickInteractorProvider, issueSelectedInteractorProvider, emailCancelClickInteractorProvider, emailChangedInteractorProvider, userInputChangedInteractorProvider, submitClickInteractorProvider);
  }
}
