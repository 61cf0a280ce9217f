/*
 * Supplies HarassmentSelectedInteractor instances through Dagger's Factory interface. It holds an
 * IssueTypeRepository provider that is resolved lazily, once per get() call.
 */
package com.solrolor.bonbon.reportuser.vc.interactor;

import com.solrolor.bonbon.reportuser.vc.repository.IssueTypeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HarassmentSelectedInteractor_Factory
    implements Factory<HarassmentSelectedInteractor> {
  private final Provider<IssueTypeRepository> issueTypeRepositoryProvider;

  public HarassmentSelectedInteractor_Factory(
      Provider<IssueTypeRepository> issueTypeRepositoryProvider) {
    this.issueTypeRepositoryProvider = issueTypeRepositoryProvider;
  }

  /**
   * There is no caching here: two get() calls give two interactors, each wired to whatever
   * repository the provider returns at that moment.
   */
  @Override
  public HarassmentSelectedInteractor get() {
    return new HarassmentSelectedInteractor(issueTypeRepositoryProvider.get());
  }

  public static HarassmentSelectedInteractor_Factory create(
      Provider<IssueTypeRepository> issueTypeRepositoryProvider) {
    return new HarassmentSelectedInteractor_Factory(issueTypeRepositoryProvider);
  }
}
