/*
 * Supplies Dagger with EmailChangedInteractor objects built on an EmailRepository taken from a
 * stored provider.
 */
package com.solrolor.bonbon.contactus.v2.interactor;

import com.solrolor.bonbon.contactus.v2.repository.EmailRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailChangedInteractor_Factory implements Factory<EmailChangedInteractor> {
  private final Provider<EmailRepository> emailRepositoryProvider;

  public EmailChangedInteractor_Factory(Provider<EmailRepository> emailRepositoryProvider) {
    this.emailRepositoryProvider = emailRepositoryProvider;
  }

  @Override
  public EmailChangedInteractor get() {
    // Each call asks the provider for a repository and wraps it in a new interactor; whether that
    // repository is shared between calls depends only on what the provider returns.
    return new EmailChangedInteractor(emailRepositoryProvider.get());
  }

  public static EmailChangedInteractor_Factory create(
      Provider<EmailRepository> emailRepositoryProvider) {
    return new EmailChangedInteractor_Factory(emailRepositoryProvider);
  }
}
