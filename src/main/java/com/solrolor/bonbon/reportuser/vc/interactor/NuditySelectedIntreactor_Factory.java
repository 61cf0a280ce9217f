/*
 * Creates NuditySelectedIntreactor objects for Dagger. The repository provider is stored
 * unresolved, so no repository is requested until get() is invoked.
 */
package com.solrolor.bonbon.reportuser.vc.interactor;

import com.solrolor.bonbon.reportuser.vc.repository.IssueTypeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NuditySelectedIntreactor_Factory implements Factory<NuditySelectedIntreactor> {
  private final Provider<IssueTypeRepository> issueTypeRepositoryProvider;

  public NuditySelectedIntreactor_Factory(
      Provider<IssueTypeRepository> issueTypeRepositoryProvider) {
    this.issueTypeRepositoryProvider = issueTypeRepositoryProvider;
  }

  @Override
  public NuditySelectedIntreactor get() {
    return new NuditySelectedIntreactor(issueTypeRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor with no null check, so a null provider only fails later,
   * when get() dereferences it.
   */
  public static NuditySelectedIntreactor_Factory create(
      Provider<IssueTypeRepository> issueTypeRepositoryProvider) {
    return new NuditySelectedIntreactor_Factory(issueTypeRepositoryProvider);
  }
}
