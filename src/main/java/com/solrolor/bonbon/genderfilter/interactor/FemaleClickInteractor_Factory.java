/*
 * Supplies FemaleClickInteractor instances, each given a FilterRepository that is pulled from the
 * stored Provider only when get() is invoked.
 */
package com.solrolor.bonbon.genderfilter.interactor;

import com.solrolor.bonbon.genderfilter.repository.FilterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FemaleClickInteractor_Factory implements Factory<FemaleClickInteractor> {
  private final Provider<FilterRepository> filterRepositoryProvider;

  public FemaleClickInteractor_Factory(Provider<FilterRepository> filterRepositoryProvider) {
    this.filterRepositoryProvider = filterRepositoryProvider;
  }

  @Override
  public FemaleClickInteractor get() {
    // Each call yields a separate interactor. Any sharing of the repository between interactors
    // comes from the provider's scope, not from this factory.
    return new FemaleClickInteractor(filterRepositoryProvider.get());
  }

  public static FemaleClickInteractor_Factory create(
      Provider<FilterRepository> filterRepositoryProvider) {
    return new FemaleClickInteractor_Factory(filterRepositoryProvider);
  }
}
