/*
 * Supplies Dagger with IssueSelectedInteractor objects, each constructed around an IssueRepository
 * drawn from the provider passed in at construction.
 */
package com.solrolor.bonbon.contactus.v2.interactor;

import com.solrolor.bonbon.contactus.v2.repository.IssueRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IssueSelectedInteractor_Factory implements Factory<IssueSelectedInteractor> {
  private final Provider<IssueRepository> issueRepositoryProvider;

  public IssueSelectedInteractor_Factory(Provider<IssueRepository> issueRepositoryProvider) {
    this.issueRepositoryProvider = issueRepositoryProvider;
  }

  @Override
  public IssueSelectedInteractor get() {
    // The repository is requested from the provider on each call, so nothing is cached here and
    // every call yields a distinct interactor.
    return new IssueSelectedInteractor(issueRepositoryProvider.get());
  }

  public static IssueSelectedInteractor_Factory create(
      Provider<IssueRepository> issueRepositoryProvider) {
    return new IssueSelectedInteractor_Factory(issueRepositoryProvider);
  }
}
