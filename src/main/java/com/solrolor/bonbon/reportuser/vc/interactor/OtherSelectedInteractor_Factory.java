/*
 * Produces OtherSelectedInteractor objects through Dagger's Factory. The single
 * IssueTypeRepository provider is captured here and consulted on each get().
 */
package com.solrolor.bonbon.reportuser.vc.interactor;

import com.solrolor.bonbon.reportuser.vc.repository.IssueTypeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtherSelectedInteractor_Factory implements Factory<OtherSelectedInteractor> {
  private final Provider<IssueTypeRepository> issueTypeRepositoryProvider;

  public OtherSelectedInteractor_Factory(
      Provider<IssueTypeRepository> issueTypeRepositoryProvider) {
    this.issueTypeRepositoryProvider = issueTypeRepositoryProvider;
  }

  /**
   * A new interactor is built on every call, and whether interactors share a repository is decided
   * by the provider, not by this factory.
   */
  @Override
  public OtherSelectedInteractor get() {
    return new OtherSelectedInteractor(issueTypeRepositoryProvider.get());
  }

  public static OtherSelectedInteractor_Factory create(
      Provider<IssueTypeRepository> issueTypeRepositoryProvider) {
    return new OtherSelectedInteractor_Factory(issueTypeRepositoryProvider);
  }
}
