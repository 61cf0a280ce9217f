/*
 * Supplies Dagger with EmailCancelClickInteractor objects, each wrapping an EmailRepository
 * fetched from the provider given at construction.
 */
package com.solrolor.bonbon.contactus.v2.interactor;

import com.solrolor.bonbon.contactus.v2.repository.EmailRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailCancelClickInteractor_Factory implements Factory<EmailCancelClickInteractor> {
  private final Provider<EmailRepository> emailRepositoryProvider;

  public EmailCancelClickInteractor_Factory(Provider<EmailRepository> emailRepositoryProvider) {
    this.emailRepositoryProvider = emailRepositoryProvider;
  }

  @Override
  public EmailCancelClickInteractor get() {
    // The repository is resolved inside get rather than in the constructor, so the lookup waits
    // until an interactor is requested, and each call returns a new interactor.
    return new EmailCancelClickInteractor(emailRepositoryProvider.get());
  }

  public static EmailCancelClickInteractor_Factory create(
      Provider<EmailRepository> emailRepositoryProvider) {
    return new EmailCancelClickInteractor_Factory(emailRepositoryProvider);
  }
}
